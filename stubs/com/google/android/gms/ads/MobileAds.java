// Stand-in for Google's mobile ads SDK, an ad service that can't be reached here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    /**
     * Only logs; Google's initialize starts the Mobile Ads SDK.
     */
    public static void initialize(Context context, String appId) {
        Log.i("Google", "MobileAds initialized for " + appId);
    }
}
