/*
 * Receives the callbacks for each Facebook banner that loadFbBannerAd creates and logs load
 * success or failure under the manager's TAG. Click and impression events are ignored; the manager
 * is kept only to reach that tag.
 */
package com.evdato.irremotetestinfraredraysdetectors;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class BannerAdListener implements AdListener {
    final AdsManger adsManager;

    BannerAdListener(AdsManger adsManger) {
        this.adsManager = adsManger;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(adsManager.TAG, "banner error " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(adsManager.TAG, "banner loaded success ");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
