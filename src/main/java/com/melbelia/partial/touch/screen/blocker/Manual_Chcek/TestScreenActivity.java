/*
 * Runs a touch-screen test: it fills a GridLayout with oval cells sized from the display, and
 * turns each cell blue when it is tapped or a finger moves over it. The flags array, counter and
 * total are shared by both touch paths through checkOnSuccess. Once every cell is touched, a toast
 * and a non-cancelable dialog appear, and the dialog's OK button leads into onBackPressed.
 * Separately, each onResume may load an interstitial ad through the Google Mobile Ads SDK, and
 * onBackPressed may show it before BackScreen finishes the activity.
 */
package com.melbelia.partial.touch.screen.blocker.Manual_Chcek;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.melbelia.partial.touch.screen.blocker.BaseActivity;
import com.melbelia.partial.touch.screen.blocker.R;
import com.melbelia.partial.touch.screen.blocker.Utils.AppConstants;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralClass;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;
import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

public class TestScreenActivity extends BaseActivity {

    // Included Ads code

    AdManagerInterstitialAd admanager_interstitial;
    AdManagerAdRequest admanager_interstitial_adRequest;

    /**
     * Filled by the AdMob load callback and cleared on load failure or once shown; used when
     * "decide" holds any value other than "0".
     */
    InterstitialAd admob_interstitial;
    AdRequest admob_interstitial_adRequest;

    MyPref myPref;

    // Ends Here

    ImageView imgBack;
    /**
     * Side length in pixels of each square cell, at least 65; dispatchTouchEvent also divides by
     * it to turn pointer coordinates into grid indexes.
     */
    private int squareXY;
    /**
     * Number of distinct cells touched so far; it only rises the first time a cell's flag flips,
     * so it never exceeds total.
     */
    private int counter ;
    private int total;
    /**
     * flags[row][column] becomes true the first time that cell is touched, which stops counter
     * from counting the same cell twice.
     */
    private boolean [][]  flags;

    private View[][] circles;
    /**
     * One Drawable instance is shared by every touched cell, and white is shared by every
     * untouched cell.
     */
    public Drawable blue = createBackground(Color.parseColor("#B5B6C4"));
    /**
     * Keeps the toast and dialog to a single showing, even though checkOnSuccess keeps returning
     * true on later touches.
     */
    private boolean toastShownFlag;

    private PenanganTertunda penanganTertunda = new PenanganTertunda();

    private Drawable white = createBackground(Color.WHITE);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_screen);

        // Initialization Happening here
        myPref = new MyPref(TestScreenActivity.this);
        // Set true on entry; DisplayInterstitialAd sets it false while an interstitial is up, and
        // BackScreen sets it true again.
        EUGeneralHelper.is_show_open_ad = true;
        // Ends Here

        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        GridLayout gridLayout = findViewById(R.id.screen_test_grid_layout);
        // Largest divisor of both dimensions, searched from 60 downward. For a 1080 x 2340
        // display, 60 divides both, so tsquareXY is 60; the clamp below then raises it to 65.
        int tsquareXY = calculateSquare(size.y,size.x,60);
        squareXY = tsquareXY < 65 ? 65 : tsquareXY ;
        // Integer division drops the remainder. With 65 px cells on 2340 x 1080 this gives 36 rows
        // and 16 columns (total 576), so a 40 px strip on the right has no cells.
        int rowCount = size.y / squareXY;
        int columnCount = size.x / squareXY;

        flags = new boolean[rowCount][columnCount];
        total = rowCount * columnCount;
        counter = 0;
        gridLayout.setRowCount(rowCount);
        gridLayout.setColumnCount(columnCount);

        circles = new View[rowCount][columnCount];
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                // Each cell keeps its own row and column, so the click listener can
                // report its position without looking it up.
                circles[i][j] = new CircleView(getApplicationContext(),  i , j);
                View view = circles[i][j];
                view.setLayoutParams(new ViewGroup.LayoutParams(squareXY, squareXY));
                view.setBackground(white);

                // Taps reach checkOnSuccess through this listener with the cell's own indexes,
                // while drags arrive through dispatchTouchEvent; both paths share the same
                // counter.
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        CircleView cell = (CircleView)v;
                        cell.setBackground(blue);
                        checkOnSuccess(cell.row, cell.column);
                    }
                });
                gridLayout.addView(view);
            }
        }
    }

    /**
     * A plain View that carries its grid coordinates. Only the three-argument constructor sets row
     * and column; the other constructors leave both at 0.
     */
    public static class CircleView extends View {

        public int row;
        public int column;

        public CircleView(Context context) {
            super(context);
        }

        /**
         * The only constructor that sets coordinates, and the one onCreate uses for every cell.
         */
        public CircleView(Context context,int row, int column) {
            super(context);
            this.row = row;
            this.column = column;
        }

        public CircleView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
        public CircleView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }
    }


    /**
     * Sees every touch before the views do. Only ACTION_MOVE is handled here, so a drag colours
     * the cells it crosses even though no click fires on them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (MotionEvent.ACTION_MOVE == ev.getAction()) {
            // The raw window coordinates are divided by the cell size. A point past the last row
            // or column yields an index beyond the arrays, which checkOnSuccess catches and turns
            // into a false result.
            checkOnSuccess((int) ev.getY() / squareXY, (int) ev.getX() / squareXY);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Marks the cell at (row, column) as touched and returns true once every cell has been
     * touched. Touching the same cell twice does not raise counter again.
     */
    public boolean checkOnSuccess(int row, int column) {

        try {
            circles[row][column].setBackground(blue);
            if (!flags[row][column]) {
                flags[row][column] = true;
                counter++;
            }

            // Stays true on every later call once all cells are touched, so the method keeps
            // returning true, while toastShownFlag limits the toast and dialog to one showing.
            if (counter == total) {
                if (!toastShownFlag) {
                    Toast.makeText(getApplicationContext(), "success", Toast.LENGTH_SHORT).show();
                    toastShownFlag = true;
                    screenDialog();
                }

                penanganTertunda.handleDelayed(new Runnable() {
                    public void run() {
                        runOnUiThread(new Runnable() {
                            public void run() {
                            }
                        });
                    }
                }, 500);
                return true;
            }
        } catch (IndexOutOfBoundsException e) {
            // touches outside the grid are ignored
        }
        return false;
    }

    /**
     * Each call returns a new oval ShapeDrawable painted in the given color; both field
     * initializers call it before onCreate runs.
     */
    private ShapeDrawable createBackground(int color) {
        ShapeDrawable defaultSD = new ShapeDrawable(new OvalShape());
        defaultSD.getPaint().setColor(color);
        return defaultSD;
    }

    /**
     * Counts down from square and returns the first value that divides both sizes evenly. With
     * square 60 the loop reaches 1 at worst, and 1 divides any size, so for these calls the throw
     * is not reached.
     */
    private int calculateSquare(int height, int width, int square) {
        for (int i = square; i != 0; i--) {
            if (height % i == 0 && width % i == 0)
                return i;
        }
        throw new RuntimeException("cannot calculate !!!");
    }

    public void screenDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and outside taps leave it open; only the OK button
        // closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.layout_dialog);

        TextView tvOk = dialog.findViewById(R.id.okbtn);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Goes through onBackPressed rather than finish, so completing the test can also
                // show the interstitial.
                onBackPressed();
            }
        });

        dialog.show();

    }

    // Included for Ads code

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Runs on every resume, so coming back to the activity starts a fresh ad load that
            // replaces any ad loaded earlier.
            AdMobConsent();
        }
        catch (Exception e){
            e.toString();
        }
    }

    private void AdMobConsent() {
        // Ads are requested only when REMOVE_ADS is false and the device is online; every other
        // case goes to HideViews.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(TestScreenActivity.this)) {
                AdsProcess();
            } else {
                HideViews();
            }
        } else{
            HideViews();
        }
    }

    private void AdsProcess() {

        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // Loads only for Play Store users, and only when this stored pref is not "5".
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            // Skips loading when back-press ads are off, so onBackPressed will find no ad and go
            // straight to BackScreen.
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void LoadAdMobInterstitialAd() {
        try {
            // The same "decide" pref picks the network in ShowAdMobInterstitialAd and
            // DisplayInterstitialAd, so the ad that is loaded and the ad that is shown come from
            // the same branch.
            if(myPref.getPref("decide","0").equalsIgnoreCase("0")){

                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();

                // Loading runs asynchronously; if back is pressed before onAdLoaded runs, the
                // field is still null and the user leaves without an ad.
                AdManagerInterstitialAd.load(TestScreenActivity.this, myPref.getPref("ADX_interstitial",""), admanager_interstitial_adRequest, new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        admanager_interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        admanager_interstitial = null;
                    }
                });

            }
            else {
                admob_interstitial_adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(TestScreenActivity.this, myPref.getPref("ADMOB_interstitial",""), admob_interstitial_adRequest,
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
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void ShowAdMobInterstitialAd() {
        if(myPref.getPref("decide","0").equalsIgnoreCase("0")){
            if (admanager_interstitial != null) {
                // Shows the ad only while the app process is at least STARTED, meaning in the
                // foreground; otherwise it just leaves the screen.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    DisplayInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        }
        else {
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

        if(myPref.getPref("decide","0").equalsIgnoreCase("0")){
            if (admanager_interstitial != null) {
                // Dismissal and show failure both call BackScreen, so the activity finishes only
                // after the ad closes.
                admanager_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                        // codes for closing the activity.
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
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            admanager_interstitial.show(TestScreenActivity.this);
            // Set right after show is requested; BackScreen sets it true again when the ad is
            // dismissed or fails to show.
            EUGeneralHelper.is_show_open_ad = false;
        }
        else {
            if (admob_interstitial != null) {
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                        // codes for closing the activity.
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
            admob_interstitial.show(TestScreenActivity.this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    // ends here

    // included these methods for Ads purpose

    private void HideViews() {

    }

    @Override
    public void onBackPressed() {

        // An ad is attempted only when back-press ads are on, the user is a Play Store user, and
        // REMOVE_ADS is false; every other combination finishes at once.
        if(EUGeneralHelper.Show_Inter_Back){
            if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                if (!FastSave.getInstance().getBoolean("REMOVE_ADS",false)) {
                    ShowAdMobInterstitialAd();  // Showing Interstitial ad on click back button
                }
                else {
                    BackScreen();
                }
            }
            else {
                BackScreen();
            }
        }
        else {
            BackScreen();
        }
    }

    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        // Clears the static flag, so a later back press in the same process skips the ad unless
        // the flag is set true again.
        EUGeneralHelper.Show_Inter_Back = false;
        finish();
        // Called after finish so the exit transition applies to this closing activity.
        AppConstants.overridePendingTransitionExit(TestScreenActivity.this);
    }
}
