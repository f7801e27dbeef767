// Stand-in for Facebook's Audience Network, an ad service that can't be reached here.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    /**
     * Only logs; Facebook's initialize starts the Audience Network SDK.
     */
    public static void initialize(Context context) {
        Log.i("Facebook", "Audience Network initialized");
    }
}
