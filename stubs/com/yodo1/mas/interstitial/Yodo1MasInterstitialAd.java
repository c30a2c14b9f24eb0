// Stand-in for the ad SDK's interstitial ad; see StandInAd.
package com.yodo1.mas.interstitial;

import com.yodo1.mas.StandInAd;
import com.yodo1.mas.error.Yodo1MasError;

public class Yodo1MasInterstitialAd extends StandInAd<Yodo1MasInterstitialAdListener> {
    private static final Yodo1MasInterstitialAd instance = new Yodo1MasInterstitialAd();

    public static Yodo1MasInterstitialAd getInstance() {
        return instance;
    }

    protected void loaded() {
        listener.onInterstitialAdLoaded(this);
    }

    protected void failedToLoad(Yodo1MasError error) {
        listener.onInterstitialAdFailedToLoad(this, error);
    }

    protected void failedToOpen(Yodo1MasError error) {
        listener.onInterstitialAdFailedToOpen(this, error);
    }

    /**
     * Opens and closes at once; the real ad closes only when the player dismisses it.
     */
    protected void shown() {
        listener.onInterstitialAdOpened(this);
        listener.onInterstitialAdClosed(this);
    }
}
