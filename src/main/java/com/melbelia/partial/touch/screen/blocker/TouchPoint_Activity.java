/*
 * Shows a touch view with back and clear buttons and, while the screen is resumed, preloads one
 * interstitial ad to show when the user leaves. Each onResume resumes the view and then runs a
 * chain of checks: the remove-ads flag, connectivity, the store-user flag, a stored preference and
 * the static Show_Inter_Back flag. The "decide" preference picks either the Ad Manager or the
 * AdMob path, and loading and showing both read it. Loading is asynchronous, so an ad can be shown
 * on back only if its callback has already stored it. Each back path ends in BackScreen, either
 * directly or from an ad callback, and BackScreen resets the static flags in EUGeneralHelper.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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
import com.melbelia.partial.touch.screen.blocker.databinding.ActivityTouchPointBinding;

public class TouchPoint_Activity extends BaseActivity {

    ActivityTouchPointBinding binding;
    /**
     * When true, onResume applies hideSystemUI again.
     */
    private boolean fullscreen;
    MyPref myPref;
    /**
     * Each loaded ad field is set by its load callback, set to null on load failure, and cleared
     * once the ad is shown, so a stored ad is displayed at most once.
     */
    AdRequest admob_interstitial_adRequest;
    InterstitialAd admob_interstitial;
    AdManagerAdRequest admanager_interstitial_adRequest;
    AdManagerInterstitialAd admanager_interstitial;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        binding = ActivityTouchPointBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        myPref = new MyPref(this);

        // Shared static flag: it is true while this screen is open, DisplayInterstitialAd sets it
        // false while an interstitial is up, and BackScreen sets it true again.
        EUGeneralHelper.is_show_open_ad = true;

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button takes the same ad decision path as the system back
                // key.
                onBackPressed();
            }
        });

        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only resets the touch view and leaves any ad state untouched.
                binding.touchView.reset();
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing the view here pairs with binding.touchView.resume() in onResume.
        binding.touchView.pause();
    }

    @SuppressWarnings("deprecation")
    private void hideSystemUI() {
        // Three tiers: KitKat and later get sticky immersive mode, Jelly Bean gets the same hide
        // flags without immersion, and older versions fall back to the window flag below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Enables sticky immersive mode.
            binding.touchView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // Hide navigation bar
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    // Hide status bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Same flags without immersive mode, which Jelly Bean does not support.
            binding.touchView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // Hide navigation bar
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            // Hide status bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            // The view-level system UI flags do not exist before Jelly Bean, so the whole window
            // is made fullscreen instead.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            binding.touchView.resume();
            // The hide flags are applied again on every resume.
            if (fullscreen) hideSystemUI();


            // This runs on every resume, so returning to the screen issues a new load request
            // whenever the checks pass.
            AdMobConsent();

        } catch (Exception e) {
            e.toString();
        }
    }

    private void AdMobConsent() {
        // A stored REMOVE_ADS of true, or being offline, skips loading entirely.
        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            HideViews();
        } else {
            if (EUGeneralClass.isOnline(this)) {
                AdsProcess();
            } else {
                HideViews();
            }
        }
    }

    private void AdsProcess() {
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // With the default "" the value is not "5", so LoadAd runs; a stored "5", in any case,
            // skips loading without hiding views.
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }


    private void LoadAd() {

        try {
            // BackScreen sets Show_Inter_Back to false, so later loads here are skipped unless the
            // flag is set true again.
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void LoadAdMobInterstitialAd() {
        try {
            // A missing or "0" value takes the Ad Manager path with the ADX_interstitial unit id;
            // any other value, for example "1", takes the AdMob path with ADMOB_interstitial.
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                // load returns at once, and the ad exists only after onAdLoaded stores it in the
                // field.
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest,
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
                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest,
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


    private void ShowAdMobInterstitialAd() {

        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                // The ad is shown only while the app process is at least STARTED; otherwise the
                // screen closes without an ad.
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
                // Dismissal and show failure both call BackScreen, so the activity finishes only
                // after the ad is gone; a successful show clears the field so the same ad is not
                // reused.
                admanager_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The ad was dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The ad failed to show.
                        Log.e("TAG", "The ad failed to show.");
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The ad was shown.
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }

            admanager_interstitial.show(this);

            // Set to false right after show is called; BackScreen sets it true again when the ad
            // is dismissed or fails.
            EUGeneralHelper.is_show_open_ad = false;


        } else {
            if (admob_interstitial != null) {
                // Mirrors the Ad Manager branch for the AdMob ad object.
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The ad was dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The ad failed to show.
                        Log.e("TAG", "The ad failed to show.");
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The ad was shown.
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
        // An ad is attempted only when Show_Inter_Back and GOOGLE_PLAY_STORE_USER_ONLY are true
        // and REMOVE_ADS is false; in every other case the screen closes at once.
        if (EUGeneralHelper.Show_Inter_Back) {
            if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
                    BackScreen();
                } else {
                    ShowAdMobInterstitialAd();
                }
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    private void BackScreen() {
        // Resets both static flags before finishing, so the interstitial gate in LoadAd stays
        // closed afterwards.
        EUGeneralHelper.is_show_open_ad = true;
        EUGeneralHelper.Show_Inter_Back = false;
        finish();
        // The exit transition is applied after finish(), the point at which a pending transition
        // override takes effect.
        AppConstants.overridePendingTransitionExit(this);
    }


    private void HideViews() {

    }

}
