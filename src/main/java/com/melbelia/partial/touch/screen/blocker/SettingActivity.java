/*
 * Settings screen with share, rate, privacy policy and open-source licence rows, all handled by
 * one onClick that dispatches on view id. On each resume the same ad gate as the other screens
 * chooses between hiding the ad container and loading a single banner. No interstitial is
 * involved, so back always closes at once through BackScreen. The static
 * EUGeneralHelper.is_show_open_ad is set true both on create and on close.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.melbelia.partial.touch.screen.blocker.Utils.AppConstants;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralClass;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;
import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

import de.psdev.licensesdialog.LicensesDialog;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    RelativeLayout rl_share_app, rl_rate, rl_privacy_policy, rl_licenses;
    AdManagerAdRequest admanager_banner_request;
    AdRequest banner_adRequest;
    RelativeLayout rel_ad_layout;
    TextView txtTitle;
    ImageView back;
    Animation push_animation;
    MyPref myPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Loaded once from R.anim.view_push and kept in a field.
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);
        myPref = new MyPref(this);
        EUGeneralHelper.is_show_open_ad = true;

        rl_share_app = findViewById(R.id.rl_share_app);
        rl_rate = findViewById(R.id.rl_rate);
        rl_privacy_policy = findViewById(R.id.rl_privacy_policy);
        rl_licenses = findViewById(R.id.rl_licenses);
        rl_share_app.setOnClickListener(this);
        rl_rate.setOnClickListener(this);
        rl_privacy_policy.setOnClickListener(this);
        rl_licenses.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through with no action. The rate and licence actions are
        // wrapped in try, so a failing dialog only logs its stack trace and the screen stays open.
        switch (view.getId()) {
            case R.id.rl_share_app:
                EUGeneralClass.ShareApp(SettingActivity.this);
                break;
            case R.id.rl_rate:
                try {
                    EUGeneralClass.ConformRateDialog(SettingActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_privacy_policy:
                PrivacyPolicyScreen();
                break;
            case R.id.rl_licenses:
                try {
                    LicenseAgreement();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Opens PrivacyPolicyActivity on top with the enter transition, leaving this screen on the
     * back stack to return to.
     */
    private void PrivacyPolicyScreen() {
        Intent privacyPolicyIntent = new Intent(SettingActivity.this,
                PrivacyPolicyActivity.class);
        startActivity(privacyPolicyIntent);
        AppConstants.overridePendingTransitionEnter(SettingActivity.this);
    }

    /**
     * The library reads its notices from the raw resource R.raw.notices, then builds and shows the
     * dialog.
     */
    private void LicenseAgreement() {
        new LicensesDialog.Builder(this)
                .setNotices(R.raw.notices)
                .build()
                .show();
    }


    @Override
    protected void onResume() {
        // super.onResume is inside the try, so an exception from it or from the banner setup is
        // swallowed.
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
            if (EUGeneralClass.isOnline(SettingActivity.this)) {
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
            // A stored value of "5" skips loading without hiding the container, which keeps
            // whatever visibility it already had.
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }

    /**
     * Only a banner is loaded here; a value of "4" suppresses it and leaves the container as it
     * was.
     */
    private void LoadAd() {
        try {
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("4")) {
                LoadAdMobBannerAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void LoadAdMobBannerAd() {
        // "decide" equal to "0", also the default when unset, selects the Ad Manager unit from
        // ADX_banner; any other value selects ADMOB_banner.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_banner_request = new AdManagerAdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            // Clearing first keeps a single banner in the container across repeated resumes.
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
     * Width in dp for the adaptive banner: the window bounds on API 30 and above, otherwise the
     * display width, divided by density; e.g. 1080 px at 2.625 gives 411.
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
     * Does not call super, so closing happens only through BackScreen's finish and exit
     * transition.
     */
    @Override
    public void onBackPressed() {
        BackScreen();
    }

    /**
     * Re-enables the app-open ad flag before finishing, so it is set however the screen is left.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        AppConstants.overridePendingTransitionExit(this);
    }
}
