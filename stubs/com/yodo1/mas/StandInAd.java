// The ad SDK stand-in's ads: one loads later, when online; a show uses it up. No ad is drawn.
package com.yodo1.mas;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.yodo1.mas.error.Yodo1MasError;

public abstract class StandInAd<L> {
    protected L listener;
    private boolean loaded;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    protected abstract void loaded();

    protected abstract void failedToLoad(Yodo1MasError error);

    protected abstract void failedToOpen(Yodo1MasError error);

    protected abstract void shown();

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(Activity activity) {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = online;
            if (online) loaded(); else failedToLoad(new Yodo1MasError("no network"));
        });
    }

    public void showAd(Activity activity, String placement) {
        if (!loaded || activity.isFinishing()) {
            failedToOpen(new Yodo1MasError("cannot open ad at " + placement));
        } else {
            loaded = false;
            shown();
        }
    }
}
