/*
 * Launches the app through Host and checks that the splash stored the served config in MyPref and
 * reached HomeActivity. It also checks that unreadable or short configs still lead home. The
 * second test points file_url at a different source for each case before each launch.
 */
package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;
import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher opens the splash, which reads the config and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void launcherReachesHomeWithTheConfigStored() {
        // file_url must already name the stubs/ad_config.txt file before any launch.
        assertTrue("native config code", EUGeneralHelper.file_url.endsWith("stubs/ad_config.txt"));

        HomeActivity home = host.launchToHome();

        MyPref pref = new MyPref(home);
        assertEquals("/stub/adx_appopen", pref.getPref(MyPref.ADX_APPOPEN, ""));
        assertEquals("stub/admob_banner_splash", pref.getPref(MyPref.ADMOB_BANNER_SPLASH, ""));
        assertEquals("1", pref.getPref(MyPref.Splash_Exit_Ads, ""));
        // Screen entries are stored as single letters: r for Home and n for the menu.
        assertEquals("r", pref.getPref(MyPref.HomeActivity, ""));
        assertEquals("n", pref.getPref(MyPref.MainActivity, ""));
        System.out.println("Started: FireBaseInitializeApp -> NewSplashActivity -> " + home.getClass().getSimpleName());
    }

    @Test
    public void aConfigThatCannotBeReadOrIsTooShortStillLeadsHome() {
        String stub = EUGeneralHelper.file_url;
        // No file; a page that is not a config line; seven fields whose id lists are short.
        String[] configs = {"missing", "<html>", "a::b@c::d@0@0@1@2@1"};
        for (String config : configs) {
            if (config.equals("missing")) {
                // A path with .missing appended does not exist, which gives the unreadable case.
                EUGeneralHelper.file_url = stub + ".missing";
            } else {
                AdConfig.serveLine(config);
            }
            NewSplashActivity splash = host.launch();
            // Polls, advancing the looper 1000 ms per check, until the splash has started its next
            // activity.
            Host.waitFor(() -> {
                Host.idleFor(1000);
                return shadowOf(splash).peekNextStartedActivity() != null;
            });
            host.follow(splash, HomeActivity.class);
        }
    }
}
