/*
 * Wraps one private SharedPreferences file named by PREF_NAME, with typed setPref and getPref
 * overloads that Java picks by the type of the value argument, plus a set of key-name constants.
 * Every write goes through the single editor opened in the constructor and is committed
 * immediately, so each setPref call writes synchronously before it returns.
 */
package com.melbelia.partial.touch.screen.blocker.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class MyPref {

    Context mContext;
    SharedPreferences pref;
    /**
     * The editor is created once and reused. Because every setter commits at once, no edits stay
     * pending in it between calls.
     */
    SharedPreferences.Editor editor;

    private static final String PREF_NAME = "PARTIAL_TOUCH_SCREEN_BLOCKER_MT";

    /**
     * The strings are what get stored as keys, not the field names, so changing a string loses
     * access to values saved under the old one.
     */
    public static final String SPLASH_BANNER = "SPLASH_BANNER";
    public static final String Splash_Exit_Ads = "Splash_Exit_Ads";
    public static final String Check_R0_N1_RN2_NR3 = "Check_R0_N1_RN2_NR3";
    public static final String MainActivity = "MainActivity";
    public static final String HomeActivity = "HomeActivity";
    public static final String RateExitActivity = "RateExitActivity";

    //ADMOB_PRI
    public static final String ADMOB_APPOPEN = "ADMOB_appopen";
    public static final String ADMOB_BANNER = "ADMOB_banner";
    public static final String ADMOB_RECTANGLE_BANNER = "ADMOB_rectangle_banner";
    public static final String ADMOB_BANNER_SPLASH = "ADMOB_banner_splash";
    public static final String ADMOB_NATIVE = "ADMOB_native";
    public static final String ADMOB_REWARDED = "ADMOB_rewarded";

    public static final String ADMOB_INTERSTITIAL = "ADMOB_interstitial";
    //ADMOB_SEC
    public static final String ADX_APPOPEN = "ADX_appopen";
    public static final String ADX_BANNER = "ADX_banner";
    public static final String ADX_RECTANGLE_BANNER = "ADX_rectangle_banner";
    public static final String ADX_BANNER_SPLASH = "ADX_banner_splash";
    public static final String ADX_NATIVE = "ADX_native";
    public static final String ADX_REWARDED = "ADX_rewarded";


    public static final String ADX_INTERSTITIAL = "ADX_interstitial";


    public static final String INTER_APPOPEN = "INTER_APPOPEN";

    public static final String PERMISSION = "PERMISSION";
    public static final String DECIDE = "decide";


    public MyPref(Context context) {
        this.mContext = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public void setPref(String key, Set<String> value) {
        editor.putStringSet(key, value);
        // The boolean result of commit is ignored, so a failed write is not reported to the
        // caller.
        editor.commit();
    }

    /**
     * The second argument is the default returned when the key is absent. Reading a key that was
     * saved with a different type throws ClassCastException.
     */
    public Set<String> getPref(String key, Set<String> value) {
        return pref.getStringSet(key, value);
    }

    public void setPref(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public Integer getPref(String key, int value) {
        return pref.getInt(key, value);
    }

    public void setPref(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getPref(String key, String value) {
        return pref.getString(key, value);
    }

    public void setPref(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getPref(String key, boolean value) {
        return pref.getBoolean(key, value);
    }

    /**
     * This removes every key in the preferences file, including keys not named by the constants.
     */
    public void clearPref() {
        editor.clear();
        editor.commit();
    }
}
