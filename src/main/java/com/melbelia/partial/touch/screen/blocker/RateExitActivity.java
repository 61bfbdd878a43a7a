/*
 * Shows a rate-or-exit screen: the user can open the store listing through a confirmation dialog,
 * or close every activity in the task. On each resume it re-reads preferences and may load ads.
 * Ads load only when ads are not removed, the device is online and the Play-Store-only flag is
 * set. It then loads a native ad or a medium-rectangle banner into one of two containers, plus an
 * interstitial when SPLASH_BANNER is "1". The "decide" preference picks Ad Manager ("0", the
 * default) or AdMob classes and unit-id keys at every load and show step. Back presses go through
 * onBackPressed, which shows a loaded interstitial when allowed and otherwise closes the screen
 * via BackScreen.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.melbelia.partial.touch.screen.blocker.Utils.AppConstants;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralClass;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;
import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

/**
 * Implements View.OnClickListener so the rate and exit buttons share the single onClick switch
 * below.
 */
public class RateExitActivity extends BaseActivity implements View.OnClickListener {

    Button btn_rate_now, btn_exit;
    AppCompatImageView iv_back;

    /**
     * Each load builds a fresh request and stores it in one of these fields; nothing reads them
     * back afterwards.
     */
    AdRequest admob_native_ad_request;
    AdManagerAdRequest admanager_native_ad_request;
    /**
     * Holds the last native ad bound to a view, so onPause and onDestroy can release it.
     */
    NativeAd ad_mob_native_ad;
    RelativeLayout rel_native_ad;

    AdRequest rectangle_banner_adRequest;
    AdManagerAdRequest adx_rectangle_banner_adRequest;
    /**
     * One of these two banner views is created per banner load, chosen by decide; the lifecycle
     * methods destroy whichever is non-null.
     */
    AdView adView_rectangle_banner;
    AdManagerAdView adx_adView_rectangle_banner;
    RelativeLayout rel_ad_layout_rectangle_banner;

    /**
     * Ad format for this screen, read from the RateExitActivity preference on every onResume: "n"
     * loads a native ad, "r" a rectangle banner, and any other value neither.
     */
    String value;

    MyPref myPref;

    /**
     * Filled asynchronously by the load callbacks and read by ShowAdMobInterstitialAd. It stays
     * null until a load succeeds, is reset to null on load failure, and is cleared once the ad is
     * shown.
     */
    InterstitialAd admob_interstitial;
    AdManagerInterstitialAd admanager_interstitial;
    AdRequest admob_interstitial_adRequest;
    AdManagerAdRequest admanager_interstitial_adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_exit);

        // Created before any preference read; onResume runs after onCreate, so the field is set
        // whenever AdMobConsent uses it.
        myPref = new MyPref(RateExitActivity.this);

        // Sets the shared static flag on entry. Later steps set it to false before leaving the app
        // or showing an interstitial, and BackScreen sets it back to true.
        EUGeneralHelper.is_show_open_ad = true;

        btn_rate_now = findViewById(R.id.btn_rate_now);
        btn_rate_now.setOnClickListener(RateExitActivity.this);

        btn_exit = findViewById(R.id.btn_exit);
        btn_exit.setOnClickListener(RateExitActivity.this);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(RateExitActivity.this);

        // The back arrow appears only when SPLASH_BANNER equals "1", ignoring case. The same value
        // decides in LoadAd whether an interstitial is preloaded.
        String splash_banner = myPref.getPref("SPLASH_BANNER", "");

        if (splash_banner.equalsIgnoreCase("1")) {
            iv_back.setVisibility(View.VISIBLE);
        } else {
            iv_back.setVisibility(View.GONE);
        }

        // This replaces the listener set above. The arrow therefore bypasses onClick, which has no
        // case for it, and goes through onBackPressed, getting the same interstitial handling as
        // the system back key.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume, so a changed preference takes effect the next time the screen
        // returns; LoadAd branches on it.
        value = myPref.getPref("RateExitActivity","");

        // Ads are requested again on every resume, not only on first creation.
        AdMobConsent();
    }

    private void AdMobConsent() {
        // With the default false, ads load unless the purchase flag was stored as true.
        boolean StatusOfPurchase = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
        if (!StatusOfPurchase) {
            //CHECK INTERNET
            if (EUGeneralClass.isOnline(RateExitActivity.this)) {
                AdsProcess();
            } else {
                //No Internet...
                HideViews();
            }
        } else {
            //User has removed ads
            HideViews();
        }
    }

    private void AdsProcess() {
        // Unlike the purchase flag, this one must be true for ads to load; when it is false, the
        // containers are hidden.
        boolean GPlayCheck = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);

        if (GPlayCheck) {
            // When the status is "5", nothing loads and HideViews is not called, so the containers
            // keep whatever visibility the layout gives them.
            String Status = myPref.getPref("Check_R0_N1_RN2_NR3", "");
            if (!Status.equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        // Any runtime exception during ad setup is printed and swallowed, leaving the screen
        // usable without ads.
        try {

            //Interstitial shown on back press
            String splash_banner = myPref.getPref("SPLASH_BANNER", "");

            // Preloading here gives a later back press a ready ad. If the load has not finished by
            // then, ShowAdMobInterstitialAd finds the field null and closes the screen at once.
            if (splash_banner.equalsIgnoreCase("1")) {
                LoadAdMobInterstitialAd();
            }

            //To check which type of Ad to Show
            if (value.equalsIgnoreCase("n")) {
                LoadAdMobNativeAd();
            } else if (value.equalsIgnoreCase("r")) {
                Load_Rectangle_Banner_Ad();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up both containers itself, because the fields stay null until a load method has run
     * and this can be called first.
     */
    private void HideViews() {
        rel_native_ad = findViewById(R.id.ad_layout);
        rel_native_ad.setVisibility(View.GONE);

        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
    }

    //RECTANGLE BANNER ADS
    private void Load_Rectangle_Banner_Ad() {
        try {
            // decide defaults to "0", so Ad Manager is used when nothing is stored. Any other
            // value, for example "1", takes the AdMob branch with the ADMOB_rectangle_banner unit
            // id.
            String decide=myPref.getPref("decide","0");
            if (decide.equalsIgnoreCase("0")) {
                adx_rectangle_banner_adRequest = new AdManagerAdRequest.Builder().build();
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                // The banner container is shown and the native container hidden before loading, so
                // only one format occupies the screen.
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);
                // Clearing the container drops a banner view left from an earlier resume, so
                // repeated onResume calls do not stack banners.
                rel_ad_layout_rectangle_banner.removeAllViews();
                adx_adView_rectangle_banner = new AdManagerAdView(RateExitActivity.this);
                // MEDIUM_RECTANGLE is the fixed 300x250 dp size.
                adx_adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adx_adView_rectangle_banner.setAdUnitId(myPref.getPref("ADX_rectangle_banner", ""));
                // Loading starts before the view is attached; the view is then added at full width
                // and wrapped height.
                adx_adView_rectangle_banner.loadAd(adx_rectangle_banner_adRequest);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adx_adView_rectangle_banner, lp);
            } else {
                // AdMob branch: the same steps as above, using AdView, AdRequest and the
                // ADMOB_rectangle_banner key.
                rectangle_banner_adRequest = new AdRequest.Builder().build();
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);
                rel_ad_layout_rectangle_banner.removeAllViews();
                adView_rectangle_banner = new AdView(RateExitActivity.this);
                adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView_rectangle_banner.setAdUnitId(myPref.getPref("ADMOB_rectangle_banner", ""));
                adView_rectangle_banner.loadAd(rectangle_banner_adRequest);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adView_rectangle_banner, lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void LoadAdMobNativeAd() {
        String decide=myPref.getPref("decide","0");
        AdLoader.Builder builder;
        // At this point only the unit id differs between the two networks; the request type is
        // chosen by the same decide test when loadAd is called below.
        if (decide.equalsIgnoreCase("0")) {
            builder=new AdLoader.Builder(RateExitActivity.this, myPref.getPref("ADX_native", ""));
        }else {
            builder=new AdLoader.Builder(RateExitActivity.this, myPref.getPref("ADMOB_native", ""));
        }
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    //This method is called and pass the unified native ads
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Visibility is switched only once an ad arrives, so a failed load leaves
                        // the native container as it was.
                        rel_native_ad = findViewById(R.id.ad_layout);
                        rel_native_ad.setVisibility(View.VISIBLE);
                        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);

                        FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
                        frameLayout.setBackground(getResources().getDrawable(R.drawable.big_native_background));
                        // Inflated with a null parent; the template's root must be a NativeAdView
                        // for this cast to succeed.
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.admob_native_ad_medium_new_template, null);
                        PopulateAdMobNativeAdView(nativeAd, adView);
                        // Old children are removed, so a reload replaces the previous ad instead
                        // of adding beside it.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

        // Video assets in native ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(nativeAdOptions);

        // Failures are only logged; neither container changes visibility.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("Unified Native:", "Failed to load native ad!");
                    }
                })
                .build();

        // The request class follows the same decide value as the unit id: AdManagerAdRequest for
        // "0", AdRequest otherwise.
        if (decide.equalsIgnoreCase("0")) {
            adLoader.loadAd(admanager_native_ad_request = new AdManagerAdRequest.Builder().build());
        }else{
            adLoader.loadAd(admob_native_ad_request = new AdRequest.Builder().build());
        }
    }

    /**
     * Registers each asset view with the NativeAdView and fills in its text. The setNativeAd call
     * at the end ties the populated view to the ad.
     */
    private void PopulateAdMobNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Stored so the lifecycle methods can destroy it later.
        ad_mob_native_ad = nativeAd;

        View iconView = adView.findViewById(R.id.ad_app_icon);
        // Every asset view looked up here is disabled except the call-to-action view, which stays
        // enabled.
        iconView.setEnabled(false);

        View headlineView = adView.findViewById(R.id.ad_headline);
        headlineView.setEnabled(false);

        View bodyView = adView.findViewById(R.id.ad_body);
        bodyView.setEnabled(false);

        View advertiserView = adView.findViewById(R.id.tertiary);
        advertiserView.setEnabled(false);

        View callToActionView = adView.findViewById(R.id.ad_call_to_action);
        adView.setIconView(iconView);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
        // The tertiary view is first registered as the advertiser view; the store check below may
        // register it as the store view instead.
        adView.setAdvertiserView(advertiserView);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setEnabled(false);

        adView.setMediaView(mediaView);

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());


        NativeAd.Image icon = nativeAd.getIcon();

        // Ads without an icon hide the icon view instead of showing an empty image.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The tertiary text shows the store only when the ad has a store but no advertiser;
        // otherwise it shows the advertiser, or stays empty when neither is set. Example: store
        // "S" with no advertiser shows "S"; advertiser "A" shows "A" whatever the store.
        String store = "";
        if (adHasOnlyStore(nativeAd)) {
            adView.setStoreView(adView.findViewById(R.id.tertiary));
            store = nativeAd.getStore();
        } else if (!TextUtils.isEmpty(nativeAd.getAdvertiser())) {
            adView.setAdvertiserView(adView.findViewById(R.id.tertiary));
            store = nativeAd.getAdvertiser();
        }

        ((TextView) adView.findViewById(R.id.tertiary)).setText(store);

        // The body view is hidden when the ad has no body text.
        TextView body = adView.findViewById(R.id.ad_body);

        // A null body from getBody is set as empty text by TextView, so it is hidden too.
        if (body.getText().toString().isEmpty()) {
            body.setVisibility(View.GONE);
        } else {
            body.setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * True only when the store is non-empty and the advertiser is null or empty; TextUtils.isEmpty
     * treats null as empty.
     */
    private boolean adHasOnlyStore(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    @Override
    protected void onDestroy() {
        // Releases whichever ad objects exist; the null checks cover formats that were never
        // loaded on this screen.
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
        // Runs the same releases as onDestroy on every pause; onResume then requests ads again
        // through AdMobConsent.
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

    @Override
    public void onClick(View v) {
        // Only the rate and exit buttons reach this switch.
        switch (v.getId()) {
            case R.id.btn_rate_now:
                try {
                    // The dialog itself opens the store, and its yes listener catches
                    // ActivityNotFoundException from that.
                    ConformRateDialog(RateExitActivity.this);
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
                break;
            case R.id.btn_exit:
                // Cleared before finishAffinity, which finishes this activity and every activity
                // below it in the same task.
                EUGeneralHelper.is_show_open_ad = false;
                finishAffinity();
                break;
        }
    }

    /**
     * Shows a title-less dialog in a transparent-background style: yes opens the store listing, no
     * only dismisses it.
     */
    public void ConformRateDialog(final Activity mContext) {
        final Dialog conform_dialog = new Dialog(mContext, R.style.TransparentBackground);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_rate);
        Button btn_yes = conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button btn_no = conform_dialog.findViewById(R.id.dialog_conform_btn_no);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // The URL is the rate_url prefix followed by this app's package name, so the
                    // listing opened is for the running app.
                    Uri uri = Uri.parse(EUGeneralHelper.rate_url + mContext.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(goToMarket);
                    // Set only after startActivity returns. If no app handles the intent, the
                    // exception skips this line, and the dialog still dismisses.
                    EUGeneralHelper.is_show_open_ad = true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                conform_dialog.dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                conform_dialog.dismiss();
            }
        });
        conform_dialog.show();
    }

    /**
     * Starts an asynchronous interstitial load; the result arrives later in a callback field, and
     * nothing is shown here.
     */
    private void LoadAdMobInterstitialAd() {
        try {
            String decide=myPref.getPref("decide","0");
            if (decide.equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();

                AdManagerInterstitialAd.load(this,
                        myPref.getPref("ADX_interstitial", ""),
                        admanager_interstitial_adRequest,
                        new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                                // Kept until shown; onAdShowedFullScreenContent clears it once the
                                // ad is on screen.
                                admanager_interstitial = interstitialAd;

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A null field makes a later back press close the screen without
                                // an ad.
                                admanager_interstitial = null;
                            }
                        });

            } else {
                admob_interstitial_adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(this,
                        myPref.getPref("ADMOB_interstitial", ""),
                        admob_interstitial_adRequest,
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
     * Shows the interstitial only when one is loaded and the app process is at least STARTED; in
     * every other case it closes the screen at once. Example: ad loaded but app in the background
     * leads to BackScreen with no ad.
     */
    private void ShowAdMobInterstitialAd() {
        String decide=myPref.getPref("decide","0");
        if (decide.equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                // Checks the whole-process lifecycle, not this activity's own lifecycle.
                Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    DisplayInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        }else {
            if (admob_interstitial != null) {
                Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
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
     * ShowAdMobInterstitialAd calls this only after confirming that the field for the current
     * decide value is non-null and the process is started.
     */
    private void DisplayInterstitialAd() {
        String decide=myPref.getPref("decide","0");
        if (decide.equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                // The callback is attached before show, so dismissal or failure ends the screen
                // through BackScreen.
                admanager_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                        BackScreen();
                    }

                    // If the ad fails to show, the screen closes at once instead.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            admanager_interstitial.show(this);
            // Set after show returns; BackScreen sets it back to true when the ad is dismissed or
            // fails to show.
            EUGeneralHelper.is_show_open_ad = false;
        }else {

            if (admob_interstitial != null) {
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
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
                        admob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            admob_interstitial.show(this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    /**
     * Every path ends the activity once, through BackScreen: at once, or when the interstitial
     * shown by ShowAdMobInterstitialAd is dismissed.
     */
    @Override
    public void onBackPressed() {

        // Uses the same Play-Store-only and purchase flags as AdMobConsent but no online check;
        // the null check in ShowAdMobInterstitialAd decides whether an ad appears.
        boolean GPlayCheck = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);

        if (GPlayCheck) {
            boolean StatusOfPurchase = FastSave.getInstance().getBoolean("REMOVE_ADS", false);

            if (!StatusOfPurchase) {
                ShowAdMobInterstitialAd();
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    /**
     * Resets the shared flag, finishes, then calls AppConstants.overridePendingTransitionEnter.
     * Every exit from this screen except the exit button ends here.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        AppConstants.overridePendingTransitionEnter(RateExitActivity.this);
    }

}
