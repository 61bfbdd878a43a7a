/*
 * Shows a full-screen color test that steps through seven solid colors as the user taps the left
 * or right half of the screen. On a back press it may show an interstitial ad before closing.
 * Touches go through handleTouch to navigateColor, which wraps the shared index and repaints
 * through updateColor. Each onResume checks stored flags and connectivity and may start loading
 * one of two interstitial kinds, chosen by the "decide" preference; onBackPressed later shows the
 * loaded ad that matches that same preference. The ad fields are filled asynchronously by load
 * callbacks, so a back press before loading completes just closes the screen.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melbelia.partial.touch.screen.blocker.Utils.AppConstants;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralClass;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;
import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;
import com.melbelia.partial.touch.screen.blocker.databinding.ActivityColorCalibratorBinding;

import java.util.ArrayList;
import java.util.List;

public class Color_Calibrator_Activity extends BaseActivity {

    /**
     * Hex color strings in display order, filled once in onCreate so the list holds seven entries;
     * index 0 is the color shown first.
     */
    private final List<String> colors = new ArrayList<>();
    ActivityColorCalibratorBinding binding;
    MyPref myPref;
    AdManagerAdRequest admanager_interstitial_adRequest;
    AdManagerInterstitialAd admanager_interstitial;
    AdRequest admob_interstitial_adRequest;
    InterstitialAd admob_interstitial;
    /**
     * Position in colors, kept within 0 to size minus 1 by navigateColor.
     */
    private int currentColorIndex = 0;

    @SuppressLint({"ClickableViewAccessibility", "WrongConstant", "InlinedApi", "ResourceType"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window lay out beyond the screen decorations so the color view can cover the
        // whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding = ActivityColorCalibratorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        myPref = new MyPref(this);
        // Marks that an app-open ad may be shown; DisplayInterstitialAd clears it while an
        // interstitial is up, and BackScreen sets it again.
        EUGeneralHelper.is_show_open_ad = true;

        // With both buttons hidden, colors change only through touches on the color view, though
        // the button listeners stay wired.
        binding.btnBackward.setVisibility(View.GONE);
        binding.btnForward.setVisibility(View.GONE);

        colors.add("#504D4D"); // Gray Screen
        colors.add("#FF0000");  // Red
        colors.add("#00FF00");  // Green
        colors.add("#0000FF");  // Blue
        colors.add("#FFFF00");  // Yellow
        colors.add("#FF00FF");  // Magenta
        colors.add("#00FFFF");  // Cyan

        binding.btnBackward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateColor(-1);
            }
        });
        binding.btnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateColor(1);
            }
        });

        binding.colorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleTouch(event);
            }
        });
        // Paints the color at index 0 before any touch arrives.
        updateColor();
    }


    private void navigateColor(int direction) {
        // Adding size before the modulo keeps the result non-negative when stepping back from 0:
        // with seven colors, (0 - 1 + 7) % 7 = 6, the last color, and stepping forward from 6
        // gives (6 + 1 + 7) % 7 = 0.
        currentColorIndex = (currentColorIndex + direction + colors.size()) % colors.size();
        updateColor();
    }

    private boolean handleTouch(MotionEvent event) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The hint views are hidden on the first ACTION_DOWN. Only ACTION_DOWN steps the color,
        // so a tap steps one color and the moves and lift of the same touch step none.
        if (event.getAction()==MotionEvent.ACTION_DOWN){
            binding.middleLine.setVisibility(View.GONE);
            binding.textGoBack.setVisibility(View.GONE);
            binding.textGoForward.setVisibility(View.GONE);
            // Integer division splits the screen at its midpoint: on a 1080-pixel-wide display, an
            // x below 540 steps back and an x of 540 or more steps forward.
            if (event.getX() < screenWidth / 2) {
                navigateColor(-1);
            } else {
                navigateColor(1);
            }
        }
        // Returning true for every event, including ACTION_DOWN, makes the view keep receiving the
        // rest of the gesture rather than passing it on.
        return true;
    }

    private void updateColor() {
        // Color.parseColor reads the #RRGGBB strings stored in colors.
        binding.colorView.setBackgroundColor(Color.parseColor(colors.get(currentColorIndex)));
    }


    @Override
    protected void onResume() {
        try {
            // Ad setup runs on every resume, so coming back to this screen may start a new load
            // whose result replaces the earlier ad.
            super.onResume();
            AdMobConsent();
        } catch (Exception ignored) {
            ignored.toString();
        }
    }

    private void AdMobConsent() {
        // A stored "REMOVE_ADS" value of true, or no network, skips ad loading.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(this)) {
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
            // Loads only when the app class has flagged the install as coming from a listed store
            // and the stored "Check_R0_N1_RN2_NR3" value is not "5"; with the default "" it loads.
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            // Show_Inter_Back gates loading here and showing in onBackPressed, and BackScreen
            // clears it, so once this screen closes no interstitial is loaded or shown here until
            // the flag is set true again.
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void LoadAdMobInterstitialAd() {
        try {
            // A "decide" value of "0" (also the default) selects the Ad Manager interstitial with
            // the "ADX_interstitial" unit id; any other value selects the AdMob interstitial with
            // "ADMOB_interstitial". ShowAdMobInterstitialAd and DisplayInterstitialAd read the
            // same preference, so they check the field this load fills.
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                // ADX Interstitial Ad...
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this,
                        myPref.getPref("ADX_interstitial",""),
                        admanager_interstitial_adRequest,
                        new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                                // Set asynchronously; until this runs the field stays null and a
                                // back press just closes the screen.
                                admanager_interstitial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // A failed load leaves the field null, so the next back press
                                // closes without an ad.
                                admanager_interstitial = null;
                            }
                        });
            } else {
                // AdMob Interstitial Ad...
                admob_interstitial_adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this,
                        myPref.getPref("ADMOB_interstitial", ""),
                        admob_interstitial_adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitial_admob) {
                                admob_interstitial = interstitial_admob;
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

    private void ShowAdMobInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                // Shows the ad only while the app process is at least STARTED, that is in the
                // foreground; otherwise it closes without showing.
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

    private void DisplayInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                // The callback finishes the screen after the ad is dismissed or fails to show, so
                // BackScreen runs after the ad instead of right away.
                admanager_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        admanager_interstitial = null;
                        // The reference is dropped once the ad has shown, so the same ad object is
                        // not shown a second time.
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            admanager_interstitial.show(this);
            // Cleared while the interstitial is on screen; BackScreen sets it true again when the
            // ad ends.
            EUGeneralHelper.is_show_open_ad = false;
        } else {
            if (admob_interstitial != null) {
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                        // Closing waits for the user to dismiss the ad.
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
            admob_interstitial.show(this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    @Override
    public void onBackPressed() {
        // An interstitial is tried only when Show_Inter_Back is set, the install flag is true and
        // ads are not removed; every other case closes at once. super.onBackPressed is never
        // called, so BackScreen's finish does the closing.
        if (EUGeneralHelper.Show_Inter_Back) {
            if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
                    ShowAdMobInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    private void BackScreen() {
        // Re-enables app-open ads and clears Show_Inter_Back, so it must be set again before
        // another back-press interstitial here.
        EUGeneralHelper.is_show_open_ad = true;
        EUGeneralHelper.Show_Inter_Back = false;
        finish();
        // Applies the exit animation right after finish, which is where Android expects an exit
        // transition override.
        AppConstants.overridePendingTransitionExit(this);
    }

    private void HideViews() {
    }
}
