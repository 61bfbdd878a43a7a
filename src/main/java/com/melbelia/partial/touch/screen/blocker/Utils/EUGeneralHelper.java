package com.melbelia.partial.touch.screen.blocker.Utils;

/**
 * Ad and link state shared by the screens through static fields.
 */
public class EUGeneralHelper {
    /** Lets AppOpenManager show an app-open ad on the next return to the foreground. */
    public static boolean is_show_open_ad = false;
    /** Lets the test screens load and show an interstitial when the user goes back. */
    public static boolean Show_Inter_Back = false;
    /** False while a splash full-screen ad is on screen. */
    public static boolean is_ad_closed = true;

    /** Both set in FireBaseInitializeApp from the native "publisher id::config file URL" string. */
    public static String ad_mob_pub_id = "";
    public static String file_url = "";

    /** Store page prefix; the package name is appended to it. */
    public static String rate_url = "https://play.google.com/store/apps/details?id=";
    /** The app's privacy policy page, shipped in the assets. */
    public static String privacy_policy_url = "file:///android_asset/privacy_policy.html";
}
