// Stand-in for Unity Ads, an ad service that can't be reached here. Once initialized with a game
// id, a loaded placement is ready until it is shown; a show logs the ad.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    private static String gameId = "";
    private static final Set<String> ready = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
    }

    public static void initialize(Context context, String gameId, boolean testMode, boolean perPlacementLoad) {
        initialize(context, gameId, testMode);
    }

    /**
     * The placement is ready at once if a non-empty game id was set; Unity's load fetches the ad
     * in the background.
     */
    public static void load(String placementId) {
        if (!gameId.isEmpty()) {
            ready.add(placementId);
        }
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (ready.remove(placementId)) {
            Log.i("Unity", "ad shown: " + placementId);
        }
    }
}
