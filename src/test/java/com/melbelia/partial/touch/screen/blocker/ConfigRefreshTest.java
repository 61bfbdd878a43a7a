package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;

import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each screen's resume reads the config again and maps Check_R0_N1_RN2_NR3 to each screen's ad type. */
@RunWith(RobolectricTestRunner.class)
public class ConfigRefreshTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void resumeStoresTheNewConfigAndTheAdTypeOfEachScreen() {
        HomeActivity home = host.launchToHome();
        MyPref pref = new MyPref(home);
        // Check value -> ad type of Home, the dead-pixel menu and the rate/exit screen.
        String[][] modes = {
                {"0", "r", "r", "r"},
                {"1", "n", "n", "n"},
                {"2", "r", "n", "n"},
                {"3", "n", "r", "r"},
                {"4", "", "", ""},
                // "5" switches ads off and leaves the types as they were.
                {"5", "", "", ""},
        };
        for (String[] mode : modes) {
            AdConfig.serve("1", "1", "0", mode[0], "0");
            host.toBackground();
            host.toForeground(home);
            Host.waitFor(() -> mode[0].equals(pref.getPref(MyPref.Check_R0_N1_RN2_NR3, "")));
            assertEquals("Home for " + mode[0], mode[1], pref.getPref(MyPref.HomeActivity, "?"));
            assertEquals("menu for " + mode[0], mode[2], pref.getPref(MyPref.MainActivity, "?"));
            assertEquals("rate/exit for " + mode[0], mode[3], pref.getPref(MyPref.RateExitActivity, "?"));
        }
        assertEquals("1", pref.getPref(MyPref.DECIDE, ""));
        assertEquals("1", pref.getPref(MyPref.INTER_APPOPEN, ""));
        assertEquals("0", pref.getPref(MyPref.Splash_Exit_Ads, ""));
        assertEquals("0", pref.getPref(MyPref.SPLASH_BANNER, ""));
    }

    @Test
    public void aTooShortConfigLineLeavesTheStoredIds() {
        HomeActivity home = host.launchToHome();
        MyPref pref = new MyPref(home);
        // A page that is not a config line: nothing is stored.
        AdConfig.serveLine("<html>");
        host.toBackground();
        host.toForeground(home);
        assertEquals("2", pref.getPref(MyPref.Check_R0_N1_RN2_NR3, ""));
        // Seven fields whose id lists are short: the fields are stored, the ids stay.
        AdConfig.serveLine("a::b@c::d@1@1@0@3@0");
        host.toBackground();
        host.toForeground(home);
        Host.waitFor(() -> "3".equals(pref.getPref(MyPref.Check_R0_N1_RN2_NR3, "")));
        assertEquals("/stub/adx_appopen", pref.getPref(MyPref.ADX_APPOPEN, ""));
        assertEquals("stub/admob_appopen", pref.getPref(MyPref.ADMOB_APPOPEN, ""));
    }
}
