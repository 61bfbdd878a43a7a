/*
 * Shows the launch splash, downloads a remote text config on a background thread, stores its
 * fields through MyPref, and then opens HomeActivity, either directly or after a consent check and
 * a full-screen ad. Control runs this way: onCreate posts mRunnable after one second, and the
 * runnable fetches the text and parses it on the UI thread before calling SetView. SetView waits
 * five seconds and picks the consent path or the no-ads path. Consent results lead to
 * ContinueAdsProcess, which uses the stored prefs to choose an app-open, Ad Manager or AdMob
 * interstitial load. The Ad_Show flag is shared by the load callbacks and several delayed
 * fallbacks so that only the first of them navigates, and static flags on EUGeneralHelper record
 * ad state for other screens.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralClass;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;
import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class NewSplashActivity extends Activity {
    /**
     * Static reference to the running instance, assigned in onCreate.
     */
    public static Activity Splash;
    /**
     * Holds the Ad Manager interstitial between its load callback and DisplayInterstitialAd; it is
     * cleared once the ad is shown or when the load fails.
     */
    private AdManagerInterstitialAd admanager_interstitial;
    /**
     * AdMob counterpart of admanager_interstitial, filled and cleared under the same rules.
     */
    InterstitialAd admob_interstitial;
    String TAG = "NewSplashActivity :";
    /**
     * Seconds ContinueWithoutAdsProcess waits before HomeScreen, so 3 becomes a 3000 ms delay.
     */
    int waiting_second = 3;
    /**
     * True only while an interstitial load is pending; it is set when the load starts, and the
     * first of load success, the 3 s failure fallback or the 15 s timeout clears it, so the later
     * ones see false and do nothing.
     */
    boolean Ad_Show = false;
    AdRequest adRequest;
    AdManagerAdRequest interstitial_adRequest;
    MyPref myPref;
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Read by the splash keep-on-screen condition; only LoadConsentForm sets it false, just before
     * showing the form, so on every other path the system splash stays drawn over this activity.
     */
    private boolean keepSplashOn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The androidx splashscreen library requires installSplashScreen before super.onCreate.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        // The library re-evaluates this condition and keeps the splash visible while it returns
        // true.
        splashScreen.setKeepOnScreenCondition(new SplashScreen.KeepOnScreenCondition() {
            @Override
            public boolean shouldKeepOnScreen() {
                return keepSplashOn;
            }
        });
        // A Handler built with no looper binds to the calling thread's looper, here the main
        // thread; mRunnable runs after SPLASH_API_DELAY, which is 1000 ms.
        new Handler().postDelayed(mRunnable, SPLASH_API_DELAY);
        Splash = this;
        // myPref must exist before mRunnable fires one second later, because the parsing code
        // writes through it.
        myPref = new MyPref(NewSplashActivity.this);

    }

    /**
     * Set in DoConsentProcess and read again in LoadConsentForm, so LoadConsentForm relies on
     * DoConsentProcess having run first.
     */
    ConsentInformation mConsentInformation;
    ConsentForm mConsentForm;
    /**
     * Milliseconds between onCreate and the start of the config fetch.
     */
    private final int SPLASH_API_DELAY = 1000;
    /**
     * Fetches the remote config, then parses and stores it on the UI thread; SetView is reached
     * only through this runnable.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            EUGeneralHelper.is_show_open_ad = false;
            // The blocking HTTP read runs on its own thread, since Android rejects network access
            // on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // getTextFromWeb returns null on any failure and an empty list for an empty
                    // body.
                    final List<String> textFromWeb = getTextFromWeb(EUGeneralHelper.file_url);
                    // Parsing and pref writes are posted back to the UI thread, where SetView
                    // posts to the main looper.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On a null or empty result, or a first line of fewer than seven
                            // fields, the whole block is skipped and the stored prefs are kept;
                            // SetView is called after it either way.
                            if (textFromWeb != null && textFromWeb.size() > 0
                                    && textFromWeb.get(0).split("@").length >= 7) {
                                Log.d("debugis", "" + textFromWeb.get(0));
                                // Only the first line is used. It holds at least seven
                                // "@"-separated fields; each of its first two fields is stored only
                                // when it holds at least seven "::"-separated entries. For example,
                                // "a::b::c::d::e::f::g@h::i::j::k::l::m::n@0@1@0@2@x" gives Decide
                                // "0", INTER_APPOPEN "1", Splash_Exit_Ads "0", Check_R0_N1_RN2_NR3
                                // "2" and SPLASH_BANNER "x".
                                String strdata[] = textFromWeb.get(0).split("@");
                                String Adx[] = strdata[0].split("::");
                                Log.d("ADX", ""+Adx.toString());
                                String Admob[] = strdata[1].split("::");
                                Log.d("ADMOB", ""+Admob.toString());

                                String Decide = strdata[2];
                                Log.d("Decide", Decide);
                                String INTER_APPOPEN = strdata[3];
                                Log.d("INTER_APPOPEN", INTER_APPOPEN);
                                String Splash_Exit_Ads = strdata[4];
                                Log.d("Splash_Exit_Ads", Splash_Exit_Ads);
                                String Check_R0_N1_RN2_NR3 = strdata[5];
                                Log.d("Check_R0_N1_RN2_NR3", Check_R0_N1_RN2_NR3);
                                String SPLASH_BANNER = strdata[6];
                                Log.d("SPLASH_BANNER", SPLASH_BANNER);
                                if (Adx.length >= 7){
                                    // The seven Adx entries map by position to the seven ADX_
                                    // keys; the ADX_appopen and ADX_interstitial values are the
                                    // unit ids read by the loaders below.
                                    myPref.setPref("ADX_banner", Adx[0]);
                                    myPref.setPref("ADX_interstitial", Adx[1]);
                                    myPref.setPref("ADX_native", Adx[2]);
                                    myPref.setPref("ADX_rewarded", Adx[3]);
                                    myPref.setPref("ADX_appopen", Adx[4]);
                                    myPref.setPref("ADX_rectangle_banner", Adx[5]);
                                    myPref.setPref("ADX_banner_splash", Adx[6]);
                                }
                                if(Admob.length >= 7){
                                    // The seven Admob entries map by position in the same order,
                                    // onto the ADMOB_ keys.
                                    myPref.setPref("ADMOB_banner", Admob[0]);
                                    myPref.setPref("ADMOB_interstitial", Admob[1]);
                                    myPref.setPref("ADMOB_native", Admob[2]);
                                    myPref.setPref("ADMOB_rewarded", Admob[3]);
                                    myPref.setPref("ADMOB_appopen", Admob[4]);
                                    myPref.setPref("ADMOB_rectangle_banner", Admob[5]);
                                    myPref.setPref("ADMOB_banner_splash", Admob[6]);
                                }
                                // ContinueAdsProcess, load_app_open and DisplayInterstitialAd
                                // later read decide and INTER_APPOPEN with a default of "0".
                                myPref.setPref("decide", Decide);
                                myPref.setPref("INTER_APPOPEN", INTER_APPOPEN);
                                myPref.setPref("Splash_Exit_Ads", Splash_Exit_Ads);
                                myPref.setPref("Check_R0_N1_RN2_NR3", Check_R0_N1_RN2_NR3);
                                myPref.setPref("SPLASH_BANNER", SPLASH_BANNER);



                                // The value just stored picks the letters written for the three
                                // screen keys. With "2", HomeActivity gets "r" and MainActivity
                                // and RateExitActivity get "n"; with "4", all three get empty
                                // strings. Any other value, including "5", leaves the three keys
                                // as they were.
                                if(myPref.getPref("Check_R0_N1_RN2_NR3","").equalsIgnoreCase("0")){
                                    myPref.setPref("HomeActivity", "r");
                                    myPref.setPref("MainActivity", "r");
                                    myPref.setPref("RateExitActivity", "r");
                                }
                                else if(myPref.getPref("Check_R0_N1_RN2_NR3","").equalsIgnoreCase("1")){
                                    myPref.setPref("HomeActivity", "n");
                                    myPref.setPref("MainActivity", "n");
                                    myPref.setPref("RateExitActivity", "n");
                                }
                                else if(myPref.getPref("Check_R0_N1_RN2_NR3","").equalsIgnoreCase("2")){
                                    myPref.setPref("HomeActivity", "r");
                                    myPref.setPref("MainActivity", "n");
                                    myPref.setPref("RateExitActivity", "n");
                                }
                                else if(myPref.getPref("Check_R0_N1_RN2_NR3","").equalsIgnoreCase("3")){
                                    myPref.setPref("HomeActivity", "n");
                                    myPref.setPref("MainActivity", "r");
                                    myPref.setPref("RateExitActivity", "r");
                                }
                                else if(myPref.getPref("Check_R0_N1_RN2_NR3","").equalsIgnoreCase("4")){
                                    myPref.setPref("HomeActivity", "");
                                    myPref.setPref("MainActivity", "");
                                    myPref.setPref("RateExitActivity", "");
                                }
                            }
                            // Called only after every pref above is written, because the ad flow
                            // it starts reads them.
                            SetView();
                        }
                    });
                }
            }).start();
        }
    };

    /**
     * Waits 5000 ms on the main looper and then chooses between the consent-and-ads path and the
     * no-ads path, so the splash lasts at least one second plus the fetch time plus five seconds.
     */
    private void SetView() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // REMOVE_ADS is read through FastSave with a default of false, so an unset flag
                // means ads are allowed.
                if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
                    // When offline, consent is never requested and the flow goes straight to the
                    // no-ads path.
                    if (EUGeneralClass.isOnline(NewSplashActivity.this)) {
                        DoConsentProcess();
                    } else {
                        ContinueWithoutAdsProcess();
                    }
                } else {
                    ContinueWithoutAdsProcess();
                }
            }
        }, 5000);
    }

    /**
     * Opens the URL, reads the whole body as UTF-8 and adds one entry per line, with line
     * terminators removed by readLine. Any exception, including a malformed URL, is printed and
     * turns into null, so callers can tell a failure (null) from an empty body (empty list). The
     * stream is closed on every path. The read blocks, so it must run off the main thread.
     */
    public List<String> getTextFromWeb(String url) {
        List<String> list = new ArrayList<String>();
        try (InputStream inputStream = new URL(url).openConnection().getInputStream()) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line = null;
            while ((line = reader.readLine()) != null) {
                list.add(line);
            }
            return list;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a consent request with the under-age tag off and asks UMP for a fresh consent status.
     * Its success listener records EEA_USER and then either shows the form or continues with ads;
     * its failure listener goes to ErrorProcess.
     */
    private void DoConsentProcess() {
        ConsentRequestParameters params;
        params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        mConsentInformation = UserMessagingPlatform.getConsentInformation(this);
        mConsentInformation.requestConsentInfoUpdate(this, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // EEA_USER is saved false only for NOT_REQUIRED; every other status saves
                        // true.
                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                            FastSave.getInstance().saveBoolean("EEA_USER", false);
                            Log.e(TAG, "User Consent not required!");
                        } else {
                            FastSave.getInstance().saveBoolean("EEA_USER", true);
                            Log.e(TAG, "User Consent required!");
                        }
                        // An available form forces EEA_USER back to true. ADS_CONSENT_SET is
                        // written only after a form has been dismissed, so later launches skip the
                        // form and continue directly, as does a status that needs no form shown.
                        if (mConsentInformation.isConsentFormAvailable()) {
                            Log.e(TAG, "Consent Form needed!");
                            FastSave.getInstance().saveBoolean("EEA_USER", true);
                            if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)
                                    || mConsentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
                                Log.e(TAG, "Consent already set!");
                                ContinueAdsProcess();
                            } else {
                                LoadConsentForm();
                            }
                        } else {
                            Log.e(TAG, "Consent From not needed!");
                            ContinueAdsProcess();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.e(TAG, "Consent From Failure!");
                        ErrorProcess();
                    }
                });
    }

    /**
     * Loads the UMP form and shows it only when the status is REQUIRED. The form is not needed only
     * on the reload after a dismissal, which has moved on already, so this method takes no further
     * step then. A load failure falls back to ErrorProcess.
     */
    public void LoadConsentForm() {
        UserMessagingPlatform.loadConsentForm(NewSplashActivity.this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
            @Override
            public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                mConsentForm = consentForm;
                if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                    // Releases the system splash so the consent form can be seen.
                    keepSplashOn = false;
                    mConsentForm.show(NewSplashActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                        @Override
                        public void onConsentFormDismissed(FormError formError) {
                            // Reloads the form, which is shown again only if the status is still
                            // REQUIRED, then marks consent as set and moves on to the ads flow.
                            LoadConsentForm();
                            FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", true);
                            ContinueAdsProcess();
                        }
                    });
                }
            }
        }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
            @Override
            public void onConsentFormLoadFailure(FormError formError) {
                Log.e(TAG, "Consent From Failure!");
                ErrorProcess();
            }
        });
    }

    /**
     * After a consent failure the ads flow still runs unless REMOVE_ADS is set.
     */
    private void ErrorProcess() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            ContinueAdsProcess();
        } else {
            ContinueWithoutAdsProcess();
        }
    }

    /**
     * Hashes the platform-default-charset bytes of s with MD5 and returns lowercase hex, two
     * characters per byte, so the 16-byte digest gives 32 characters; it returns "" if MD5 is
     * unavailable.
     */
    public static final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // The 0xFF mask stops sign extension: byte -1 becomes 255 and gives "ff" rather
                // than "ffffffff".
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2) h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Ads are attempted only when GOOGLE_PLAY_STORE_USER_ONLY is true and Check_R0_N1_RN2_NR3 is
     * not "5". Otherwise the flow takes the no-ads path.
     */
    private void ContinueAdsProcess() {
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                // A 15000 ms safety timer opens HomeActivity if an interstitial load is still
                // pending. The app-open path never sets Ad_Show, so this timer does nothing there.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (Ad_Show) {
                            HomeScreen();
                        }
                    }
                }, 15000);

                if (!myPref.getPref("Check_R0_N1_RN2_NR3","").equalsIgnoreCase("5")) {

                    // INTER_APPOPEN of "0", or unset, picks an app-open ad. Any other value picks
                    // an interstitial, with decide "0" choosing Ad Manager and any other value
                    // choosing AdMob.
                    if (myPref.getPref("INTER_APPOPEN","0").equalsIgnoreCase("0")) {
                        load_app_open();
                    } else {

                        if (myPref.getPref("decide","0").equalsIgnoreCase("0")) {
                            LoadAdXInterstitialAd();
                        } else {
                            LoadAdMobInterstitialAd();
                        }
                    }
                } else {
                    ContinueWithoutAdsProcess();
                }
            } else {
                ContinueWithoutAdsProcess();
            }

    }


    /**
     * decide "0" loads an app-open ad with an Ad Manager request and the ADX_appopen unit;
     * otherwise it uses an AdMob request and the ADMOB_appopen unit. A loaded ad is shown at once,
     * and dismissal, a failed show and a load failure continue through ContinueWithoutAdsProcess,
     * which adds a 3 s wait.
     */
    public void load_app_open() {
        if (myPref.getPref("decide","0").equalsIgnoreCase("0")) {
            interstitial_adRequest = new AdManagerAdRequest.Builder().build();

            Log.e("error", myPref.getPref("ADX_appopen",""));
            AppOpenAd.load(getApplicationContext(), myPref.getPref("ADX_appopen",""), interstitial_adRequest, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {

                    Log.d("LOG_TAG", "Ad was loaded.");

                    // is_ad_closed stays false while the ad is on screen and is set back to true
                    // on dismissal or load failure.
                    EUGeneralHelper.is_ad_closed = false;

                    if (appOpenAd != null) {

                        // Turns off the transition animation before the ad covers the splash.
                        overridePendingTransition(0, 0);
                        appOpenAd.show(NewSplashActivity.this);
                    }

                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            EUGeneralHelper.is_ad_closed = true;
                            ContinueWithoutAdsProcess();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Moves on without the ad, as a dismissal does.
                            ContinueWithoutAdsProcess();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("LOG_TAG", loadAdError.getMessage());

                    // A failed load also clears is_show_open_ad before moving on without an ad.
                    EUGeneralHelper.is_show_open_ad = false;
                    EUGeneralHelper.is_ad_closed = true;

                    ContinueWithoutAdsProcess();
                }
            });
        } else {
            // AdMob branch; it mirrors the Ad Manager branch above except for the request type and
            // the unit key.
            adRequest = new AdRequest.Builder().build();

            Log.e("error", myPref.getPref("ADMOB_appopen",""));

            AppOpenAd.load(getApplicationContext(), myPref.getPref("ADMOB_appopen",""), adRequest, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {

                    Log.d("LOG_TAG", "Ad was loaded.");

                    // Marks an ad as open, just as in the Ad Manager branch.
                    EUGeneralHelper.is_ad_closed = false;

                    if (appOpenAd != null) {

                        overridePendingTransition(0, 0);
                        appOpenAd.show(NewSplashActivity.this);
                    }

                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            EUGeneralHelper.is_ad_closed = true;
                            ContinueWithoutAdsProcess();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Moves on without the ad, as a dismissal does.
                            ContinueWithoutAdsProcess();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("LOG_TAG", loadAdError.getMessage());

                    // Clears both flags on failure, as in the Ad Manager branch, before continuing
                    // without an ad.
                    EUGeneralHelper.is_show_open_ad = false;
                    EUGeneralHelper.is_ad_closed = true;

                    ContinueWithoutAdsProcess();
                }
            });
        }
    }

    /**
     * Marks ads as closed and, after waiting_second * 1000 = 3000 ms, opens HomeActivity and
     * finishes the splash. Unlike the interstitial fallbacks, it does not check Ad_Show.
     */
    private void ContinueWithoutAdsProcess() {
        EUGeneralHelper.is_ad_closed = true;

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                HomeScreen();
            }
        }, waiting_second * 1000);
    }

    /**
     * Sets Ad_Show before the load starts so the 15 s and 3 s fallbacks know a load is pending,
     * then loads from the ADMOB_interstitial unit.
     */
    private void LoadAdMobInterstitialAd() {
        adRequest = new AdRequest.Builder().build();
        Ad_Show = true;

        InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial",""), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The admob_interstitial reference will be null until
                // an ad is loaded.
                admob_interstitial = interstitialAd;

                // Shows only if nothing has navigated yet and the app process is at least STARTED,
                // meaning it is in the foreground. If the process is not in the foreground, the ad
                // is kept, Ad_Show stays true, and the 15 s timer later opens HomeActivity.
                if (Ad_Show) {
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        // HomeActivity starts without finishing the splash, so it sits beneath the
                        // ad; the splash finishes when the ad is dismissed.
                        HomeScreenWithoutFinish();

                        Ad_Show = false;
                        DisplayInterstitialAd();

                        overridePendingTransition(0, 0);
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                admob_interstitial = null;

                EUGeneralHelper.is_ad_closed = true;

                // After a failed load, the flow waits 3000 ms and opens HomeActivity only if no
                // other path has cleared Ad_Show.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (Ad_Show) {
                            HomeScreen();
                        }
                    }
                }, 3000);
            }
        });
    }


    /**
     * Ad Manager counterpart of LoadAdMobInterstitialAd, using the ADX_interstitial unit and the
     * same Ad_Show handshake.
     */
    private void LoadAdXInterstitialAd() {
        interstitial_adRequest = new AdManagerAdRequest.Builder().build();
        Ad_Show = true;

        AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial",""), interstitial_adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                        admanager_interstitial = interstitialAd;



                        if (Ad_Show) {
                            // Uses the same foreground check as the AdMob loader; if it fails, the
                            // pending 15 s timer handles navigation.
                            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {

                                HomeScreenWithoutFinish();

                                Ad_Show = false;
                                DisplayInterstitialAd();

                                overridePendingTransition(0, 0);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        admanager_interstitial = null;

                        EUGeneralHelper.is_ad_closed = true;

                        // Uses the same 3000 ms guarded fallback as the AdMob loader.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Ad_Show) {
                                    HomeScreen();
                                }
                            }
                        }, 3000);
                    }
                });
    }

    /**
     * Chooses the stored ad with the same decide rule the loaders use, so it picks the field that
     * was just filled. Dismissing the ad finishes the splash to reveal HomeActivity and sets both
     * static flags true.
     */
    private void DisplayInterstitialAd() {
        if (myPref.getPref("decide","0").equalsIgnoreCase("0")){

            if (admanager_interstitial != null) {
                admanager_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                        finish();
                        overridePendingTransition(0, 0);
                        EUGeneralHelper.is_ad_closed = true;
                        EUGeneralHelper.is_show_open_ad = true;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }

            // is_show_open_ad is false while the interstitial shows and is set true again by the
            // dismiss callback.
            admanager_interstitial.show(NewSplashActivity.this);
            EUGeneralHelper.is_show_open_ad = false;
        } else {

            if (admob_interstitial != null) {
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                        finish();
                        overridePendingTransition(0, 0);
                        EUGeneralHelper.is_ad_closed = true;
                        EUGeneralHelper.is_show_open_ad = true;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        admob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }

            // Shows the AdMob ad, then clears is_show_open_ad, mirroring the Ad Manager branch.
            admob_interstitial.show(NewSplashActivity.this);
            EUGeneralHelper.is_show_open_ad = false;
        }


    }

    /**
     * Used only when an interstitial is about to cover the screen; the splash stays alive
     * underneath until the ad's dismiss callback finishes it.
     */
    private void HomeScreenWithoutFinish() {
        Ad_Show = false;
        startActivity(new Intent(NewSplashActivity.this, HomeActivity.class));

    }

    /**
     * Normal exit to HomeActivity. Clearing Ad_Show makes any pending fallback timers do nothing.
     */
    private void HomeScreen() {
        Ad_Show = false;
        startActivity(new Intent(NewSplashActivity.this, HomeActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first, and then ExitApp ends the whole process.
        super.onBackPressed();
        ExitApp();
    }

    /**
     * Sends the task to the background, finishes the activity, and then kills this app's own
     * process.
     */
    private void ExitApp() {
        moveTaskToBack(true);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
