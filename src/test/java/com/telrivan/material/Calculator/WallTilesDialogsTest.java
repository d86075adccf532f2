/*
 * Checks that the wall tile screen takes the door and window areas, entered in dialogs, off the
 * tiled wall. The helper enter drives each dialog and lets the main looper run so the dialog is
 * shown and its button handler has taken effect. The expected counts fit 2 x (12 + 10) x 10 = 440
 * sq ft of wall divided by 2 x 1 = 2 sq ft per tile, less whatever door and window are held.
 */
package com.telrivan.material.Calculator;

import static com.telrivan.material.Calculator.Screens.click;
import static com.telrivan.material.Calculator.Screens.open;
import static com.telrivan.material.Calculator.Screens.pick;
import static com.telrivan.material.Calculator.Screens.text;
import static com.telrivan.material.Calculator.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallTilesDialogsTest {

    /** Opens a dialog from its button, fills it and presses the given button. */
    private static void enter(Activity s, int opener, String width, String height, int pressed) {
        click(s, opener);
        // The looper runs so the dialog the click asked for is showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the last dialog shown, which is the one just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_dialog_width)).setText(width);
        ((EditText) dialog.findViewById(R.id.edittext_dialog_height)).setText(height);
        dialog.getButton(pressed).performClick();
        // This lets the button's handler and the dialog dismissal finish before the next step
        // reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void doorAndWindowFromTheDialogsAreTakenOff() {
        Activity s = open(R.id.buttonWallTiles);
        type(s, R.id.edittext_width, "12");
        type(s, R.id.edittext_length, "10");
        type(s, R.id.edittext_height, "10");
        type(s, R.id.edittext_walltilewidth, "2");
        type(s, R.id.edittext_walltilelength, "1");
        // pick lets the looper run, so the spinner's selection listener has run before the
        // calculation.
        pick(s, R.id.spinner_walltiles, 2);

        enter(s, R.id.btn_DoorDailog, "3", "7", DialogInterface.BUTTON_POSITIVE);
        click(s, R.id.btn_calculatewalltiles);
        // The expected count is 440 - 3 x 7 = 419, and 419 / 2 = 209.5.
        assertEquals("No. of Wall Tiles  = 209.5", text(s, R.id.textview_result_wall_tiles));

        // A window of 4 x 2.5 takes 10 more square feet; a cancelled one takes nothing.
        enter(s, R.id.btn_Windowdailog, "4", "2.5", DialogInterface.BUTTON_POSITIVE);
        // Cancelling must keep the window from the dialog before.
        enter(s, R.id.btn_Windowdailog, "9", "9", DialogInterface.BUTTON_NEGATIVE);
        click(s, R.id.btn_calculatewalltiles);
        // The expected count is 419 - 10 = 409, and 409 / 2 = 204.5.
        assertEquals("No. of Wall Tiles  = 204.5", text(s, R.id.textview_result_wall_tiles));

        // A width that is no number counts as 0, as an empty one does, so the door is gone.
        enter(s, R.id.btn_DoorDailog, ".", "7", DialogInterface.BUTTON_POSITIVE);
        click(s, R.id.btn_calculatewalltiles);
        // The window is still held, so the count is 440 - 10 = 430, and 430 / 2 = 215.
        assertEquals("No. of Wall Tiles  = 215", text(s, R.id.textview_result_wall_tiles));
    }
}
