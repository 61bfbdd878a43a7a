/*
 * Opens Settings from Home in each test and checks one row: the share chooser's text, the rate
 * dialog's two buttons, the licence notices dialog and Back.
 */
package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: share, rate, licences and back (the privacy policy has a test of its own). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final Host host = new Host();

    private SettingActivity openSettings() {
        HomeActivity home = host.launchToHome();
        home.findViewById(R.id.ll_setting).performClick();
        return host.follow(home, SettingActivity.class);
    }

    @Test
    public void shareOffersTheAppNameAndStoreLink() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.rl_share_app).performClick();

        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is the app name, a colon, a newline and the full store link with this app's id.
        assertEquals("Touch Screen Tester :\nhttps://play.google.com/store/apps/details?id="
                + BuildConfig.APPLICATION_ID, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateDialogYesOpensTheStorePageAndNoOnlyCloses() {
        SettingActivity settings = openSettings();

        settings.findViewById(R.id.rl_rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No must dismiss the dialog and start nothing, which the null below proves.
        dialog.findViewById(R.id.dialog_conform_btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(settings).getNextStartedActivity());

        // A second click builds a new dialog, so the latest dialog is read again.
        settings.findViewById(R.id.rl_rate).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_conform_btn_yes).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent's data is EUGeneralHelper.rate_url followed by the application id, with
        // nothing else.
        assertEquals(EUGeneralHelper.rate_url + BuildConfig.APPLICATION_ID, store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void licencesShowTheNoticesOfTheShippedLibraries() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.rl_licenses).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The WebView is found by searching the dialog's view tree rather than by an id.
        WebView notices = findWebView(dialog.getWindow().getDecorView());
        // The notices are loaded as data with a base URL, so their HTML is read from that call; it
        // is passed as the failure message so a miss shows what was loaded.
        String html = shadowOf(notices).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Lottie for Android"));
        assertTrue(html, html.contains("LicensesDialog"));
    }

    @Test
    public void backClosesTheScreen() {
        SettingActivity settings = openSettings();
        Host.tapWord(settings, "Back");
        assertTrue(settings.isFinishing());
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
