/*
 * Connects the game runner to the Yodo1 MAS ad SDK and reports ad lifecycle changes back to the
 * game as async social events. Mas_Init configures the SDK on the runner's view handler, reads the
 * app key from the extension options and starts initialization. Only on success are the
 * interstitial and rewarded listeners registered and first loads requested, so the show methods
 * depend on that path having run. The listener callbacks forward each change through
 * SendSocialEvent, and a closed ad or one that fails to open triggers a fresh load. All SDK calls
 * share the static activity set by the constructor.
 */
package droid.gamesstudio.LevelUpButton;

import android.app.Activity;
import android.util.Log;

import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.helper.model.Yodo1MasAdBuildConfig;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener;
import com.yodo1.mas.reward.Yodo1MasRewardAd;
import com.yodo1.mas.reward.Yodo1MasRewardAdListener;
import com.yoyogames.runner.RunnerJNILib;

public class MASSDK extends RunnerSocial
{
    private static final String SDKNAME = "MAS ADS";
    private static final String SDKVER = "v1.0.0";
    /**
     * Sent as the "id" entry of every event built by SendSocialEvent.
     */
    private static final int SOCIAL_ASYNC_ID = 3999;
    private static final int EVENT_OTHER_SOCIAL = 70;

    /**
     * Because this is static, the activity captured by the most recent constructor call is used by
     * every instance, including inside SDK callbacks.
     */
    private static Activity activity;

    public MASSDK(){
        activity =  RunnerActivity.CurrentActivity;
    }

    private void LogEvent(String sMessage) {
        Log.i("yoyo", SDKNAME + ": " + sMessage);
    }

    /**
     * Builds a DS map with "type" set to eventName and "id" set to SOCIAL_ASYNC_ID, then passes it
     * to the runner as an async event of kind EVENT_OTHER_SOCIAL; for example,
     * SendSocialEvent("MAS_INTER_CLOSED") gives the game {type: "MAS_INTER_CLOSED", id: 3999}.
     */
    private void SendSocialEvent(String eventName) {
        int dsMapIndex;

        dsMapIndex = RunnerJNILib.jCreateDsMap(null, null, null);

        RunnerJNILib.DsMapAddString(dsMapIndex, "type", eventName);
        RunnerJNILib.DsMapAddDouble(dsMapIndex, "id", SOCIAL_ASYNC_ID);
        RunnerJNILib.CreateAsynEventWithDSMap(dsMapIndex, EVENT_OTHER_SOCIAL);
    }

    /**
     * Reads a string setting from the extension options by option group and variable name;
     * Mas_Init passes ("DGS_MAS_GMS", "AppKey").
     */
    private String GetExtensionOptionsValue(String OptionName, String VariableName)
    {
        return RunnerJNILib.extOptGetString(OptionName, VariableName);
    }

    /**
     * Function to Init the Mas SDK
     */
    public void Mas_Init()
    {
        // Posted to the runner's view handler so that setup runs on that handler's thread rather
        // than on the caller's.
        RunnerActivity.ViewHandler.post(new Runnable() {
            public void run() {

                Yodo1MasAdBuildConfig config = new Yodo1MasAdBuildConfig.Builder()
                        .enableUserPrivacyDialog(true)
                        .build();
                // The build config is set before initMas so that the privacy dialog setting is in
                // place when initialization starts.
                Yodo1Mas.getInstance().setAdBuildConfig(config);

                String appkey = GetExtensionOptionsValue("DGS_MAS_GMS", "AppKey");

                Yodo1Mas.getInstance().initMas(activity, appkey, new Yodo1Mas.InitListener(){
                    @Override
                    public void onMasInitSuccessful() {
                        // MAS_INITIALIZED is sent after both ad types have registered listeners
                        // and requested their first load.
                        Mas_Interstitial_Init();
                        Mas_Rewarded_Init();
                        SendSocialEvent("MAS_INITIALIZED");
                    }

                    @Override
                    public void onMasInitFailed(Yodo1MasError error) {
                        // A failed init sends no event to the game and loads no ads; it only
                        // writes this log line with the key and the error.
                        LogEvent("Failed to initialize the SDK with the key: " + appkey + " \n Error: " + error);
                    }});
            }
        });
    }

    /**
     * Function for Interstitial ads
     */
    public void Mas_Interstitial_Show()
    {
        RunnerActivity.ViewHandler.post(new Runnable() {
            public void run() {
                // An ad is shown only when one is loaded; otherwise the call only logs, so the
                // game gets no event for it.
                if (Yodo1MasInterstitialAd.getInstance().isLoaded()) {
                    Yodo1MasInterstitialAd.getInstance().showAd(activity, "Your Placement");
                } else {
                    LogEvent("Interstitial is not ready");
                }
            }
        });
    }

    /**
     * The listener is installed before the first load so that the result of that load is reported.
     */
    private void Mas_Interstitial_Init(){
        Yodo1MasInterstitialAd.getInstance().setAdListener(new Yodo1MasInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoaded(Yodo1MasInterstitialAd ad) {
                SendSocialEvent("MAS_INTER_LOADED");
                LogEvent("Interstitial loaded");
            }

            @Override
            public void onInterstitialAdFailedToLoad(Yodo1MasInterstitialAd ad, Yodo1MasError error) {
                SendSocialEvent("MAS_INTER_FAILED_LOAD");
                LogEvent("Interstitial Failed to load");
            }

            @Override
            public void onInterstitialAdOpened(Yodo1MasInterstitialAd ad) {
                SendSocialEvent("MAS_INTER_OPENED");
            }

            @Override
            public void onInterstitialAdFailedToOpen(Yodo1MasInterstitialAd ad, Yodo1MasError error) {
                // Reloading here and on close starts a new load after each shown or failed ad; a
                // failed load is reported but not retried.
                ad.loadAd(activity);
                SendSocialEvent("MAS_INTER_FAILED_OPEN");
            }

            @Override
            public void onInterstitialAdClosed(Yodo1MasInterstitialAd ad) {
                ad.loadAd(activity);
                SendSocialEvent("MAS_INTER_CLOSED");
            }
        });

        // This is the first load; later loads come only from the failed-open and closed callbacks.
        Yodo1MasInterstitialAd.getInstance().loadAd(activity);
    }

    /**
     * Function for rewarded ads
     */
    public void Mas_Rewarded_Show()
    {
        RunnerActivity.ViewHandler.post(new Runnable() {
            public void run() {
                // Works the same way as the interstitial show: without a loaded ad, only a log
                // line is written.
                if (Yodo1MasRewardAd.getInstance().isLoaded()) {
                    Yodo1MasRewardAd.getInstance().showAd(activity, "Your Placement");
            } else {
                    LogEvent("Rewarded is not ready");
                }
            }
        });
    }

    private void Mas_Rewarded_Init(){
        Yodo1MasRewardAd.getInstance().setAdListener(new Yodo1MasRewardAdListener() {
            @Override
            public void onRewardAdLoaded(Yodo1MasRewardAd ad) {
                SendSocialEvent("MAS_REWARDED_LOADED");
                LogEvent("Rewarded Loaded");
            }

            @Override
            public void onRewardAdFailedToLoad(Yodo1MasRewardAd ad, Yodo1MasError error) {
                SendSocialEvent("MAS_REWARDED_FAILED_LOAD");
                LogEvent("Rewarded Failed to Load");
            }

            @Override
            public void onRewardAdOpened(Yodo1MasRewardAd ad) {
                SendSocialEvent("MAS_REWARDED_OPENED");
            }

            @Override
            public void onRewardAdFailedToOpen(Yodo1MasRewardAd ad, Yodo1MasError error) {
                ad.loadAd(activity);
                SendSocialEvent("MAS_REWARDED_FAILED_OPEN");
            }

            @Override
            public void onRewardAdClosed(Yodo1MasRewardAd ad) {
                ad.loadAd(activity);
                SendSocialEvent("MAS_REWARDED_CLOSED");
            }

            @Override
            public void onRewardAdEarned(Yodo1MasRewardAd ad) {
                // The reward is reported only here, as an event separate from MAS_REWARDED_CLOSED.
                SendSocialEvent("MAS_REWARDED_REWARD");
            }
        });

        Yodo1MasRewardAd.getInstance().loadAd(activity);
    }
}
