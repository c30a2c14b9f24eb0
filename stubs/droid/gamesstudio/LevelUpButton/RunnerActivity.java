// Stand-in for the game runner's activity.
package droid.gamesstudio.LevelUpButton;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class RunnerActivity extends Activity {
    public static Activity CurrentActivity;
    public static Handler ViewHandler;

    /**
     * Sets only these two statics; starts no game.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrentActivity = this;
        ViewHandler = new Handler(Looper.getMainLooper());
    }
}
