/*
 * Runs the game's calls in order under Robolectric: installs the store package, then ad init,
 * interstitial show, rewarded show and review show. It idles the main looper after each call so
 * that posted ad loads and their callbacks reach the log.
 */
package droid.gamesstudio.LevelUpButton;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: makes the calls a game makes; the log shows what the game gets. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // The store package goes in before any call is made, so the review request at the end
        // finds it and reports success.
        MobileReviewTest.installStore(Robolectric.buildActivity(RunnerActivity.class).setup().get());
        MASSDK mas = new MASSDK();
        for (Runnable call : new Runnable[] {mas::Mas_Init, mas::Mas_Interstitial_Show, mas::Mas_Rewarded_Show,
                new MobileReview()::MobileReview_Show}) {
            call.run();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
