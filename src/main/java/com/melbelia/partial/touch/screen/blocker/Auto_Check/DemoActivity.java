/*
 * Runs a timed full-screen colour sequence and then closes. onCreate fills two text views with the
 * screen size and pixel count and wires the container tap. The first tap hides both texts and
 * calls nextColor directly, which then reposts itself on handler. colorIndex carries the progress:
 * it gates the tap and drives the steps. Both exits, the dialog's OK and back, go through
 * BackScreen, which cancels any pending step before finishing.
 */
package com.melbelia.partial.touch.screen.blocker.Auto_Check;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import com.melbelia.partial.touch.screen.blocker.BaseActivity;
import com.melbelia.partial.touch.screen.blocker.Utils.AppConstants;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;
import com.melbelia.partial.touch.screen.blocker.databinding.ActivityDemoBinding;
import com.melbelia.partial.touch.screen.blocker.databinding.ScandoneInfoBinding;

/**
 * Automatic dead-pixel check: a tap fills the whole screen with one solid colour after another,
 * so a dead or stuck pixel stands out, then a dialog says the check is done.
 */
public class DemoActivity extends BaseActivity {

    /** How long each colour stays on screen. */
    static final long COLOR_STEP_MILLIS = 2000;
    /**
     * CHECK_COLORS.length also sets the count given in the dialog and the number of steps.
     */
    private static final int[] CHECK_COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK};

    ActivityDemoBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Index into CHECK_COLORS of the colour on screen; -1 until the check starts. */
    private int colorIndex = -1;

    private final Runnable nextColor = new Runnable() {
        @Override
        public void run() {
            // The first call moves -1 to 0 and shows RED. The call after BLACK (index 4) makes it
            // 5 and opens the dialog, so the dialog comes five 2000 ms steps after the tap.
            colorIndex++;
            if (colorIndex < CHECK_COLORS.length) {
                binding.container.setBackgroundColor(CHECK_COLORS[colorIndex]);
                handler.postDelayed(this, COLOR_STEP_MILLIS);
            } else {
                // colorIndex stays past the end, so later taps remain ignored.
                ScanDoneDialog();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDemoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EUGeneralHelper.is_show_open_ad = true;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        binding.informationtext.setText("Tap the screen to start the dead pixel check. "
                + "Look for dots that keep one colour while the screen changes.");
        // The cast to long keeps the product out of int overflow; 320 x 470 gives 150400.
        binding.totalarea.setText("Screen: " + width + " x " + height + " px\nTotal pixels: "
                + ((long) width * height));

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the check runs changes nothing.
                if (colorIndex < 0) {
                    binding.informationtext.setVisibility(View.GONE);
                    binding.totalarea.setVisibility(View.GONE);
                    nextColor.run();
                }
            }
        });
    }

    private void ScanDoneDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only OK closes it, and OK finishes the activity.
        dialog.setCancelable(false);
        ScandoneInfoBinding dialogBinding = ScandoneInfoBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.txtTitle.setText("Check done");
        dialogBinding.messageTextView.setText("The screen showed " + CHECK_COLORS.length
                + " colours. A dot that kept one colour is a dead or stuck pixel.");
        dialogBinding.okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onBackPressed();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        BackScreen();
    }

    private void BackScreen() {
        // Drops a pending step; otherwise it could fire after finish and open the dialog on a
        // closing activity.
        handler.removeCallbacks(nextColor);
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        AppConstants.overridePendingTransitionExit(this);
    }
}
