/*
 * Opens Settings from Home and then the privacy policy, checks the URL the WebView loaded and the
 * asset it names, and taps Back to check the screen finishes with the slide-to-right exit.
 */
package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Privacy policy: Settings opens the page in a WebView; back returns to Settings. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void settingsOpensThePolicyPageAndBackReturns() throws IOException {
        HomeActivity home = host.launchToHome();
        home.findViewById(R.id.ll_setting).performClick();
        SettingActivity settings = host.follow(home, SettingActivity.class);
        settings.findViewById(R.id.rl_privacy_policy).performClick();
        PrivacyPolicyActivity policy = host.follow(settings, PrivacyPolicyActivity.class);

        WebView webView = policy.findViewById(R.id.webView);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        // Removing the asset prefix leaves "privacy_policy.html", which is opened from the app's
        // assets so the test fails if the file is not bundled.
        try (InputStream page = policy.getAssets().open(url.substring("file:///android_asset/".length()))) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("stands in for the app's privacy policy"));
        }

        Host.tapWord(policy, "Back");
        assertTrue(policy.isFinishing());
        // The exit animation must be set when the policy screen finishes.
        assertEquals(R.anim.activity_slide_to_right, shadowOf(policy).getPendingTransitionExitAnimationResourceId());
    }
}
