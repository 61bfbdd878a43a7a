/*
 * Drives the app through the Host rule and checks ad behaviour from outside: every ad show is read
 * back from log lines under StandIn.TAG and counted by shows and shown. Tests change the served
 * config with AdConfig, or the network state through the Robolectric shadow, before launching,
 * then follow the activities the app starts. assertBanner and assertNativeAd idle the looper 100
 * ms first so ad loads posted by a screen can complete. The last test inflates the native-ad
 * template alone under native graphics and checks drawn pixels.
 */
package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** Ads for a store install, through the stand-ins: splash, screens, back and the return to the foreground. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreInstallApp.class)
public class AdsTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void splashAsksForConsentThenShowsAnAppOpenAdAndOpensHome() {
        HomeActivity home = host.launchToHome();
        // A store install is recorded as Play-only, and the consent outcome is stored as non-EEA.
        assertTrue(FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false));
        assertFalse(FastSave.getInstance().getBoolean("EEA_USER", true));
        assertTrue(shown("/stub/adx_appopen over NewSplashActivity"));
        // is_ad_closed is back to true once the splash ad has been dismissed.
        assertTrue(EUGeneralHelper.is_ad_closed);
        assertFalse(home.isFinishing());
    }

    @Test
    public void splashShowsAnInterstitialOverHomeWhenInterAppOpenIsNotZero() {
        // The arguments in order are decide 1, INTER_APPOPEN 1, Splash_Exit_Ads 1, Check 2 and
        // SPLASH_BANNER 1. With INTER_APPOPEN non-zero, the splash shows an interstitial and
        // finishes.
        AdConfig.serve("1", "1", "1", "2", "1");
        NewSplashActivity splash = host.launch();
        host.runSplash(splash);
        assertTrue(shown("stub/admob_interstitial over NewSplashActivity"));
        assertTrue(splash.isFinishing());
        host.follow(splash, HomeActivity.class);
        // Checks that no app-open ad was shown alongside the interstitial.
        assertFalse(shown("appopen over NewSplashActivity"));
    }

    @Test
    public void offlineOrWithAdsSwitchedOffTheSplashOpensHomeWithoutAds() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network: the shadowed ConnectivityManager reports the device offline.
        shadowOf(network).setDefaultNetworkActive(false);
        shadowOf(network).setActiveNetworkInfo(null);
        host.launchToHome();
        // With a default of true, this holds if EEA_USER was either never stored or stored as
        // true.
        assertTrue(FastSave.getInstance().getBoolean("EEA_USER", true));
        assertFalse(shown("over NewSplashActivity"));
    }

    @Test
    public void checkFiveSwitchesTheSplashAdsOff() {
        // With Check set to 5, the splash stores non-EEA but shows no ad.
        AdConfig.serve("0", "0", "1", "5", "1");
        host.launchToHome();
        assertFalse(FastSave.getInstance().getBoolean("EEA_USER", true));
        assertFalse(shown("over NewSplashActivity"));
    }

    @Test
    public void screensLoadTheNativeAdOrTheBannerThatTheConfigGivesThem() {
        // The config in stubs/ maps Check_R0_N1_RN2_NR3 "2" to a banner on Home and native ads on
        // the menu and the rate/exit screen; decide "0" picks the Ad Manager units.
        HomeActivity home = host.launchToHome();
        assertBanner(home, R.id.ad_layout_rectangle_banner);
        assertEquals(View.GONE, home.findViewById(R.id.ad_layout).getVisibility());

        home.findViewById(R.id.Detect_Dead_Pixel).performClick();
        MainActivity menu = host.follow(home, MainActivity.class);
        assertNativeAd(menu);
        // Back from each screen returns to home, so the next performClick acts on it.
        menu.onBackPressed();

        home.findViewById(R.id.ll_setting).performClick();
        SettingActivity settings = host.follow(home, SettingActivity.class);
        assertBanner(settings, R.id.ad_layout);
        settings.onBackPressed();
        home.findViewById(R.id.Screen_Info).performClick();
        ScreenInfo_Activity info = host.follow(home, ScreenInfo_Activity.class);
        assertBanner(info, R.id.ad_layout);
        info.onBackPressed();
        home.findViewById(R.id.touch_screen_calibration).performClick();
        Screen_Calibration_Activity calibration = host.follow(home, Screen_Calibration_Activity.class);
        assertBanner(calibration, R.id.ad_layout);
        calibration.onBackPressed();

        home.onBackPressed();
        // Back on home opens RateExitActivity instead of closing.
        assertNativeAd(host.follow(home, RateExitActivity.class));
    }

    @Test
    public void backShowsTheLoadedInterstitialThenCloses() {
        HomeActivity home = host.launchToHome();
        home.findViewById(R.id.Detect_Dead_Pixel).performClick();
        MainActivity menu = host.follow(home, MainActivity.class);
        menu.findViewById(R.id.ColorCalibrator).performClick();
        Color_Calibrator_Activity colour = host.follow(menu, Color_Calibrator_Activity.class);

        colour.onBackPressed();
        // While the interstitial is up, is_show_open_ad is false. After 100 ms the activity
        // finishes and the flag is true again.
        assertTrue(shown("/stub/adx_interstitial over Color_Calibrator_Activity"));
        assertFalse(EUGeneralHelper.is_show_open_ad);
        Host.idleFor(100);
        assertTrue(colour.isFinishing());
        assertTrue(EUGeneralHelper.is_show_open_ad);
    }

    @Test
    public void anAppOpenAdShowsWhenTheAppReturnsToTheForeground() {
        HomeActivity home = host.launchToHome();
        // The first return fetches the ad, the next shows it.
        host.toBackground();
        host.toForeground(home);
        assertFalse(shown("over HomeActivity"));
        host.toBackground();
        host.toForeground(home);
        // The single-use ad is shown once.
        assertEquals(1, shows("/stub/adx_appopen over HomeActivity"));
    }

    // Drawn by the native graphics, in a sandbox of its own; the app class stays out of it, as its
    // native library can be loaded only once in the test run.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = Application.class)
    public void theNativeAdsIconKeepsItsRoundedCornersWhenItShrinks() {
        // The themed context supplies the Base_Theme_PartialScreen attributes that the template's
        // styles resolve.
        View template = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Base_Theme_PartialScreen)).inflate(R.layout.admob_native_ad_medium_new_template, null);
        ImageView icon = template.findViewById(R.id.ad_app_icon);
        icon.setImageDrawable(new ColorDrawable(Color.RED));
        // At both 100 and 50 px, the centre must keep the red fill and the bottom-right pixel must
        // be transparent, so the rounded corner holds at either size.
        for (int size : new int[] {100, 50}) {
            icon.layout(0, 0, size, size);
            Bitmap drawn = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            icon.draw(new Canvas(drawn));
            assertEquals(Color.RED, drawn.getPixel(size / 2, size / 2));
            assertEquals("corner at " + size, Color.TRANSPARENT, drawn.getPixel(size - 1, size - 1));
        }
    }

    private static boolean shown(String what) {
        return shows(what) > 0;
    }

    private static int shows(String what) {
        int shows = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StandIn.TAG)) {
            // Substring match: "over NewSplashActivity" counts an ad of any unit shown over the
            // splash.
            if (item.msg.startsWith("showing ") && item.msg.contains(what)) shows++;
        }
        return shows;
    }

    /**
     * Idles 100 ms for the load, then expects the container to be visible with an AdManagerAdView
     * as its first child.
     */
    private static void assertBanner(android.app.Activity screen, int layout) {
        Host.idleFor(100);
        ViewGroup banner = screen.findViewById(layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdManagerAdView);
    }

    private static void assertNativeAd(android.app.Activity screen) {
        Host.idleFor(100);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ad_layout).getVisibility());
        // The native and rectangle-banner slots exclude each other: native visible, banner gone,
        // and the headline set from the /stub/adx_native unit.
        assertEquals(View.GONE, screen.findViewById(R.id.ad_layout_rectangle_banner).getVisibility());
        ViewGroup frame = screen.findViewById(R.id.native_ad_layout);
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);
        assertEquals("/stub/adx_native", ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString());
    }
}
