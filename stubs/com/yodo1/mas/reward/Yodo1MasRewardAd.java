// Stand-in for the ad SDK's rewarded ad; see StandInAd. A shown ad always earns its reward.
package com.yodo1.mas.reward;

import com.yodo1.mas.StandInAd;
import com.yodo1.mas.error.Yodo1MasError;

public class Yodo1MasRewardAd extends StandInAd<Yodo1MasRewardAdListener> {
    private static final Yodo1MasRewardAd instance = new Yodo1MasRewardAd();

    public static Yodo1MasRewardAd getInstance() {
        return instance;
    }

    protected void loaded() {
        listener.onRewardAdLoaded(this);
    }

    protected void failedToLoad(Yodo1MasError error) {
        listener.onRewardAdFailedToLoad(this, error);
    }

    protected void failedToOpen(Yodo1MasError error) {
        listener.onRewardAdFailedToOpen(this, error);
    }

    /**
     * Opens, rewards and closes at once; the real ad waits for the player.
     */
    protected void shown() {
        listener.onRewardAdOpened(this);
        listener.onRewardAdEarned(this);
        listener.onRewardAdClosed(this);
    }
}
