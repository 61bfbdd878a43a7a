/*
 * Shows a menu screen with a back button and three buttons that each open a different test screen,
 * and fills ad slots on it. On each resume it reads a stored layout choice. It loads an
 * interstitial plus either a native ad or a medium-rectangle banner, unless REMOVE_ADS is set, the
 * device is offline or GOOGLE_PLAY_STORE_USER_ONLY is false. Every navigation runs through
 * BackScreen, which acts on the shared action_name field set just before the call. Only
 * onBackPressed may first show a preloaded interstitial, and then BackScreen runs from the ad's
 * dismiss or fail callback. A stored "decide" value of "0" sends every ad call to the Ad Manager
 * classes and unit ids; any other value uses the AdMob ones.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melbelia.partial.touch.screen.blocker.Manual_Chcek.TestScreenActivity;
import com.melbelia.partial.touch.screen.blocker.Utils.AppConstants;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralClass;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;
import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;
import com.melbelia.partial.touch.screen.blocker.databinding.ActivityMainBinding;

/**
 * Ad objects are kept in fields so that the load methods, the interstitial callbacks and
 * onPause/onDestroy can all reach the same instances.
 */
public class MainActivity extends BaseActivity {

    /**
     * The binding is used only for the four buttons; the ad containers are looked up with
     * findViewById each time they are needed.
     */
    ActivityMainBinding binding;

    /*Native Ad*/
    NativeAd ad_mob_native_ad;
    /**
     * Only one of these two native requests is built per load, chosen by the "decide" preference.
     */
    AdRequest admob_native_ad_request;
    AdManagerAdRequest admanager_native_ad_request;

    /*Rectangle Banner*/
    AdView adView_rectangle_banner;
    AdRequest rectangle_banner_adRequest;
    /**
     * Each resume that loads a banner replaces this view with a new instance, so it always points
     * at the most recent banner.
     */
    AdManagerAdView adx_adView_rectangle_banner;
    AdManagerAdRequest adx_rectangle_banner_adRequest;

    /*Ad Layout*/
    RelativeLayout rel_native_ad;
    /**
     * After a native load or a banner load, exactly one of these two containers is VISIBLE and the
     * other is GONE.
     */
    RelativeLayout rel_ad_layout_rectangle_banner;

    /*Interstitial Ad*/
    InterstitialAd admob_interstitial;
    /**
     * The interstitial fields are filled asynchronously by the load callbacks and stay null until
     * a load succeeds.
     */
    AdRequest admob_interstitial_adRequest;
    AdManagerInterstitialAd admanager_interstitial;
    AdManagerAdRequest admanager_interstitial_adRequest;

    MyPref myPref;
    /**
     * Holds the pending navigation target. Each button overwrites it right before calling
     * BackScreen, and an interstitial's dismiss callback reads it later, so it must be set before
     * the ad is shown.
     */
    String action_name = "BACK";
    /**
     * These tags are compared with equalsIgnoreCase in BackScreen, so their case does not matter.
     */
    String BACK = "BACK";
    String MANUAL_CHECK = "MANUAL_CHECK";
    String TOUCH_POINT = "TOUCH_POINT";
    String SCREEN_COLOR = "SCREEN_COLOR";

    /**
     * Read from the "MainActivity" preference on every resume. "n" selects the native ad, "r" the
     * rectangle banner, and any other value loads neither.
     */
    String value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        myPref = new MyPref(this);
        // Set true on create; DisplayInterstitialAd sets it false after showing an interstitial,
        // and BackScreen sets it true again when leaving with BACK.
        EUGeneralHelper.is_show_open_ad = true;

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing through onBackPressed gives the on-screen back button the same
                // interstitial check as the system back key.
                onBackPressed();
            }
        });

        binding.screenTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action must be set before BackScreen because BackScreen dispatches on
                // action_name alone.
                action_name = MANUAL_CHECK;
                BackScreen();
            }
        });

        binding.TestTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action_name = TOUCH_POINT;
                BackScreen();
            }
        });

        binding.ColorCalibrator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action_name = SCREEN_COLOR;
                BackScreen();
            }
        });

    }

    @Override
    protected void onResume() {
        // super.onResume and the ad setup share one try block; if anything throws, the exception
        // is caught and nothing else is done, so the screen keeps its current ad containers.
        try {
            super.onResume();
            // Re-reading on each resume lets a changed layout choice take effect when the user
            // returns to this screen.
            value = myPref.getPref("MainActivity","");
            AdMobConsent();
        } catch (Exception e){
            e.toString();
        }
    }

    private void AdMobConsent() {
        // REMOVE_ADS hides both containers without checking the network at all.
        if (FastSave.getInstance().getBoolean("REMOVE_ADS",false)){
            HideViews();
        } else {
            // When offline, no load is attempted and both containers are hidden.
            boolean isNetCheck = EUGeneralClass.isOnline(MainActivity.this);
            if (isNetCheck == true) {
                AdsProcess();
            } else {
                HideViews();
            }
        }
    }

    private void AdsProcess() {
        // When GOOGLE_PLAY_STORE_USER_ONLY is false, both containers are hidden and nothing loads.
        boolean show_ad_GooglePlayStore = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY",false);
        if (show_ad_GooglePlayStore) {
            boolean show_ad = false;
            // A stored value of "5" skips every load, and the containers are not hidden on that
            // path. Any other value, including the empty default, goes on to LoadAd.
            String check_rectangle_banner_native_r1_n2_rn3 = myPref.getPref("Check_R0_N1_RN2_NR3", "");
            if (check_rectangle_banner_native_r1_n2_rn3.equalsIgnoreCase("5")) {
                show_ad = false;
            } else {
                show_ad = true;
            }

            /*
             * Load Ads.............
             */
            if (show_ad == true) {
                LoadAd();
            }

        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            // The interstitial is only preloaded while Show_Inter_Back is true, and it is only
            // shown from onBackPressed.
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }

            // Matching ignores case, so "N" also selects the native ad. A value like "x" loads no
            // content ad and leaves both containers as they were.
            if (value.equalsIgnoreCase("n")){
                LoadAdMobNativeAd();
            } else if (value.equalsIgnoreCase("r")){
                Load_Rectangle_Banner_Ad();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void HideViews() {
        // Both containers are set GONE, so the screen shows no ad space.
        rel_native_ad = findViewById(R.id.ad_layout);
        rel_native_ad.setVisibility(View.GONE);

        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
    }

    private void Load_Rectangle_Banner_Ad() {
        try {
            // The default "0" means that a missing "decide" preference selects the Ad Manager
            // path.
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                adx_rectangle_banner_adRequest = new AdManagerAdRequest.Builder().build();

                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                // The banner container is made visible before the ad loads, unlike the native
                // path, which waits for a loaded ad.
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);

                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);

                // Clearing the container keeps repeated resumes from stacking old banner views; a
                // fresh AdManagerAdView is built every time.
                rel_ad_layout_rectangle_banner.removeAllViews();
                adx_adView_rectangle_banner = new AdManagerAdView(this);
                adx_adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                // The ad size and unit id must both be set before loadAd is called.
                adx_adView_rectangle_banner.setAdUnitId(myPref.getPref("ADX_rectangle_banner",""));

                adx_adView_rectangle_banner.loadAd(adx_rectangle_banner_adRequest);

                // The banner spans the container's width, and its height wraps the medium
                // rectangle.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adx_adView_rectangle_banner, params);

            } else {

                // This branch mirrors the Ad Manager branch, using AdView, AdRequest and the
                // "ADMOB_rectangle_banner" unit id.
                rectangle_banner_adRequest = new AdRequest.Builder().build();

                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);

                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);

                rel_ad_layout_rectangle_banner.removeAllViews();
                adView_rectangle_banner = new AdView(this);
                adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView_rectangle_banner.setAdUnitId(myPref.getPref("ADMOB_rectangle_banner",""));

                adView_rectangle_banner.loadAd(rectangle_banner_adRequest);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adView_rectangle_banner, params);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void LoadAdMobNativeAd() {
        AdLoader.Builder builder = null;
        // The same "decide" check picks the unit id here and the request type further down, so the
        // loader and the request always match.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            builder = new AdLoader.Builder(this, myPref.getPref("ADX_native",""));
        } else {
            builder = new AdLoader.Builder(this, myPref.getPref("ADMOB_native",""));
        }

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Container visibility changes only when an ad actually arrives; on failure both
                // containers keep their previous state.
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.VISIBLE);

                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.GONE);

                FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
                frameLayout.setBackground(getResources().getDrawable(R.drawable.big_native_background));
                // The template is inflated with no parent, filled in, and only then added to the
                // frame.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.admob_native_ad_medium_new_template, null);
                PopulateAdMobNativeAdView(unifiedNativeAd, adView);
                // Clearing the frame first keeps a single native ad view in it when another ad
                // loads on a later resume.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        // Video in the native ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Failure is only logged; no retry is made and no container is hidden.
                        Log.e("Unified Native:", "Failed to load native ad!");
                    }
                })
                .build();

        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_native_ad_request = new AdManagerAdRequest.Builder().build();
            adLoader.loadAd(admanager_native_ad_request);
        } else {
            admob_native_ad_request = new AdRequest.Builder().build();
            adLoader.loadAd(admob_native_ad_request);
        }
    }

    private void PopulateAdMobNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // The ad is stored in a field so that onPause and onDestroy can call destroy on it.
        ad_mob_native_ad = nativeAd;
        View adAppIconView = adView.findViewById(R.id.ad_app_icon);
        // The icon, headline, body, advertiser and media views are disabled; the call-to-action
        // button is the one registered asset left enabled.
        adAppIconView.setEnabled(false);
        View adHeadlineView = adView.findViewById(R.id.ad_headline);
        adHeadlineView.setEnabled(false);
        View adBodyView = adView.findViewById(R.id.ad_body);
        adBodyView.setEnabled(false);
        View adAdvertisterView = adView.findViewById(R.id.tertiary);
        adAdvertisterView.setEnabled(false);
        View adCallActionView = adView.findViewById(R.id.ad_call_to_action);
        // Registering the asset views with the NativeAdView lets the ad library attribute clicks
        // and impressions to them.
        adView.setIconView(adAppIconView);
        adView.setHeadlineView(adHeadlineView);
        adView.setBodyView(adBodyView);
        adView.setCallToActionView(adCallActionView);
        adView.setAdvertiserView(adAdvertisterView);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setEnabled(false);
        adView.setMediaView(mediaView);

        ((TextView) adHeadlineView).setText(nativeAd.getHeadline());
        ((TextView) adBodyView).setText(nativeAd.getBody());
        ((Button) adCallActionView).setText(nativeAd.getCallToAction());
        // Ends up as the store name, the advertiser name, or stays empty, and is written over the
        // advertiser text set just below.
        String store = "";

        ((TextView) adAdvertisterView).setText(nativeAd.getAdvertiser());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getIcon() == null) {
            // A missing icon asset hides the icon view instead of leaving an empty image.
            adAppIconView.setVisibility(View.GONE);
        } else {
            ((ImageView) adAppIconView).setImageDrawable(nativeAd.getIcon().getDrawable());
            adAppIconView.setVisibility(View.VISIBLE);
        }

        // With store "S" and no advertiser, the tertiary view shows "S" and is registered as the
        // store view. With advertiser "A", it shows "A". When both are empty, it is set to "".
        if (adHasOnlyStore(nativeAd)) {
            store = nativeAd.getStore();
            adView.setStoreView(adAdvertisterView);
        } else if (!TextUtils.isEmpty(nativeAd.getAdvertiser())) {
            store = nativeAd.getAdvertiser();
            adView.setAdvertiserView(adAdvertisterView);
        }

        ((TextView) adAdvertisterView).setText(store);

        // The body view is hidden when the body text ended up empty, so no blank line is left.
        if (((TextView) adBodyView).getText().toString().isEmpty()) {
            adBodyView.setVisibility(View.GONE);
        } else {
            adBodyView.setVisibility(View.VISIBLE);
        }

        // It's important to have this.
        adView.setNativeAd(nativeAd);
    }

    // Determines whether the ad has only a store
    private boolean adHasOnlyStore(NativeAd nativeAd) {
        // Returns true only when the store is non-empty and the advertiser is null or empty, since
        // TextUtils.isEmpty accepts null.
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return (!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser));
    }

    @Override
    protected void onDestroy() {
        // Releases whichever ad objects this screen created; the null checks skip ads that never
        // loaded.
        super.onDestroy();
        if (ad_mob_native_ad != null) {
            Log.e("Destroy :", "Native Ad destroyed...");
            ad_mob_native_ad.destroy();
        }

        if (adView_rectangle_banner != null) {
            adView_rectangle_banner.destroy();
        }

        if (adx_adView_rectangle_banner != null) {
            adx_adView_rectangle_banner.destroy();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing releases the same three ad objects as onDestroy, and the next onResume builds
        // new banner views through AdMobConsent.
        if (ad_mob_native_ad != null) {
            Log.e("Pause :", "Native Ad paused...");
            ad_mob_native_ad.destroy();
        }

        if (adView_rectangle_banner != null) {
            adView_rectangle_banner.destroy();
        }

        if (adx_adView_rectangle_banner != null) {
            adx_adView_rectangle_banner.destroy();
        }
    }

    private void LoadAdMobInterstitialAd() {
        try {
            // Loading is asynchronous: the callback stores the ad, or null on failure, in the
            // field that matches this branch, and ShowAdMobInterstitialAd reads that field later.
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();

                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial",""),admanager_interstitial_adRequest,
                        new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                                admanager_interstitial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                admanager_interstitial = null;
                            }
                        });
            } else {
                admob_interstitial_adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial",""), admob_interstitial_adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                admob_interstitial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                admob_interstitial = null;
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the interstitial only when the field for the current "decide" branch is loaded and the
     * app is in the foreground; otherwise it navigates at once.
     */
    private void ShowAdMobInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                // ProcessLifecycleOwner reports the state of the whole app process, so this check
                // fails while every activity is in the background.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    // Show the ad if it's ready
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
                    // Show the ad if it's ready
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
        // The branch must match the one used at load time, because each branch stores its ad in
        // its own field.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                // The callback is attached before show, so dismissal or a failed show runs
                // BackScreen; navigation waits until the user closes the ad.
                admanager_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                        // Navigation after a shown interstitial happens only here, on dismissal. A
                        // failed show goes back at once instead.
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        admanager_interstitial = null;
                        // The field is cleared as soon as the ad is shown, so a later back press
                        // finds no ad and navigates directly unless a new one was loaded.
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            // After show, is_show_open_ad is set false; BackScreen with BACK sets it true again.
            admanager_interstitial.show(this);
            EUGeneralHelper.is_show_open_ad = false;
        } else {
            if (admob_interstitial != null) {
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                        // As in the Ad Manager branch, navigation after a shown ad happens only on
                        // dismissal.
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                        BackScreen();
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
            // The AdMob branch shows its ad the same way and also clears is_show_open_ad.
            admob_interstitial.show(this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Resetting to BACK makes the deferred BackScreen finish this activity instead of
        // repeating an earlier button's target.
        action_name = BACK;
        // All three must hold for an ad to be tried. With Show_Inter_Back true,
        // GOOGLE_PLAY_STORE_USER_ONLY true and REMOVE_ADS false, ShowAdMobInterstitialAd runs; any
        // other combination calls BackScreen immediately.
        if (EUGeneralHelper.Show_Inter_Back) {
            boolean show_ad_GooglePlayStore = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY",false);
            if (show_ad_GooglePlayStore) {
                // Remove Ad Check...
                boolean remove_ad_user = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
                if (!remove_ad_user) {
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
        // An action_name that matches none of the four tags leads to no navigation at all.
        if (action_name.equalsIgnoreCase(BACK)) {
            // Leaving with BACK resets both shared flags before finishing, then applies the exit
            // transition.
            EUGeneralHelper.is_show_open_ad = true;
            EUGeneralHelper.Show_Inter_Back = true;
            finish();
            AppConstants.overridePendingTransitionExit(this);
        } else if (action_name.equalsIgnoreCase(MANUAL_CHECK)) {
            // Each forward branch sets Show_Inter_Back true and starts the next screen; this
            // activity stays on the back stack and is_show_open_ad is left unchanged.
            EUGeneralHelper.Show_Inter_Back = true;
            startActivity(new Intent(MainActivity.this, TestScreenActivity.class));
            AppConstants.overridePendingTransitionEnter(this);
        } else if (action_name.equalsIgnoreCase(TOUCH_POINT)) {
            EUGeneralHelper.Show_Inter_Back = true;
            // Same pattern as the manual check, opening TouchPoint_Activity.
            startActivity(new Intent(MainActivity.this, TouchPoint_Activity.class));
            AppConstants.overridePendingTransitionEnter(this);
        } else if (action_name.equalsIgnoreCase(SCREEN_COLOR)) {
            EUGeneralHelper.Show_Inter_Back = true;
            // Same pattern, opening Color_Calibrator_Activity.
            startActivity(new Intent(MainActivity.this, Color_Calibrator_Activity.class));
            AppConstants.overridePendingTransitionEnter(this);
        }
    }
}
