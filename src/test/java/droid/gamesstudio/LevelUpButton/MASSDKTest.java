/*
 * Checks which async events the MASSDK calls send to the game, read back from the log lines that
 * RunnerJNILib writes under the yoyo tag. Each test builds a fresh RunnerActivity, whose onCreate
 * sets the static CurrentActivity and ViewHandler, and sets the app key option before any call.
 * The run helper clears the log, makes one call, then idles the main looper so that ad loads
 * posted by StandInAd deliver their callbacks. It then reduces each event line to its type.
 */
package droid.gamesstudio.LevelUpButton;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MASSDKTest {
    private Activity activity;
    private MASSDK mas;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(RunnerActivity.class).setup().get();
        mas = new MASSDK();
        // RunnerJNILib.extOptGetString reads options from system properties named
        // extension.option, so this supplies the DGS_MAS_GMS AppKey option; a system property
        // outlives the test, so a test that needs no key clears it itself.
        System.setProperty("DGS_MAS_GMS.AppKey", "key");
    }

    /** Event types, and lines logged but those on loads. */
    private List<String> run(Runnable call) {
        ShadowLog.clear();
        call.run();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops lines that match "MAS ADS: " followed by text, a space and "loaded" or "to load"
        // in any case, where only the last words ignore case. It then strips the fixed wrapper
        // from each event line, so "async event 70 {type=MAS_INTER_OPENED, id=3999.0}" becomes
        // MAS_INTER_OPENED. Lines of any other shape pass through unchanged.
        return ShadowLog.getLogsForTag("yoyo").stream().filter(l -> !l.msg.matches("MAS ADS: .* (?i)(loaded|to load)"))
                .map(l -> l.msg.replace("async event 70 {type=", "").replace(", id=3999.0}", "")).collect(Collectors.toList());
    }

    @Test
    public void initLoadsBothAds() {
        assertEquals(asList("MAS_INITIALIZED", "MAS_INTER_LOADED", "MAS_REWARDED_LOADED"), run(mas::Mas_Init));
    }

    @Test
    public void interstitialShowsAndReloads() {
        run(mas::Mas_Init);
        // Init has to run first so the interstitial is loaded; showing it clears StandInAd's
        // loaded flag, and the load that follows is posted, so it appears only after the looper
        // idles.
        assertEquals(asList("MAS_INTER_OPENED", "MAS_INTER_CLOSED", "MAS_INTER_LOADED"), run(mas::Mas_Interstitial_Show));
    }

    @Test
    public void rewardedShowsRewardsAndReloads() {
        run(mas::Mas_Init);
        assertEquals(asList("MAS_REWARDED_OPENED", "MAS_REWARDED_REWARD", "MAS_REWARDED_CLOSED", "MAS_REWARDED_LOADED"),
                run(mas::Mas_Rewarded_Show));
    }

    @Test
    public void initWithoutKeyOnlyLogs() {
        System.clearProperty("DGS_MAS_GMS.AppKey");
        assertEquals(asList("MAS ADS: Failed to initialize the SDK with the key:  \n Error: no app key"), run(mas::Mas_Init));
    }

    @Test
    public void offlineNothingLoadsAndShowsAreNotReady() {
        // With no active network, StandInAd.loadAd posts a failure and leaves loaded false, so
        // both shows find no ad ready.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(asList("MAS_INITIALIZED", "MAS_INTER_FAILED_LOAD", "MAS_REWARDED_FAILED_LOAD"), run(mas::Mas_Init));
        assertEquals(asList("MAS ADS: Interstitial is not ready"), run(mas::Mas_Interstitial_Show));
        assertEquals(asList("MAS ADS: Rewarded is not ready"), run(mas::Mas_Rewarded_Show));
    }

    @Test
    public void showThatCannotOpenReportsAndReloads() {
        run(mas::Mas_Init);
        // A finishing activity makes showAd fail to open even though the ad is loaded; the reload
        // that follows still succeeds because loadAd checks only the network.
        activity.finish();
        assertEquals(asList("MAS_INTER_FAILED_OPEN", "MAS_INTER_LOADED"), run(mas::Mas_Interstitial_Show));
        assertEquals(asList("MAS_REWARDED_FAILED_OPEN", "MAS_REWARDED_LOADED"), run(mas::Mas_Rewarded_Show));
    }
}
