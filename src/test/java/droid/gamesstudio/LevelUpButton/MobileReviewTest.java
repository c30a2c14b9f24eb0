/*
 * Checks that MobileReview_Show sends its outcome to the game as one async event with success 1.0
 * or 0.0, read from the yoyo log. The outcome depends on two things: the flow is offered only when
 * the store package is installed, and it launches only while the activity is not finishing.
 */
package droid.gamesstudio.LevelUpButton;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MobileReviewTest {
    private final Activity activity = Robolectric.buildActivity(RunnerActivity.class).setup().get();

    private List<String> show() {
        ShadowLog.clear();
        new MobileReview().MobileReview_Show();
        return ShadowLog.getLogsForTag("yoyo").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * Also used by GameExample; registering this package name is what lets the review manager's
     * getPackageInfo lookup succeed.
     */
    static void installStore(Activity activity) {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(store);
    }

    @Test
    public void showReportsSuccess() {
        installStore(activity);
        assertEquals(asList("async event 70 {type=MobileReview_Show, success=1.0}"), show());
    }

    @Test
    public void failuresReportFailure() {
        List<String> failed = asList("async event 70 {type=MobileReview_Show, success=0.0}");
        assertEquals(failed, show());
        installStore(activity);
        // The store is now present, so the request succeeds, but a finishing activity makes
        // launchReviewFlow fail, so success is still 0.0.
        activity.finish();
        assertEquals(failed, show());
    }
}
