/*
 * On every resume, downloads a remote text file on a background thread, then parses its first line
 * on the UI thread into ad settings stored through MyPref. getTextFromWeb returns the body's
 * lines, or null on failure. The UI step keeps the existing prefs unless the first line has at
 * least seven "@" fields. Those fields fill the ADX and ADMOB unit-id lists, "decide" and the
 * Check_R0_N1_RN2_NR3 mode, which AppOpenManager reads. The mode is then mapped to an "r" or "n"
 * value for each screen.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;
import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {
    /**
     * Recreated on every resume before the fetch thread starts; the UI runnable writes through
     * this instance.
     */
    MyPref myPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
    }

    @Override
    protected void onResume() {
        super.onResume();

        myPref = new MyPref(BaseActivity.this);
        // The download runs off the main thread because Android forbids network access there; the
        // results are written back through runOnUiThread. Every resume starts a new download.
        new Thread(new Runnable() {
            public void run() {
                final List<String> textFromWeb = getTextFromWeb(EUGeneralHelper.file_url);
                runOnUiThread(new Runnable() {
                    public void run() {
                        // A null list means the fetch failed and an empty list means an empty
                        // file. In both cases, and for a first line of fewer than 7 fields, the
                        // existing prefs are kept.
                        if (textFromWeb != null && textFromWeb.size() > 0
                                && textFromWeb.get(0).split("@").length >= 7) {
                            Log.d("debugis", textFromWeb.get(0) + "");
                            String firstLine = textFromWeb.get(0);
                            // First line: ADX ids @ ADMOB ids @ decide @ INTER_APPOPEN @ Splash_Exit_Ads @ Check_R0_N1_RN2_NR3 @ SPLASH_BANNER
                            String[] splitStr = firstLine.split("@");
                            // The first line holds at least 7 "@"-separated fields. Extra lines
                            // are ignored.
                            String[] adxIds = splitStr[0].split("::");
                            Log.d("ADX", adxIds.toString() + "");
                            String[] admobIds = splitStr[1].split("::");
                            Log.d("ADMOB", admobIds.toString() + "");
                            // These five fields are stored verbatim, even when empty; only the id
                            // lists are length-checked.
                            String decide = splitStr[2];
                            Log.d("Decide", decide);
                            String interAppOpen = splitStr[3];
                            Log.d("INTER_APPOPEN", interAppOpen);
                            String splashExitAds = splitStr[4];
                            Log.d("Splash_Exit_Ads", splashExitAds);
                            String checkMode = splitStr[5];
                            Log.d("Check_R0_N1_RN2_NR3", checkMode);
                            String splashBanner = splitStr[6];
                            Log.d("SPLASH_BANNER", splashBanner);

                            // Each id list is stored only when it holds at least 7 "::"-separated
                            // entries; a shorter one leaves the stored ids.
                            if (adxIds.length >= 7) {
                                // Fixed positions: for "a::b::c::d::e::f::g" the banner id is a,
                                // the app-open id is e and the splash banner id is g. Entries
                                // beyond the seventh are ignored.
                                myPref.setPref("ADX_banner", adxIds[0]);
                                myPref.setPref("ADX_interstitial", adxIds[1]);
                                myPref.setPref("ADX_native", adxIds[2]);
                                myPref.setPref("ADX_rewarded", adxIds[3]);
                                myPref.setPref("ADX_appopen", adxIds[4]);
                                myPref.setPref("ADX_rectangle_banner", adxIds[5]);
                                myPref.setPref("ADX_banner_splash", adxIds[6]);
                            }

                            if (admobIds.length >= 7) {
                                myPref.setPref("ADMOB_banner", admobIds[0]);
                                myPref.setPref("ADMOB_interstitial", admobIds[1]);
                                myPref.setPref("ADMOB_native", admobIds[2]);
                                myPref.setPref("ADMOB_rewarded", admobIds[3]);
                                myPref.setPref("ADMOB_appopen", admobIds[4]);
                                myPref.setPref("ADMOB_rectangle_banner", admobIds[5]);
                                myPref.setPref("ADMOB_banner_splash", admobIds[6]);
                            }
                            myPref.setPref("decide", decide);
                            myPref.setPref("INTER_APPOPEN", interAppOpen);
                            myPref.setPref("Splash_Exit_Ads", splashExitAds);
                            myPref.setPref("Check_R0_N1_RN2_NR3", checkMode);
                            myPref.setPref("SPLASH_BANNER", splashBanner);

                            // Maps the mode to the ad type per screen ("r" or "n")
                            if (myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("0")) {
                                myPref.setPref("HomeActivity", "r");
                                myPref.setPref("MainActivity", "r");
                                myPref.setPref("RateExitActivity", "r");
                            } else if (myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("1")) {
                                myPref.setPref("HomeActivity", "n");
                                myPref.setPref("MainActivity", "n");
                                myPref.setPref("RateExitActivity", "n");
                            } else if (myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("2")) {
                                myPref.setPref("HomeActivity", "r");
                                myPref.setPref("MainActivity", "n");
                                myPref.setPref("RateExitActivity", "n");
                            } else if (myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("3")) {
                                myPref.setPref("HomeActivity", "n");
                                myPref.setPref("MainActivity", "r");
                                myPref.setPref("RateExitActivity", "r");
                            } else if (myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("4")) {
                                myPref.setPref("HomeActivity", "");
                                myPref.setPref("MainActivity", "");
                                myPref.setPref("RateExitActivity", "");
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Returns every line of the response body read as UTF-8, or null on any exception. The stream
     * is closed on every path.
     */
    public List<String> getTextFromWeb(String url) {
        List<String> lines = new ArrayList<String>();
        try (InputStream openStream = new URL(url).openConnection().getInputStream()) {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openStream, "UTF-8"));
            // readLine returns null at end of stream, which ends the loop; an empty body returns
            // an empty list, not null.
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    lines.add(readLine);
                } else {
                    return lines;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Lines read before the exception are discarded, so the caller sees a failure rather
            // than a partial file and keeps its stored prefs.
            return null;
        }
    }
}
