/*
 * Each test reaches the rate/exit screen by back on Home and then checks one control: the rate
 * dialog's yes, the exit button, or the back arrow tied to SPLASH_BANNER.
 */
package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rate/exit: rate now, exit, and the back arrow that SPLASH_BANNER "1" shows. */
@RunWith(RobolectricTestRunner.class)
public class RateExitTest {
    @Rule
    public final Host host = new Host();

    private RateExitActivity openRateExit() {
        HomeActivity home = host.launchToHome();
        // Back on Home starts this screen because the stub config has Splash_Exit_Ads "1".
        home.onBackPressed();
        return host.follow(home, RateExitActivity.class);
    }

    @Test
    public void rateNowOpensTheRateDialogWhoseYesOpensTheStore() {
        RateExitActivity rateExit = openRateExit();
        rateExit.findViewById(R.id.btn_rate_now).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_conform_btn_yes).performClick();
        Intent store = shadowOf(rateExit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the end is fixed, the store details path with this app's id.
        assertTrue(store.getDataString().endsWith("details?id=" + BuildConfig.APPLICATION_ID));
    }

    @Test
    public void exitClosesTheApp() {
        RateExitActivity rateExit = openRateExit();
        rateExit.findViewById(R.id.btn_exit).performClick();
        assertTrue(rateExit.isFinishing());
    }

    @Test
    public void backArrowShowsOnlyWhenSplashBannerIsOneAndGoesBack() {
        RateExitActivity rateExit = openRateExit();
        assertEquals(View.VISIBLE, rateExit.findViewById(R.id.iv_back).getVisibility());
        Host.tapWord(rateExit, "Back");
        assertTrue(rateExit.isFinishing());

        // The preference changes before a new instance is created directly with host.start, so
        // that instance reads "0".
        new MyPref(rateExit).setPref(MyPref.SPLASH_BANNER, "0");
        RateExitActivity again = host.start(RateExitActivity.class, new Intent(rateExit, RateExitActivity.class)).get();
        assertEquals(View.GONE, again.findViewById(R.id.iv_back).getVisibility());
        // shownWords drops views that are not shown or have no size, so a hidden arrow leaves the
        // list empty.
        assertTrue(Host.shownWords(again, "Back").isEmpty());
    }
}
