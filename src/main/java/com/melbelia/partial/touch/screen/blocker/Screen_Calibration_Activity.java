/*
 * Runs a six-step touch test, in the order single tap, double tap, long press, swipe, pinch and
 * zoom, and shows a derived percentage for each step. The activity's gesture callbacks and the
 * ScaleGesture listener set the per-step guard flag, store two integers in iA and iB, and start a
 * PinchScale task. That task replays a countdown from those integers on the screen, then moves
 * iScreen to the next step, updates the instructions and animations, and records the finished step
 * in the activity's preferences. After the last step a dialog appears. Banner and interstitial ads
 * are loaded in onResume, and the back flow may show an interstitial before the activity finishes.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.melbelia.partial.touch.screen.blocker.databinding.ActivityScreenCalibrationBinding;

/**
 * Acts as its own GestureDetector listener and click listener, so the step logic for taps, long
 * press and fling lives in the callbacks below.
 */
public class Screen_Calibration_Activity extends BaseActivity implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener, View.OnClickListener {

    ActivityScreenCalibrationBinding binding;
    /**
     * Becomes true the first time a PinchScale task reaches its final countdown step. Nothing
     * shown resets it, so later runs show the accuracy view on every progress update.
     */
    public boolean iFinalStage = false;
    /**
     * Index of the current test step, from 0 for single tap to 5 for zoom. Only
     * PinchScale.onPostExecute changes it, and it returns to 0 after step 5.
     */
    int iScreen = 0;
    //Pinch
    ScaleGestureDetector scaleGestureDetector;
    //Double tap, long, swipe
    GestureDetector gestureDetector;
    /**
     * Activity-private preferences, from getPreferences. init reads them and onPostExecute writes
     * one boolean per finished step.
     */
    SharedPreferences sharedPreferences;
    /**
     * Integer inputs to PinchScale. For taps, long press and fling they are the touch X and Y. For
     * pinch and zoom they are the start and end finger spans.
     */
    int iA;
    int iB;
    /**
     * One flag per step. Each stops a second PinchScale task from starting while its step is
     * current, and none of them is ever cleared.
     */
    public boolean iSingle;
    public boolean iDouble;
    public boolean iLong;
    public boolean iSwipe;
    public boolean iPinch;
    public boolean iZoom;
    MyPref myPref;
    SharedPreferences spref;
    RelativeLayout rel_ad_layout;
    AdRequest banner_adRequest;
    AdManagerAdRequest admanager_banner_request;
    /**
     * Holds the interstitial loaded through Ad Manager. It is set to null when loading fails or
     * once the ad has been shown.
     */
    AdManagerInterstitialAd admanager_interstitial;
    AdRequest admob_interstitial_adRequest;
    AdManagerAdRequest admanager_interstitial_adRequest;
    /**
     * Holds the interstitial loaded through AdMob, with the same life cycle as
     * admanager_interstitial.
     */
    InterstitialAd admob_interstitial;

    /**
     * Builds the screen and puts the test into its starting state: only the single-tap animation
     * is visible and every result container is hidden. Touches on the test pad go to the
     * GestureDetector.
     */
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityScreenCalibrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        myPref = new MyPref(this);
        EUGeneralHelper.is_show_open_ad = true;
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onBackPressed();
            }
        });
        // init must run before the touch listener below is set, because the listener uses the
        // gestureDetector that init creates.
        init();

        // The removals act on the "pref_ads" file. init reads, and onPostExecute writes, the
        // separate file from getPreferences.
        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        binding.singleTapAnimation.setVisibility(View.VISIBLE);
        binding.doubleTapAnimation.setVisibility(View.GONE);
        binding.longTapAnimation.setVisibility(View.GONE);
        binding.swipeAnimation.setVisibility(View.GONE);
        binding.zoomInAnimation.setVisibility(View.GONE);
        binding.zoomOutAnimation.setVisibility(View.GONE);
        SharedPreferences.Editor editor = spref.edit();
        editor.remove("single");
        editor.remove("double");
        editor.remove("long");
        editor.remove("swipe");
        editor.remove("pinch");
        editor.remove("zoom");
        editor.apply();
        // Runs after init, so any container that init made visible from stored flags is hidden
        // again. Every run starts with all results hidden.
        binding.singleTapContainer.setVisibility(View.INVISIBLE);
        binding.doubleTapContainer.setVisibility(View.INVISIBLE);
        binding.longPressContainer.setVisibility(View.INVISIBLE);
        binding.swipeContainer.setVisibility(View.INVISIBLE);
        binding.pinchContainer.setVisibility(View.INVISIBLE);
        binding.zoomContainer.setVisibility(View.INVISIBLE);
        binding.testPadContainer.setOnClickListener(this);
        // Returns whatever the GestureDetector reports. On a plain press onDown returns false, so
        // the pad's own click handling still runs and reaches onClick.
        binding.testPadContainer.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(final View view, final MotionEvent motionEvent) {
                return gestureDetector.onTouchEvent(motionEvent);
            }
        });
    }

    /**
     * Shows a non-cancellable completion dialog, so it can only be closed with its OK button. That
     * button also starts the same back flow as the system back key.
     */
    public void onDialog() {
        final Dialog dialog = new Dialog(this);
        final TextView textView;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.layout_dialog);
        textView = dialog.findViewById(R.id.txt_title);
        textView.setText("Your device touchscreen has been calibrated.");
        dialog.findViewById(R.id.okbtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dialog.dismiss();
                onBackPressed();
            }
        });
        dialog.show();
    }

    /**
     * Truncates the event coordinates to int and stores them as the inputs for the next PinchScale
     * task.
     */
    public void onMotionEvent(final MotionEvent motionEvent) {
        iA = (int) motionEvent.getX();
        iB = (int) motionEvent.getY();
    }

    public void init() {
        // The activity serves as the gesture listener and, through setOnDoubleTapListener, as the
        // double-tap listener as well. The scale detector gets an inner ScaleGesture instance.
        gestureDetector = new GestureDetector(this, this);
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGesture(this));
        gestureDetector.setOnDoubleTapListener(this);
        gestureDetector.setIsLongpressEnabled(true);
        sharedPreferences = getPreferences(Context.MODE_PRIVATE);
        // Each stored flag makes its result container visible. onCreate hides them all again right
        // after this call.
        if (sharedPreferences.getBoolean("single", false)) {
            binding.singleTapContainer.setVisibility(View.VISIBLE);
        }
        if (sharedPreferences.getBoolean("double", false)) {
            binding.doubleTapContainer.setVisibility(View.VISIBLE);
        }
        if (sharedPreferences.getBoolean("long", false)) {
            binding.longPressContainer.setVisibility(View.VISIBLE);
        }
        if (sharedPreferences.getBoolean("swipe", false)) {
            binding.swipeContainer.setVisibility(View.VISIBLE);
        }
        if (sharedPreferences.getBoolean("pinch", false)) {
            binding.pinchContainer.setVisibility(View.VISIBLE);
        }
        if (sharedPreferences.getBoolean("zoom", false)) {
            binding.zoomContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Step 0. The click comes after onSingleTapUp has already stored the tap position in iA and
     * iB, so the task works from that tap.
     */
    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.testPadContainer) {
            if (iScreen == 0) {
                if (!iSingle) {
                    iSingle = true;
                    new PinchScale().execute();
                }
            }
        }
    }

    /**
     * Step 1. Stores the position of the first tap's down event and starts the task only once for
     * this step.
     */
    @Override
    public boolean onDoubleTap(final MotionEvent motionEvent) {
        if (iScreen == 1) {
            if (!iDouble) {
                iDouble = true;
                onMotionEvent(motionEvent);
                new PinchScale().execute();
            }
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(final MotionEvent motionEvent) {
        return true;
    }

    /**
     * Returning false here lets a single press fall through to the pad's click handling. Returning
     * true would stop onClick from firing for step 0.
     */
    @Override
    public boolean onDown(final MotionEvent motionEvent) {
        return false;
    }

    /**
     * Step 3. Uses the fling's starting event for iA and iB. The velocities and the end event are
     * ignored.
     */
    @Override
    public boolean onFling(final MotionEvent motionEvent, final MotionEvent endEvent, final float velocityX, final float velocityY) {
        if (iScreen == 3) {
            if (!iSwipe) {
                iSwipe = true;
                onMotionEvent(motionEvent);
                new PinchScale().execute();
            }
        }
        return true;
    }

    /**
     * Step 2. Runs only while long press is enabled on the detector, which init does.
     */
    @Override
    public void onLongPress(final MotionEvent motionEvent) {
        if (iScreen == 2) {
            if (!iLong) {
                iLong = true;
                onMotionEvent(motionEvent);
                new PinchScale().execute();
            }
        }
    }

    @Override
    public boolean onScroll(final MotionEvent motionEvent, final MotionEvent moveEvent, final float distanceX, final float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(final MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        return false;
    }

    /**
     * Records every single-tap position, even outside step 0. This is the only source of iA and iB
     * for the single-tap step.
     */
    @Override
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        onMotionEvent(motionEvent);
        return false;
    }

    /**
     * When only Play Store users get ads and ads are not removed, it tries the interstitial.
     * Otherwise it finishes at once. With an ad shown, it finishes when the ad is dismissed.
     */
    @Override
    public void onBackPressed() {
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
     * Allows the app-open ad again before finishing, which undoes the false set while an
     * interstitial is on screen.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        AppConstants.overridePendingTransitionExit(this);
    }

    /**
     * Re-evaluates the ads on every resume. Any exception from resuming or loading ads is
     * swallowed.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Hides the ad area when ads are removed or the device is offline. Otherwise it hands off to
     * AdsProcess.
     */
    private void AdMobConsent() {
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

    /**
     * Loads ads only for Play Store users. A stored value of "5" under the check key skips loading
     * and leaves the ad area as it is.
     */
    private void AdsProcess() {
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }

    /**
     * The interstitial is always requested here. The banner is skipped when the check key holds
     * "4".
     */
    private void LoadAd() {
        try {
            LoadAdMobInterstitialAd();
            //Load Banner Ad
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("4")) {
                LoadAdMobBannerAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When "decide" is "0", or missing, the banner comes from Ad Manager with the ADX_banner unit.
     * Any other value uses AdMob with the ADMOB_banner unit. Both paths clear the container first,
     * so repeated resumes don't stack banners.
     */
    private void LoadAdMobBannerAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            /*Google Ad Manager*/
            admanager_banner_request = new AdManagerAdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();
            AdManagerAdView admanager_adView = new AdManagerAdView(this);
            admanager_adView.setAdSize(getAdSize());
            admanager_adView.setAdUnitId(myPref.getPref("ADX_banner", ""));
            admanager_adView.loadAd(admanager_banner_request);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(admanager_adView, layoutParams);
        } else {
            banner_adRequest = new AdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();
            AdView admob_adView = new AdView(this);
            admob_adView.setAdSize(getAdSize());
            admob_adView.setAdUnitId(myPref.getPref("ADMOB_banner", ""));
            admob_adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(admob_adView, layoutParams);
        }
    }

    /**
     * Computes the anchored adaptive banner size from the width in dp. Example: a window 1080 px
     * wide at density 2.75 gives (int)(1080 / 2.75) = 392 dp.
     */
    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float width = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // From API 30 the current window bounds are used instead of the display width, so
        // split-screen or windowed layouts get a matching banner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            width = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (width / density));
    }

    /**
     * Collapses the ad container with GONE so it takes no layout space.
     */
    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    /**
     * Starts an asynchronous load. The result arrives later in one of the two fields, so a back
     * press before it finishes finds null and just finishes.
     */
    private void LoadAdMobInterstitialAd() {
        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest, new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd mInterstitialAd) {
                        admanager_interstitial = mInterstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        admanager_interstitial = null;
                    }
                });
            } else {
                admob_interstitial_adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
                        admob_interstitial = mInterstitialAd;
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
     * Shows the interstitial only if one has loaded for the selected network and the whole process
     * is at least STARTED, meaning the app is in the foreground. In every other case it finishes
     * without an ad.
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
     * Hooks up the full-screen callback so the activity finishes only after the ad is dismissed.
     * Turning off the app-open ad stops it from appearing while the interstitial is up.
     */
    private void DisplayInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                admanager_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            admanager_interstitial.show(this);
            EUGeneralHelper.is_show_open_ad = false;
        } else {
            if (admob_interstitial != null) {
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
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
     * Detects pinch (step 4) and zoom (step 5) by comparing the finger span at the end of the
     * gesture with the span at its start.
     */
    public class ScaleGesture extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        Context mContext;
        public float fCurrentSpan;

        public ScaleGesture(final Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public boolean onScaleBegin(final ScaleGestureDetector scaleGestureDetector) {
            // Stores the span at gesture start so onScaleEnd can tell whether the fingers closed
            // or spread.
            fCurrentSpan = scaleGestureDetector.getCurrentSpan();
            return true;
        }

        /**
         * Pinch needs the end span to be smaller than the start span, and zoom needs it to be
         * larger. Equal spans never finish either step. Example: a pinch from 600 to 250 px sets
         * iA = 600 and iB = 250.
         */
        @Override
        public void onScaleEnd(final ScaleGestureDetector scaleGestureDetector) {
            if (iScreen == 4) {
                if (!iPinch) {
                    if (scaleGestureDetector.getCurrentSpan() < fCurrentSpan) {
                        iPinch = true;
                        iA = (int) fCurrentSpan;
                        iB = (int) scaleGestureDetector.getCurrentSpan();
                        new PinchScale().execute();
                    }
                }
            } else if (iScreen == 5) {
                if (!iZoom) {
                    if (scaleGestureDetector.getCurrentSpan() > fCurrentSpan) {
                        iZoom = true;
                        iA = (int) fCurrentSpan;
                        iB = (int) scaleGestureDetector.getCurrentSpan();
                        new PinchScale().execute();
                    }
                }
            }
        }

        @Override
        public boolean onScale(final ScaleGestureDetector scaleGestureDetector) {
            return true;
        }
    }

    /**
     * Replays a five-stage countdown from iA and iB on a background thread, then advances the test
     * on the main thread. AsyncTask delivers onProgressUpdate and onPostExecute on the UI thread,
     * which is why they may touch the views.
     */
    private class PinchScale extends AsyncTask<Void, Integer, Void> {
        int currentX;
        int currentY;
        int deviation;

        private PinchScale() {
        }

        /**
         * Shows the waiting text and hides the old accuracy value until the final countdown stage
         * publishes a new one.
         */
        public void onPreExecute() {
            super.onPreExecute();
            binding.waitText.setVisibility(View.VISIBLE);
            binding.accuracy.setVisibility(View.INVISIBLE);
        }

        /**
         * Handles whichever step iScreen names when the task ends. It stores that step's flag,
         * reveals its result, shows the next animation and instructions, and increments iScreen.
         * All edits are written with a single apply at the end.
         */
        public void onPostExecute(final Void result) {
            super.onPostExecute(result);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (iScreen == 0) {
                edit.putBoolean("single", true);
                binding.singleTapContainer.setVisibility(View.VISIBLE);
                binding.singleTapAnimation.setVisibility(View.GONE);
                binding.doubleTapAnimation.setVisibility(View.VISIBLE);
                binding.longTapAnimation.setVisibility(View.GONE);
                binding.swipeAnimation.setVisibility(View.GONE);
                binding.zoomInAnimation.setVisibility(View.GONE);
                binding.zoomOutAnimation.setVisibility(View.GONE);
                binding.instrName.setText(getString(R.string.double_tap));
                binding.instrLabel.setText(getString(R.string.tap_twice));
                iScreen++;
            } else if (iScreen == 1) {
                edit.putBoolean("double", true);
                binding.doubleTapContainer.setVisibility(View.VISIBLE);
                binding.singleTapAnimation.setVisibility(View.GONE);
                binding.doubleTapAnimation.setVisibility(View.GONE);
                binding.longTapAnimation.setVisibility(View.VISIBLE);
                binding.swipeAnimation.setVisibility(View.GONE);
                binding.zoomInAnimation.setVisibility(View.GONE);
                binding.zoomOutAnimation.setVisibility(View.GONE);
                iScreen++;
                binding.instrLabel.setText(getString(R.string.press_and_hold));
                binding.instrName.setText(getString(R.string.longpress));
            } else if (iScreen == 2) {
                edit.putBoolean("long", true);
                binding.longPressContainer.setVisibility(View.VISIBLE);
                iScreen++;
                binding.instrLabel.setText(getString(R.string.swipe_left));
                binding.instrName.setText(getString(R.string.swipe));
                binding.singleTapAnimation.setVisibility(View.GONE);
                binding.doubleTapAnimation.setVisibility(View.GONE);
                binding.longTapAnimation.setVisibility(View.GONE);
                binding.swipeAnimation.setVisibility(View.VISIBLE);
                binding.zoomInAnimation.setVisibility(View.GONE);
                binding.zoomOutAnimation.setVisibility(View.GONE);
            } else if (iScreen == 3) {
                iScreen++;
                binding.swipeContainer.setVisibility(View.VISIBLE);
                edit.putBoolean("swipe", true);
                binding.singleTapAnimation.setVisibility(View.GONE);
                binding.doubleTapAnimation.setVisibility(View.GONE);
                binding.longTapAnimation.setVisibility(View.GONE);
                binding.swipeAnimation.setVisibility(View.GONE);
                binding.zoomInAnimation.setVisibility(View.VISIBLE);
                binding.zoomOutAnimation.setVisibility(View.GONE);

                binding.instrLabel.setText(getString(R.string.bring_two_fingers));
                binding.instrName.setText(getString(R.string.pinch_text));

                // From step 4 on, the pad sends touches only to the scale detector. Taps, long
                // presses and flings no longer reach the gesture callbacks after this point.
                binding.testPadContainer.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(final View v, final MotionEvent event) {
                        return scaleGestureDetector.onTouchEvent(event);
                    }
                });
            } else if (iScreen == 4) {
                iScreen++;
                binding.pinchContainer.setVisibility(View.VISIBLE);
                edit.putBoolean("pinch", true);
                binding.singleTapAnimation.setVisibility(View.GONE);
                binding.doubleTapAnimation.setVisibility(View.GONE);
                binding.longTapAnimation.setVisibility(View.GONE);
                binding.swipeAnimation.setVisibility(View.GONE);
                binding.zoomInAnimation.setVisibility(View.GONE);
                binding.zoomOutAnimation.setVisibility(View.VISIBLE);

                binding.instrLabel.setText(getString(R.string.take_2_fingers));
                binding.instrName.setText(getString(R.string.zoom));
            } else if (iScreen == 5) {
                edit.putBoolean("zoom", true);
                binding.zoomContainer.setVisibility(View.VISIBLE);
                binding.instrLabel.setText(getString(R.string.done));
                binding.instrName.setText(getString(R.string.done));
                // Resets the step index and label text for a new run, and removes the click
                // listener. Because the per-step guard flags stay true, no step can start again in
                // this activity instance.
                iScreen = 0;
                binding.testPadContainer.setOnClickListener(null);
                binding.instrName.setText(getString(R.string.single_tap));
                binding.instrLabel.setText(getString(R.string.tap_once));
                try {
                    onDialog();
                } catch (final Exception exception) {
                }
            }
            edit.apply();
            binding.waitText.setVisibility(View.GONE);
        }

        /**
         * Splits each value into quarters and counts down over five stages: four stages one second
         * apart, then a final stage that also publishes a deviation and waits two seconds.
         * Example: iA = 403 and iB = 301 give quarters of 100 and 75, stages (403,301), (303,226),
         * (203,151), (103,76), (3,1), and a deviation of 2.
         */
        public Void doInBackground(final Void... params) {
            int startX = Math.abs(iA);
            int startY = Math.abs(iB);
            // Integer division means the final stage (stage = 4) leaves each value's remainder
            // modulo 4. The deviation is therefore always between 0 and 3.
            int stepX = startX / 4;
            int stepY = startY / 4;
            int stage = 0;
            while (stage < 5) {
                // An interrupt during the final sleep ends the task. An interrupt during the
                // earlier sleeps is logged and the countdown continues.
                if (stage == 4) {
                    try {
                        iFinalStage = true;
                        currentX = startX - (stepX * stage);
                        currentY = startY - (stepY * stage);
                        deviation = Math.abs(currentX - currentY);
                        publishProgress(currentX, currentY, deviation);
                        Thread.sleep(2000);
                    } catch (final InterruptedException e) {
                        e.printStackTrace();
                        return null;
                    }
                } else {
                    currentX = startX - (stepX * stage);
                    currentY = startY - (stepY * stage);
                    publishProgress(currentX, currentY);
                    try {
                        Thread.sleep(1000);
                    } catch (final InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
                stage++;
            }
            return null;
        }

        /**
         * Always shows the current pair as "x,y". Only three-element updates, which come from the
         * final stage, write the accuracy, computed as 100 minus the deviation. Example: a
         * deviation of 2 shows "98 %" in the result for the current step.
         */
        public void onProgressUpdate(final Integer... values) {
            super.onProgressUpdate(values);
            // The length check is needed because iFinalStage stays true from earlier runs.
            // Two-element updates would otherwise index past the array.
            if (iFinalStage) {
                if (values.length > 2) {
                    binding.accuracy.setText(getString(R.string.accuracy) + (100 - values[2]) + " %");
                    if (iScreen == 0) {
                        binding.txtSingleTapResult.setText((100 - values[2]) + " %");
                    } else if (iScreen == 1) {
                        binding.txtDoubleTapResult.setText((100 - values[2]) + " %");
                    } else if (iScreen == 2) {
                        binding.txtLongTapResult.setText((100 - values[2]) + " %");
                    } else if (iScreen == 3) {
                        binding.txtSwipeResult.setText((100 - values[2]) + " %");
                    } else if (iScreen == 4) {
                        binding.txtPinchResult.setText((100 - values[2]) + " %");
                    } else if (iScreen == 5) {
                        binding.txtZoomResult.setText((100 - values[2]) + " %");
                    }
                }
                binding.accuracy.setVisibility(View.VISIBLE);
            }
            binding.coOrdinates.setText(values[0] + "," + values[1]);
        }
    }
}
