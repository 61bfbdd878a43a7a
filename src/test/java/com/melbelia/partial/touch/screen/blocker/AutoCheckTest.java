/*
 * Opens DemoActivity from home's chcek_Pixel entry and checks its colour run, its done dialog and
 * its early exit. It advances the main looper in 2000 ms steps to match COLOR_STEP_MILLIS.
 */
package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.melbelia.partial.touch.screen.blocker.Auto_Check.DemoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Auto check: a tap runs solid colours over the screen, then the done dialog's OK closes it. */
@RunWith(RobolectricTestRunner.class)
public class AutoCheckTest {
    @Rule
    public final Host host = new Host();

    private DemoActivity openAutoCheck() {
        HomeActivity home = host.launchToHome();
        home.findViewById(R.id.chcek_Pixel).performClick();
        return host.follow(home, DemoActivity.class);
    }

    @Test
    public void aTapRunsTheColoursThenTheDoneDialogClosesTheCheck() {
        DemoActivity check = openAutoCheck();
        View container = check.findViewById(R.id.container);
        TextView area = check.findViewById(R.id.totalarea);
        // The test display is 320 x 470 px, so 320 * 470 = 150400 pixels.
        assertEquals("Screen: 320 x 470 px\nTotal pixels: 150400", area.getText().toString());

        // The first tap hides both texts and shows RED at once, without waiting a step.
        container.performClick();
        assertEquals(View.GONE, check.findViewById(R.id.informationtext).getVisibility());
        assertEquals(View.GONE, area.getVisibility());
        int[] expected = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK};
        // Each pass checks the current colour and that no dialog is showing yet, then advances one
        // 2000 ms step. After the fifth step the dialog is up.
        for (int colour : expected) {
            assertEquals(colour, ((ColorDrawable) container.getBackground()).getColor());
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Host.idleFor(2000);
        }

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("Check done", ((TextView) done.findViewById(R.id.txt_title)).getText().toString());
        done.findViewById(R.id.okbtn).performClick();
        // OK finishes the check through its back handler.
        assertTrue(check.isFinishing());
    }

    @Test
    public void backLeavesWhileTheCheckRuns() {
        DemoActivity check = openAutoCheck();
        check.findViewById(R.id.container).performClick();
        Host.idleFor(2000);
        check.onBackPressed();
        assertTrue(check.isFinishing());
        // Long past the five steps: because back removed the pending step, no dialog was ever
        // created.
        Host.idleFor(20000);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
