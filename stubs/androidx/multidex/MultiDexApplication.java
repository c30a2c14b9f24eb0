// Stand-in for multidex's Application: on the Android versions targeted here it has nothing to do.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
