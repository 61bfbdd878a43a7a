/*
 * The home screen sends taps on five menu items to other screens. On every resume it shows either
 * a medium-rectangle banner or a native ad in one of two containers, or hides both. Control runs
 * from onResume to AdMobConsent, then AdsProcess, then LoadAd. These steps check a stored
 * remove-ads flag, network state and the Play-store-user flag. Then the "HomeActivity" preference
 * picks the format. The "decide" preference picks Ad Manager or AdMob unit IDs and requests. Ad
 * objects kept in fields are destroyed in both onPause and onDestroy.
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

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melbelia.partial.touch.screen.blocker.Auto_Check.DemoActivity;
import com.melbelia.partial.touch.screen.blocker.Utils.AppConstants;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralClass;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;
import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;
import com.melbelia.partial.touch.screen.blocker.databinding.ActivityHomeBinding;

public class HomeActivity extends BaseActivity {
    ActivityHomeBinding binding;
    MyPref myPref;
    RelativeLayout rel_ad_layout_rectangle_banner, rel_native_ad;
    AdView adView_rectangle_banner;
    AdRequest rectangle_banner_adRequest;
    AdManagerAdView adx_adView_rectangle_banner;
    AdManagerAdRequest adx_rectangle_banner_adRequest;
    /**
     * Ad format read from preferences in onResume: "n" loads a native ad, "r" loads a rectangle
     * banner, and any other value loads nothing.
     */
    String value;

    AdRequest admob_native_ad_request;
    NativeAd ad_mob_native_ad;
    AdManagerAdRequest admanager_native_ad_request;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        myPref = new MyPref(this);

        // This shared static flag in EUGeneralHelper is set each time this screen is created and
        // again on the rate-exit path of onBackPressed.
        EUGeneralHelper.is_show_open_ad = true;

        binding.chcekPixel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, DemoActivity.class));
                AppConstants.overridePendingTransitionEnter(HomeActivity.this);
            }
        });

        binding.DetectDeadPixel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the dead-pixel route sets Show_Inter_Back before launching its screen; the
                // other routes leave that shared flag unchanged.
                EUGeneralHelper.Show_Inter_Back = true;
                startActivity(new Intent(HomeActivity.this, MainActivity.class));
                AppConstants.overridePendingTransitionEnter(HomeActivity.this);
            }
        });

        binding.touchScreenCalibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, Screen_Calibration_Activity.class));
                AppConstants.overridePendingTransitionEnter(HomeActivity.this);
            }
        });

        binding.ScreenInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, ScreenInfo_Activity.class));
                AppConstants.overridePendingTransitionEnter(HomeActivity.this);
            }
        });

        binding.llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this,SettingActivity.class));
                AppConstants.overridePendingTransitionEnter(HomeActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With the default "", an unset preference falls to finishAffinity, which finishes this
        // activity and those below it with the same affinity. Only "1" in any letter case opens
        // the rate-exit screen.
        if (myPref.getPref("Splash_Exit_Ads","").equalsIgnoreCase("1")){
            EUGeneralHelper.is_show_open_ad = true;
            startActivity(new Intent(HomeActivity.this, RateExitActivity.class));
            AppConstants.overridePendingTransitionExit(HomeActivity.this);
        } else {
            finishAffinity();
        }
    }


    @Override
    protected void onResume() {
        // The format is re-read on every resume, so a changed preference takes effect when the
        // user returns. Any exception in this chain is caught and dropped.
        try {
            super.onResume();
            value = myPref.getPref("HomeActivity","");
            AdMobConsent();
        }catch (Exception e){
            e.toString();
        }
    }

    private void AdMobConsent() {
        // Ads are the default: the loading path runs only when REMOVE_ADS was never stored as true
        // and the device is online; otherwise both ad containers are hidden.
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
        // Loading needs GOOGLE_PLAY_STORE_USER_ONLY to be true. When the check value is "5",
        // neither loading nor hiding runs, so both containers keep their current visibility.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            String Check_R0_N1_RN2_NR3 = myPref.getPref("Check_R0_N1_RN2_NR3", "");
            if (!Check_R0_N1_RN2_NR3.equalsIgnoreCase("5")){
                LoadAd();
            }
        } else {
            HideViews();
        }

    }

    private void LoadAd() {
        try {
            // If the "HomeActivity" preference is unset, value is "" and neither branch matches,
            // so no ad request is made.
            if (value.equalsIgnoreCase("n")){
                LoadAdMobNativeAd();
            } else if (value.equalsIgnoreCase("r")){
                Load_Rectangle_Banner_Ad();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets both ad containers to GONE, so no empty ad space is left in the layout.
     */
    private void HideViews() {
        rel_native_ad = findViewById(R.id.ad_layout);
        rel_native_ad.setVisibility(View.GONE);
        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
    }

    private void Load_Rectangle_Banner_Ad() {
        try {
            // The default "0" means the Ad Manager unit and request are used when "decide" was
            // never stored; any other value uses the AdMob unit and AdRequest.
            String decide_admob_ADX = myPref.getPref("decide", "0");
            if (decide_admob_ADX.equalsIgnoreCase("0")) {
                adx_rectangle_banner_adRequest = new AdManagerAdRequest.Builder().build();
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);
                // Clears a banner added on an earlier resume, so repeated resumes replace the
                // banner instead of stacking copies.
                rel_ad_layout_rectangle_banner.removeAllViews();
                adx_adView_rectangle_banner = new AdManagerAdView(this);
                // MEDIUM_RECTANGLE is the fixed 300x250 dp banner size.
                adx_adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                // The unit ID comes from preferences and is "" when unset.
                adx_adView_rectangle_banner.setAdUnitId(myPref.getPref("ADX_rectangle_banner",""));
                adx_adView_rectangle_banner.loadAd(adx_rectangle_banner_adRequest);
                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
                        , RelativeLayout.LayoutParams.WRAP_CONTENT);
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adx_adView_rectangle_banner, adParams);
            } else {
                rectangle_banner_adRequest = new AdRequest.Builder().build();
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);
                rel_ad_layout_rectangle_banner.removeAllViews();
                // Same steps as the Ad Manager branch, using AdMob's AdView, the
                // ADMOB_rectangle_banner unit ID and a plain AdRequest.
                adView_rectangle_banner = new AdView(this);
                adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView_rectangle_banner.setAdUnitId(myPref.getPref("ADMOB_rectangle_banner",""));
                adView_rectangle_banner.loadAd(rectangle_banner_adRequest);
                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
                        , RelativeLayout.LayoutParams.WRAP_CONTENT);
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adView_rectangle_banner, adParams);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The unit ID is chosen here from "decide", and the same preference is read again below to
     * pick the request type. An ADX unit is therefore paired with an AdManagerAdRequest and an
     * AdMob unit with an AdRequest.
     */
    private void LoadAdMobNativeAd() {
        AdLoader.Builder builder;
        String decide_admob_ADX = myPref.getPref("decide", "0");
        if (decide_admob_ADX.equalsIgnoreCase("0")){
            builder = new AdLoader.Builder(this, myPref.getPref("ADX_native",""));
        } else {
            builder = new AdLoader.Builder(this, myPref.getPref("ADMOB_native",""));
        }
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Show the ad.
                        rel_native_ad = findViewById(R.id.ad_layout);
                        // The native container is made visible only once an ad has arrived, and
                        // the banner container is hidden so only one format shows.
                        rel_native_ad.setVisibility(View.VISIBLE);
                        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);

                        FrameLayout frameLayout = findViewById(R.id.native_ad_layout);

                        frameLayout.setBackground(getResources().getDrawable(R.drawable.big_native_background));
                        
                        // Inflated without a parent. The ad is populated before the frame is
                        // cleared and the view added, so the frame holds one ad view at a time.
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.admob_native_ad_medium_new_template, null);

                        PopulateAdMobNativeAdView(unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);

                    }
                });

        // Video assets in the native ad start muted.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("Unified Native:", "Failed to load native ad!");
                    }
                }).build();

        String decide_admob_ADX2 = myPref.getPref("decide", "0");
        if (decide_admob_ADX2.equalsIgnoreCase("0")){
            admanager_native_ad_request = new AdManagerAdRequest.Builder().build();
            adLoader.loadAd(admanager_native_ad_request);
        } else {
            admob_native_ad_request = new AdRequest.Builder().build();
            adLoader.loadAd(admob_native_ad_request);
        }
    }

    /**
     * Stores the ad in a field so onPause and onDestroy can destroy it. Then it registers each
     * asset view with the NativeAdView and fills in the text and icon. setNativeAd is called last,
     * after every asset view is registered.
     */
    private void PopulateAdMobNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        ad_mob_native_ad = nativeAd;
        View ad_app_icon = adView.findViewById(R.id.ad_app_icon);
        // The icon, headline, body, advertiser slot and media view are disabled; the
        // call-to-action button is not.
        ad_app_icon.setEnabled(false);
        View ad_headline = adView.findViewById(R.id.ad_headline);
        ad_headline.setEnabled(false);
        View ad_body = adView.findViewById(R.id.ad_body);
        ad_body.setEnabled(false);
        View tertiary = adView.findViewById(R.id.tertiary);
        tertiary.setEnabled(false);
        View ad_call_to_action = adView.findViewById(R.id.ad_call_to_action);
        adView.setIconView(ad_app_icon);
        adView.setHeadlineView(ad_headline);
        adView.setBodyView(ad_body);
        adView.setCallToActionView(ad_call_to_action);
        // The tertiary view is first registered as the advertiser view; the branch below may
        // register it as the store view instead.
        adView.setAdvertiserView(tertiary);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setEnabled(false);
        adView.setMediaView(mediaView);
        ((TextView) ad_headline).setText(nativeAd.getHeadline());
        ((TextView) ad_body).setText(nativeAd.getBody());
        ((Button) ad_call_to_action).setText(nativeAd.getCallToAction());
        ((TextView) tertiary).setText(nativeAd.getAdvertiser());
        // If the ad has no icon, the icon view is hidden instead of showing an empty image.
        if (nativeAd.getIcon() == null) {
            ad_app_icon.setVisibility(View.GONE);
        } else {
            ((ImageView) ad_app_icon).setImageDrawable(nativeAd.getIcon().getDrawable());
            ad_app_icon.setVisibility(View.VISIBLE);
        }
        String store = "";
        // A store name fills the slot only when the advertiser is empty. For example, store "X"
        // with a null advertiser shows "X" as the store view. With both present the advertiser
        // wins, and with both empty the slot is set to "".
        if (adHasOnlyStore(nativeAd)) {
            adView.setStoreView(tertiary);
            store = nativeAd.getStore();
        } else if (!TextUtils.isEmpty(nativeAd.getAdvertiser())) {
            adView.setAdvertiserView(tertiary);
            store = nativeAd.getAdvertiser();
        }
        ((TextView) tertiary).setText(store);
        // The body is hidden when the ad gave no body text, so no blank line is left in the
        // template.
        if (((TextView) ad_body).getText().toString().isEmpty()) {
            ad_body.setVisibility(View.GONE);
        } else {
            ad_body.setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);

    }

    /**
     * True only when the store is non-empty and the advertiser is empty. TextUtils.isEmpty treats
     * null the same as "".
     */
    private boolean adHasOnlyStore(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    //destroy view
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each field is set only after a load or population step, so the null checks skip formats
        // that were never shown.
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
        // These are the same releases as in onDestroy. onResume requests new ads each time, so ads
        // shown after a pause come from fresh requests.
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
}
