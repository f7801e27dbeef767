/*
 * Builds the main screen and hands all ad work to the one AdsManger that getInstance returns. It
 * loads a Google banner and a 50-high Facebook banner into views found under the content root. It
 * wires two buttons, one showing ads through showAds and one through showOnlyFBAds. onDestroy
 * calls destroyAd first, then lets the activity finish tearing down.
 */
package com.evdato.irremotetestinfraredraysdetectors;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.facebook.ads.AdSize;

public class MainActivity extends Activity {
    private AdsManger adsManger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View content = findViewById(android.R.id.content);

        adsManger = AdsManger.getInstance(this);
        adsManger.loadGoogleBanner(R.id.google_banner, content);
        adsManger.loadFbBannerAd(AdSize.BANNER_HEIGHT_50, R.id.banner_container, content);

        findViewById(R.id.show_ad).setOnClickListener(v -> adsManger.showAds());
        findViewById(R.id.show_fb_ad).setOnClickListener(v -> adsManger.showOnlyFBAds());
    }

    @Override
    protected void onDestroy() {
        adsManger.destroyAd();
        super.onDestroy();
    }
}
