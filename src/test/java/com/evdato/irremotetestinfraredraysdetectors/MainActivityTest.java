/*
 * Drives MainActivity under Robolectric against the ad stubs and checks which ads load and in what
 * order interstitials are shown, reading log lines and the text that stub banners display. Each
 * test first clears the AdsManger singleton and builds a fresh activity. The stub interstitials
 * and the Facebook banner answer loads, closes and dismissals through posts to the main looper. So
 * tests idle that looper where those callbacks must have run, and leave it alone where they must
 * not.
 */
package com.evdato.irremotetestinfraredraysdetectors;

import static org.hamcrest.CoreMatchers.hasItems;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String GOOGLE_SHOWN = "Google interstitial shown: YOUR_ADMOB_INTERSTITIAL_ID";
    private static final String UNITY_SHOWN = "Unity ad shown: Interstitial_Android";
    private static final String FACEBOOK_SHOWN = "Facebook interstitial shown: YOUR_FB_INTERSTITIAL_ID";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // AdsManger is a lazy singleton: each test starts the app afresh.
        Field singleton = AdsManger.class.getDeclaredField("adsManger");
        singleton.setAccessible(true);
        // A null static field makes the next getInstance build a new AdsManger, so no loaded or
        // destroyed ad carries over from the previous test.
        singleton.set(null, null);
        // setup() runs create, start and resume, so onCreate's ad loads have been requested before
        // any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private static List<String> adsMangerLog() {
        // Only the AdsManger tag is read, so the stubs' own Google, Facebook and Unity lines are
        // left out.
        return ShadowLog.getLogsForTag("AdsManger").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static List<String> shown() {
        // Every tag is kept and put before its message, so the Unity stub's tag Unity and message
        // ad shown: Interstitial_Android become UNITY_SHOWN.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.contains("shown:"))
                .map(log -> log.tag + " " + log.msg).collect(Collectors.toList());
    }

    private List<String> banners() {
        LinearLayout layout = activity.findViewById(R.id.banner_container);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            texts.add(((TextView) layout.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void startLoadsInterstitialsAndShowsBanners() {
        assertThat(adsMangerLog(), hasItems("Called constractor",
                "Google Interstitial ad is loaded and ready to be displayed!",
                "Interstitial ad is loaded and ready to be displayed!"));
        assertEquals("Google banner", ((TextView) activity.findViewById(R.id.google_banner)).getText().toString());
        assertThat(banners(), hasItems("Unity banner: Banner_Android"));
    }

    @Test
    public void facebookBannerLoadsBesideUnityBanner() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Facebook banner: YOUR_FB_BANNER_ID", "Unity banner: Banner_Android"), banners());
        assertThat(adsMangerLog(), hasItems("banner loaded success "));
    }

    @Test
    public void showAdFallsThroughGoogleUnityFacebookThenReloads() {
        // Four clicks give only three shows. Each stub show clears its ready state, and its close
        // or dismiss callback is only posted, so by the fourth click no interstitial is ready and
        // nothing is logged.
        for (int i = 0; i < 4; i++) {
            click(R.id.show_ad);
        }
        assertEquals(List.of(GOOGLE_SHOWN, UNITY_SHOWN, FACEBOOK_SHOWN), shown());

        // Idling runs those posted callbacks and any loads they start, so afterwards Google and
        // Facebook each have an ad ready again.
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.show_ad);
        click(R.id.show_fb_ad);
        assertEquals(List.of(GOOGLE_SHOWN, UNITY_SHOWN, FACEBOOK_SHOWN, GOOGLE_SHOWN, FACEBOOK_SHOWN), shown());
    }

    @Test
    public void showFacebookAdShowsOnlyFacebook() {
        // The second click shows nothing: the first cleared the stub's loaded flag, and with the
        // looper not idled no new load completes.
        click(R.id.show_fb_ad);
        click(R.id.show_fb_ad);
        assertEquals(List.of(FACEBOOK_SHOWN), shown());
        assertThat(adsMangerLog(), hasItems("Interstitial ad displayed."));
    }

    @Test
    public void finishingDestroysFacebookAds() {
        // Walks the activity through onPause, onStop and onDestroy, so MainActivity's call to
        // destroyAd has run before the checks.
        controller.pause().stop().destroy();
        click(R.id.show_fb_ad);
        assertEquals(List.of(), shown());
        assertEquals(List.of("", "Unity banner: Banner_Android"), banners());
    }

    @Test
    public void startAfterFinishingUsesTheNewActivity() {
        controller.pause().stop().destroy();
        // The singleton is not reset here, so the new activity works with the AdsManger that
        // served the destroyed one. The checks show that it now targets the new activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.show_fb_ad);
        assertEquals(List.of(FACEBOOK_SHOWN), shown());
        LinearLayout layout = activity.findViewById(R.id.banner_container);
        // Index 1 is the Unity banner, going by the order facebookBannerLoadsBesideUnityBanner
        // checks.
        assertEquals(activity, layout.getChildAt(1).getContext());
    }
}
