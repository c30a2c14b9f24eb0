/*
 * Runs the Google Play in-app review flow and reports its outcome to the game. MobileReview_Show
 * first requests a ReviewInfo and, only if that task succeeds, launches the flow with it. Every
 * path ends in one async event with "type" "MobileReview_Show" and "success" 1.0 or 0.0. A value
 * of 1.0 means only that the launch task completed successfully, not that a review was written.
 */
package droid.gamesstudio.LevelUpButton;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.yoyogames.runner.RunnerJNILib;

public class MobileReview extends RunnerSocial
{
    /**
     * Captured when the instance is created, so the flow launches on the activity that was current
     * at that moment.
     */
    Activity activity = RunnerActivity.CurrentActivity;
    int EVENT_OTHER_SOCIAL = 70;

    public void MobileReview_Show() 
	{
		ReviewManager manager = ReviewManagerFactory.create(activity);
		// The request is asynchronous, so all further work runs in completion listeners.
		Task<ReviewInfo> request = manager.requestReviewFlow();
		request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
			@Override
			public void onComplete(Task<ReviewInfo> task) {
				if (task.isSuccessful()) {
					ReviewInfo reviewInfo = task.getResult();
					Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
					flow.addOnCompleteListener(new OnCompleteListener<Void>() {
						@Override
						public void onComplete(Task<Void> task) {
							// Success or failure here reflects the launch task only.
							if (task.isSuccessful())
							{
								int dsMapIndex = RunnerJNILib.jCreateDsMap(null, null, null);

								RunnerJNILib.DsMapAddString(dsMapIndex, "type", "MobileReview_Show");
								RunnerJNILib.DsMapAddDouble(dsMapIndex, "success", 1.0);
								RunnerJNILib.CreateAsynEventWithDSMap(dsMapIndex, EVENT_OTHER_SOCIAL);
							}
							else {
								int dsMapIndex = RunnerJNILib.jCreateDsMap(null, null, null);

								RunnerJNILib.DsMapAddString(dsMapIndex, "type", "MobileReview_Show");
								RunnerJNILib.DsMapAddDouble(dsMapIndex, "success", 0.0);
								RunnerJNILib.CreateAsynEventWithDSMap(dsMapIndex, EVENT_OTHER_SOCIAL);
							}
						}
					});
				}
				else {
					// A failed request skips the launch entirely and reports success 0.0.
					int dsMapIndex = RunnerJNILib.jCreateDsMap(null, null, null);

					RunnerJNILib.DsMapAddString(dsMapIndex, "type", "MobileReview_Show");
					RunnerJNILib.DsMapAddDouble(dsMapIndex, "success", 0.0);
					RunnerJNILib.CreateAsynEventWithDSMap(dsMapIndex, EVENT_OTHER_SOCIAL);
				}
			}
		});

	}
}
