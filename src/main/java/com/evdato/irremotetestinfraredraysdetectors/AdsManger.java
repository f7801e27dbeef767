/*
 * Holds one shared instance that starts the Unity, Google and Facebook SDKs on construction and
 * keeps an interstitial from each loading, then shows whichever is ready, trying Google first,
 * then Unity, then Facebook. The Google and Facebook interstitial listeners request a new ad after
 * each one closes, so callers can simply call showAds again later. The banner methods put Google,
 * Facebook and Unity banners into containers from the caller's layout. The Facebook banner is kept
 * in a field so destroyAd can release it together with the Facebook interstitial and clear the
 * shared instance.
 */
package com.evdato.irremotetestinfraredraysdetectors;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class AdsManger {
    /**
     * BannerAdListener also logs under this tag.
     */
    final String TAG = AdsManger.class.getSimpleName();
    /**
     * The game id and the three placement names are passed unchanged to the UnityAds calls and to
     * BannerView.
     */
    public static String gameID = "YOUR_UNITY_GAME_ID";
    public static String BannerAd = "Banner_Android";
    public static String FullScreenAd = "Interstitial_Android";
    public static String rewardedAds = "Rewarded_Android";
    /**
     * Both UnityAds.initialize calls get this flag.
     */
    public static boolean testMode = false ;
    /**
     * destroyAd sets this to null, so the next getInstance builds a new manager and starts all
     * three SDKs again.
     */
    private static AdsManger adsManger;
    private Context context;

    private int counter =0;

    /**
     * Set by loadFbBannerAd. Each call replaces it, so destroyAd only reaches the most recent
     * Facebook banner.
     */
    private AdView adView;
    private com.facebook.ads.InterstitialAd interstitialAd;

    private InterstitialAd mInterstitialAd;
    /**
     * Lazy singleton: the context from the first call is kept until destroyAd, and later contexts
     * are ignored until then. Since showAds and loadUnityBanner cast it to Activity, that context
     * must be an Activity.
     */
    public static AdsManger getInstance(Context context) {
        if (adsManger == null) {
            adsManger = new AdsManger(context);
        }
        return adsManger;
    }


    /**
     * All three interstitials only start loading here, so a showAds call made right after
     * construction may find none ready and show nothing.
     */
    public AdsManger(Context context) {
        this.context = context;
        // Unity is initialized before its interstitial placement is requested.
        UnityAds.initialize(context, gameID, testMode);
        UnityAds.load(FullScreenAd);



        com.google.android.gms.ads.MobileAds.initialize(context, context.getResources().getString(R.string.app_add_id));
        mInterstitialAd = new InterstitialAd(context);
        // The ad unit id has to be set before loadAd is called.
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.intertial_add));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                Log.e(TAG,"google Interstitial ad failed to load: " + errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(TAG,"Google Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // An interstitial that has been shown is not shown again, so a new request is made
                // here so the next showAds can find a loaded ad.
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        });


        com.facebook.ads.AudienceNetworkAds.initialize(context);
        interstitialAd = new com.facebook.ads.InterstitialAd(context, context.getResources().getString(R.string.fb_intertisial_id));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
                // Requests the next Facebook interstitial once the current one is dismissed.
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // No new request is made on failure, so showAds falls through to the other
                // networks until a later load succeeds.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });
        // The first load is started after the listener is attached, so its load and error
        // callbacks are received.
        interstitialAd.loadAd();



       Log.e(TAG, "Called constractor");
    }

    /**
     * Shows at most one interstitial: Google if it is loaded, else Unity if its placement is
     * ready, else Facebook if it is loaded. If none is ready, nothing happens and nothing is
     * retried.
     */
    public void showAds() {
        Log.e(TAG, "Inter displayed enter");

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    if (UnityAds.isReady(FullScreenAd)) {
                        // The Unity show call needs an Activity, which is why the stored context
                        // must be one.
                        UnityAds.show((Activity) context, FullScreenAd);
                    } else {
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }
                    }
                }


    }


    /**
     * Skips the Google and Unity ads. It does nothing if the Facebook interstitial has not
     * finished loading.
     */
    public void showOnlyFBAds() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

    }

    /**
     * Only the Facebook interstitial and the Facebook banner are destroyed here. The Google
     * interstitial and any Unity banners are left alone.
     */
    public void destroyAd(){
        if(interstitialAd != null)
            interstitialAd.destroy();

        if(adView != null)
            adView.destroy();

        adsManger = null;
    }

    /**
     * adId must name a Google AdView inside view. This banner is not stored, so destroyAd does not
     * touch it.
     */
    public void loadGoogleBanner(int adId,View view){

        com.google.android.gms.ads.AdView bottom_adview = view.findViewById(adId);
        AdRequest adRequest = new AdRequest.Builder()

                .build();


        bottom_adview.loadAd(adRequest);

    }

    /**
     * Loads the Facebook banner, then the Unity banner, into the view with id AdId, which must be
     * a LinearLayout.
     */
    public void loadFbBannerAd(AdSize adSize, int AdId, View view){
        Log.d(TAG,"load banner called and now loading banner ad soon");
        adView = new AdView(context, context.getResources().getString(R.string.fb_banner_id), adSize);
        ((LinearLayout) view.findViewById(AdId)).addView(adView);
        adView.setAdListener(new BannerAdListener(this));
        adView.loadAd();

        // The Unity banner is added to the same container after the Facebook one.
        loadUnityBanner(AdId,view);
    }


        /**
         * Each call runs Unity initialization again, with an extra true argument, and adds another
         * fixed 320 by 50 banner. The listener ignores every banner event.
         */
        public void loadUnityBanner(int AdId, View view){
                Activity activity = (Activity) context;
                LinearLayout llView = view.findViewById(AdId);
                llView.setGravity(Gravity.CENTER);

                UnityAds.initialize(context, AdsManger.gameID, AdsManger.testMode, true);

                BannerView bottomBanner = new BannerView(activity, BannerAd, new UnityBannerSize(320, 50));
                bottomBanner.setListener(new BannerView.IListener() {
                        @Override
                        public void onBannerLoaded(BannerView bannerView) {
                            }

                            @Override
                            public void onBannerClick(BannerView bannerView) {
                            }

                            @Override
                            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                            }

                            @Override
                            public void onBannerLeftApplication(BannerView bannerView) {

                            }
                        });
                bottomBanner.load();
                // The banner is added as soon as load is started and fills in when the load
                // completes.
                llView.addView(bottomBanner);
            }


}
