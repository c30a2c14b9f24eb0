// Stand-in for the ad SDK's entry point: no ad service is reached; init fails only without a key.
package com.yodo1.mas;

import android.app.Activity;

import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.helper.model.Yodo1MasAdBuildConfig;

public class Yodo1Mas {
    private static final Yodo1Mas instance = new Yodo1Mas();

    public interface InitListener {
        void onMasInitSuccessful();

        void onMasInitFailed(Yodo1MasError error);
    }

    public static Yodo1Mas getInstance() {
        return instance;
    }

    /**
     * Ignores the config here, unlike the SDK, which applies it.
     */
    public void setAdBuildConfig(Yodo1MasAdBuildConfig config) {
    }

    public void initMas(Activity activity, String appKey, InitListener listener) {
        if (appKey == null || appKey.isEmpty()) {
            listener.onMasInitFailed(new Yodo1MasError("no app key"));
        } else {
            listener.onMasInitSuccessful();
        }
    }
}
