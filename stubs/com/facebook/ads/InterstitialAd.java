// Stand-in for Facebook's interstitial ad. A load answers on the main looper: it fails for an
// empty placement id and succeeds for any other. show() logs the ad, which the user dismisses at
// once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (placementId.isEmpty()) {
                listener.onError(this, new AdError("empty placement id"));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Returns nothing and does nothing when no ad is loaded; Facebook's show returns a boolean
     * telling whether it showed.
     */
    public void show() {
        if (loaded) {
            Log.i("Facebook", "interstitial shown: " + placementId);
            loaded = false;
            listener.onInterstitialDisplayed(this);
            handler.post(() -> listener.onInterstitialDismissed(this));
        }
    }

    public void destroy() {
        loaded = false;
    }
}
