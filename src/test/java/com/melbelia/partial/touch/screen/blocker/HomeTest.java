/*
 * Checks Home's five entries and its back behaviour through the Host rule. The entry test reads
 * each started intent and transition without creating the screens; the back test creates the
 * rate/exit screen once and then flips Splash_Exit_Ads to see the app close.
 */
package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melbelia.partial.touch.screen.blocker.Auto_Check.DemoActivity;
import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home: five entries open their screens; back opens the rate/exit screen or closes the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void eachEntryOpensItsScreenWithTheEnterTransition() {
        HomeActivity home = host.launchToHome();
        Object[][] entries = {
                {R.id.chcek_Pixel, DemoActivity.class},
                {R.id.Detect_Dead_Pixel, MainActivity.class},
                {R.id.touch_screen_calibration, Screen_Calibration_Activity.class},
                {R.id.Screen_Info, ScreenInfo_Activity.class},
                {R.id.ll_setting, SettingActivity.class},
        };
        for (Object[] entry : entries) {
            assertTrue(home.findViewById((Integer) entry[0]).performClick());
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // Every start must be followed by the slide-from-right enter animation.
            assertEquals(R.anim.activity_slide_from_right, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        }
    }

    @Test
    public void backOpensRateExitWhenExitAdsAreOnElseClosesTheApp() {
        HomeActivity home = host.launchToHome();

        // The config in stubs/ has Splash_Exit_Ads "1".
        home.onBackPressed();
        // follow fails unless back started RateExitActivity, and it consumes that intent.
        host.follow(home, RateExitActivity.class);
        assertFalse(home.isFinishing());

        // The preference is written directly, so the next back press reads "0" without a new
        // config.
        new MyPref(home).setPref(MyPref.Splash_Exit_Ads, "0");
        home.onBackPressed();
        // Null here means this back press started nothing, since follow already removed the
        // earlier intent.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.isFinishing());
    }
}
