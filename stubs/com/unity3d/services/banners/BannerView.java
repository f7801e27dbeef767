// Stand-in for Unity's banner view: a loaded banner shows a plain word naming its network and
// placement, and tells its listener.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

public class BannerView extends TextView {
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        setMinimumWidth(size.width);
        setMinHeight(size.height);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Never fails, and reports loaded before returning; Unity's banner loads over the network and
     * reports later.
     */
    public void load() {
        setText("Unity banner: " + placementId);
        listener.onBannerLoaded(this);
    }
}
