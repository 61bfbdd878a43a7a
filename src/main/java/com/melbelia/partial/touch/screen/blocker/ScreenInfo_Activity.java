/*
 * Shows a read-only device report: build properties, the default time zone, screen geometry worked
 * out from DisplayMetrics, and a list of every reported sensor, all filled in once in onCreate.
 * Each onResume runs the ad gate. The stored flags REMOVE_ADS and GOOGLE_PLAY_STORE_USER_ONLY,
 * connectivity and the Check_R0_N1_RN2_NR3 preference decide whether to hide the ad container or
 * to load a banner and preload an interstitial. The "decide" preference picks the Ad Manager or
 * the AdMob variant at every step. On back, the same flags decide whether a loaded interstitial is
 * shown, with the screen closing once it is dismissed, or whether BackScreen closes at once.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melbelia.partial.touch.screen.blocker.Utils.AppConstants;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralClass;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;
import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;
import com.melbelia.partial.touch.screen.blocker.databinding.ActivityScreenInfoBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ScreenInfo_Activity extends BaseActivity {
    /**
     * Lookup from a densityDpi value to a bucket label, filled in onCreate; a densityDpi not among
     * its six keys has no entry.
     */
    Map<Integer, String> densityDpiMap = new HashMap<>();
    /**
     * Assigned together with sensorList in initUI; onCreate queries the sensor service through its
     * own local instead.
     */
    public SensorManager sensorManager;
    public List<Sensor> sensorList;
    ActivityScreenInfoBinding binding;
    /**
     * Preloaded interstitials, one per ad network: set by the load callbacks, cleared when a load
     * fails or once the ad has shown, and null-checked before a back press tries to show one.
     */
    AdManagerInterstitialAd admanager_interstitial;
    InterstitialAd admob_interstitial;
    AdManagerAdRequest admanager_interstitial_adRequest;
    AdRequest admob_interstitial_adRequest, banner_adRequest;
    AdManagerAdRequest admanager_banner_request;
    /**
     * Looked up again from R.id.ad_layout in every method that touches it, so no method depends on
     * another having set it first.
     */
    RelativeLayout rel_ad_layout;
    MyPref myPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScreenInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myPref = new MyPref(this);
        // Lets the app-open ad show again; showing an interstitial later sets it to false.
        EUGeneralHelper.is_show_open_ad = true;

        binding.back.setOnClickListener(view -> onBackPressed());

        binding.txtName.setText(getDeviceName());
        binding.txtModelName.setText(Build.MODEL);
        binding.txtManufacturer.setText(Build.MANUFACTURER);
        binding.txtVersionRelease.setText(Build.VERSION.RELEASE);
        binding.txtVersionSDK.setText(Build.VERSION.SDK_INT + "");
        binding.txtCPUABI.setText(Build.CPU_ABI);
        binding.txtCPUABI2.setText(Build.CPU_ABI2);
        binding.txtDevice.setText(Build.DEVICE);
        binding.txtDisplay.setText(Build.DISPLAY);
        binding.txtHardware.setText(Build.HARDWARE);
        binding.txtProduct.setText(Build.PRODUCT);
        binding.txtBootloader.setText(Build.BOOTLOADER);
        binding.txtBoard.setText(Build.BOARD);
        binding.txtBrand.setText(Build.BRAND);
        binding.txtHost.setText(Build.HOST);
        binding.txtId.setText(Build.ID);
        binding.txtType.setText(Build.TYPE);
        binding.txtUser.setText(Build.USER);
        // Shows the long display name of the default time zone in the current locale, not a locale
        // code.
        binding.txtLocale.setText(TimeZone.getDefault().getDisplayName(Locale.getDefault()));

        // Map containing all Densities as Keys
        densityDpiMap.put(120, "ldpi");
        densityDpiMap.put(160, "mdpi");
        densityDpiMap.put(240, "hdpi");
        densityDpiMap.put(320, "xdpi");
        densityDpiMap.put(480, "xxdpi");
        densityDpiMap.put(600, "xxxdpi");

        // This will store Screen Dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();

        // Saving values in displayMetrics
        display.getMetrics(displayMetrics);

        // Physical size in inches comes from pixels divided by the true pixels per inch on each
        // axis; e.g. 1080 px at 400 xdpi gives 2.70 in and 2240 px at 400 ydpi gives 5.60 in.
        double wi = (double) displayMetrics.widthPixels / displayMetrics.xdpi;
        double hi = (double) displayMetrics.heightPixels / displayMetrics.ydpi;

        // width in cm
        double wcm = wi * 2.54;
        // height in cm
        double hcm = hi * 2.54;

        // Getting diagonal size in cm
        double dcm = Math.sqrt(wcm * wcm + hcm * hcm);
        // Diagonal in pixels, later divided by the diagonal in inches to give pixels per inch;
        // 1080 x 2240 gives about 2486.8.
        double dangonal_pixels = Math.sqrt(Math.pow(displayMetrics.widthPixels, 2) + Math.pow(displayMetrics.heightPixels, 2));
        // Getting diagonal size in inches
        double di = dcm / 2.54;

        binding.txtScreenSize.setText(displayMetrics.widthPixels + " x " + displayMetrics.heightPixels);
        // Width and height in dp, each converted and rounded on its own by px2dip.
        binding.txtDimensions.setText(px2dip(displayMetrics.widthPixels) + " x " + px2dip(displayMetrics.heightPixels));
        // Reported physical dots per inch on each axis, to two decimals; these can differ from the
        // densityDpi shown below.
        binding.txtWidthDPI.setText(String.format(Locale.getDefault(), "%.2f", displayMetrics.xdpi) + " x " + String.format(Locale.getDefault(), "%.2f", displayMetrics.ydpi));
        // The refresh rate is a float, so it prints with a decimal, e.g. "60.0 Hz".
        binding.txtRefreshRate.setText(display.getRefreshRate() + " Hz");
        // density is the scale factor against 160 dpi, so a densityDpi of 420 shows here as 2.625.
        binding.txtDensityRate.setText(String.valueOf(displayMetrics.density));
        binding.txtDensityDPI.setText(String.valueOf(displayMetrics.densityDpi));
        binding.txtWidthInch.setText(String.format(Locale.getDefault(), "%.2f", wi) + " x " + String.format(Locale.getDefault(), "%.2f", hi));
        binding.txtWidthCm.setText(String.format(Locale.getDefault(), "%.2f", wcm) + " x " + String.format(Locale.getDefault(), "%.2f", hcm));
        binding.txtDisgonalInch.setText(String.format(Locale.getDefault(), "%.2f", di));
        binding.txtDisgonalCm.setText(String.format(Locale.getDefault(), "%.2f", dcm));
        // Pixels per inch along the diagonal: in the example, 2486.8 / 6.22 rounds to 400. When
        // xdpi and ydpi differ, the result lies between them.
        binding.txtInchOfPixels.setText(String.format(Locale.getDefault(), "%.0f", dangonal_pixels / di));


        SensorManager sensorMgr = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> list = sensorMgr.getSensorList(Sensor.TYPE_ALL);
        // The copy into an ArrayList lets the shuffle reorder it in place without touching the
        // list the manager returned.
        ArrayList<Sensor> sensors = new ArrayList<>();
        for (Sensor next : list) {
            sensors.add(next);
        }
        // Rows come out in a random order each time the screen is created.
        Collections.shuffle(sensors);
        // Each sensor adds two children to cpuFragmentLayout in turn: a TextView with its name and
        // then a blank View, both full width.
        for (int i = 0; i < sensors.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView text = new TextView(this);
            View view = new View(this);
            text.setTextColor(getColor(R.color.Text_Color));
            text.setText(sensors.get(i).getName());
            text.setGravity(20);
            text.setTextSize(16);
            // The same font resource is resolved again for every row.
            text.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.reg));
            text.setLayoutParams(params);
            view.setLayoutParams(params2);
            binding.cpuFragmentLayout.addView(text);
            binding.cpuFragmentLayout.addView(view);
        }
    }

    /**
     * Avoids repeating the maker when the model already begins with it: maker "maker" with model
     * "maker X1" gives "Maker X1", and with model "X1" also gives "Maker X1". The prefix test is
     * case-sensitive.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Null or empty input gives "". Only the first character is uppercased and the rest is left as
     * is, so "abc" becomes "Abc" and "Abc" is returned unchanged.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Takes a pixel count. It divides by the resource density and adds 0.5 before truncating,
     * which rounds to the nearest dp: 1080 px at density 2.625 gives 411.43, plus 0.5 gives
     * 411.93, which becomes 411.
     */
    public int px2dip(float px) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) ((px / scale) + 0.5f);
    }

    /**
     * Fills the public sensor fields with the full TYPE_ALL list from the sensor service.
     */
    private void initUI() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
    }

    @Override
    public void onBackPressed() {
        // Only Play Store users who have not removed ads go down the interstitial path; everyone
        // else closes through BackScreen. With an ad shown, the screen closes when it is dismissed.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
                ShowAdMobInterstitialAd();
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    /**
     * Re-enables the app-open ad flag before finishing and applies the exit transition.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        AppConstants.overridePendingTransitionExit(ScreenInfo_Activity.this);
    }

    @Override
    protected void onResume() {
        // super.onResume sits inside the try as well, so an exception from it or from the ad setup
        // is swallowed and the screen stays up.
        try {
            super.onResume();
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Hides the ad container when ads are removed or the device is offline; otherwise AdsProcess
     * makes the next choice.
     */
    private void AdMobConsent() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(ScreenInfo_Activity.this)) {
                AdsProcess();
            } else {
                HideViews();
            }
        } else {
            HideViews();
        }
    }

    private void AdsProcess() {
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // A stored value of "5" skips all ad loading and leaves the container's visibility as
            // it was, unlike the other branches, which call HideViews.
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }

    /**
     * The interstitial always preloads, while "4" suppresses only the banner. Because this runs on
     * every resume, each resume starts a fresh interstitial load and replaces any banner.
     */
    private void LoadAd() {
        try {
            LoadAdMobInterstitialAd();
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("4")) {
                LoadAdMobBannerAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void LoadAdMobBannerAd() {
        // "decide" equal to "0", which is also the default when it is unset, selects the Ad
        // Manager unit from ADX_banner; any other value selects AdMob's ADMOB_banner. The
        // interstitial load and show make the same test.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_banner_request = new AdManagerAdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            // Clearing the container before adding means repeated resumes keep only one banner in
            // it.
            rel_ad_layout.removeAllViews();
            AdManagerAdView adView = new AdManagerAdView(this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADX_banner", ""));
            adView.loadAd(admanager_banner_request);
            RelativeLayout.LayoutParams rl_Params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, rl_Params);
        } else {
            banner_adRequest = new AdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();
            AdView adView = new AdView(this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADMOB_banner", ""));
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams rl_Params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, rl_Params);
        }
    }

    /**
     * Returns an anchored adaptive banner sized to the width in dp. On API 30 and above it uses
     * the current window bounds, otherwise the display width; e.g. 1080 px / 2.625 gives 411 dp.
     */
    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            width = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        float density = displayMetrics.density;
        float adWidth = width / density;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);
    }

    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    /**
     * Loads asynchronously: the field keeps its old value until a callback sets it, or clears it
     * on failure. A back press before the load completes therefore takes the close path.
     */
    private void LoadAdMobInterstitialAd() {
        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(ScreenInfo_Activity.this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest,
                        new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                                admanager_interstitial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                admanager_interstitial = null;
                            }
                        });
            } else {
                admob_interstitial_adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(ScreenInfo_Activity.this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                admob_interstitial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                admob_interstitial = null;
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the ad only when one of the selected network is loaded and the whole process is at
     * least STARTED, that is, in the foreground; in every other case the screen closes straight
     * away.
     */
    private void ShowAdMobInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    DisplayInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        } else {
            if (admob_interstitial != null) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    DisplayInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        }
    }

    /**
     * Installs a callback so that closing happens when the ad is dismissed. The field is nulled
     * once the ad has shown, so the same instance is not shown twice. A failure to show is only
     * logged. is_show_open_ad is set false right after show, and BackScreen sets it back to true
     * on dismissal.
     */
    private void DisplayInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                admanager_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            admanager_interstitial.show(ScreenInfo_Activity.this);
            EUGeneralHelper.is_show_open_ad = false;
        } else {
            if (admob_interstitial != null) {
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        admob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            admob_interstitial.show(ScreenInfo_Activity.this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }
}
