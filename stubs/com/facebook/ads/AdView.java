// Stand-in for Facebook's banner view. A load answers on the main looper: it fails for an empty
// placement id, else the banner shows a plain word naming its network and placement.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setMinHeight(adSize.height);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onError(this, new AdError("empty placement id"));
            } else {
                setText("Facebook banner: " + placementId);
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Only blanks the text; Facebook's destroy releases the ad view's resources.
     */
    public void destroy() {
        setText("");
    }
}
