/*
 * Robolectric tests of input rules shared by the calculator screens, each using the static helpers
 * in Screens to open a screen from its menu button, type, pick, click and read text.
 * checkFirstField runs the same missing-input check against every screen: it makes one good
 * calculation, changes every input, then blanks or breaks the first field and expects that field's
 * error with the old result still shown. The other tests cover reading feet below 1 as inches, the
 * toast shown when no unit is picked, keeping an earlier unit after the prompt is re-picked, and
 * pressing back.
 */
package com.telrivan.material.Calculator;

import static com.telrivan.material.Calculator.Screens.click;
import static com.telrivan.material.Calculator.Screens.open;
import static com.telrivan.material.Calculator.Screens.openNew;
import static com.telrivan.material.Calculator.Screens.pick;
import static com.telrivan.material.Calculator.Screens.text;
import static com.telrivan.material.Calculator.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the calculators share, each tried once. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorRulesTest {

    @Test
    public void feetUnderOneAreInchesAfterThePoint() {
        Activity s = open(R.id.buttoncubicmeter);
        // Spinner position 2 is Feet on this screen, so the 0.6 takes the below-1 path.
        type(s, R.id.edittext_width, "0.6"); // 6 inches: 0.5 ft, 0.15 m
        type(s, R.id.edittext_length, "10");
        type(s, R.id.edittext_height, "10");
        pick(s, R.id.spinner_Unit_Cubicmeter, 2);
        click(s, R.id.btn_calculate);
        // The 1.39 matches 0.15 × 3.04 × 3.04 = 1.386, where 10 ft has been turned into 3.04 m.
        assertEquals("Cubicmeter = 1.39", text(s, R.id.textview_result_Cum));
    }

    /**
     * Calculates once, then again with every input changed but the first field empty, and then
     * holding a lone decimal point: each time that field gets its error and no new result shows.
     */
    private static void checkFirstField(Activity s, int button, int result, int[] spinners, int... fields) {
        // The first pass uses valid inputs and position 1 on every spinner, so a result is
        // produced to compare against later.
        for (int field : fields) type(s, field, "2");
        for (int spinner : spinners) pick(s, spinner, 1);
        click(s, button);
        String first = text(s, result);
        // Every input and spinner is changed before the bad runs. If a blocked click still
        // calculated, the new inputs would give a different text and the assertEquals would catch
        // it.
        for (int field : fields) type(s, field, "3");
        for (int spinner : spinners) pick(s, spinner, 2);
        // The empty string and a lone "." both fail Double.parseDouble, so each must be rejected
        // by Numbers.isNumber.
        for (String bad : new String[] {"", "."}) {
            type(s, fields[0], bad);
            click(s, button);
            // The failure message names the screen class and the bad text, so one assertion
            // failure shows which of the many screens broke.
            String name = s.getClass().getSimpleName() + " '" + bad + "'";
            // getError is null unless the screen flagged the field, so a non-null value shows the
            // error was set.
            assertNotNull(name, ((EditText) s.findViewById(fields[0])).getError());
            assertEquals(name, first, text(s, result));
        }
    }

    @Test
    public void emptyOrUnreadableFieldGetsItsErrorAndNoNewResult() {
        // Each call passes, in order, the opened screen, its Calculate button, the result view,
        // every spinner that must be set, and then the number fields with the first one tested.
        checkFirstField(open(R.id.buttoncubicmeter), R.id.btn_calculate, R.id.textview_result_Cum,
                new int[] {R.id.spinner_Unit_Cubicmeter}, R.id.edittext_width, R.id.edittext_length, R.id.edittext_height);
        checkFirstField(open(R.id.buttonTank), R.id.btn_calculate, R.id.textview_result_Cum,
                new int[] {R.id.spinner_watertank}, R.id.edittext_width, R.id.edittext_length, R.id.edittext_depth);
        checkFirstField(open(R.id.buttonmurum), R.id.btn_calculatemurrum, R.id.textview_result_murumbrass,
                new int[] {R.id.spinner_murum}, R.id.edittext_width, R.id.edittext_length, R.id.edittext_depth);
        checkFirstField(open(R.id.buttonbrick), R.id.btn_calculatebricks, R.id.textview_result_bricks,
                new int[] {R.id.spinnerfeetormeter, R.id.spinner}, R.id.edittext_length, R.id.edittext_height);
        checkFirstField(open(R.id.buttonFloorTiles), R.id.btn_calculateftiles, R.id.textview_result_ftiles,
                new int[] {R.id.spinner_floortiles}, R.id.edittext_width, R.id.edittext_length,
                R.id.edittext_tilewidth, R.id.edittext_tilelength);
        checkFirstField(open(R.id.buttonSlab), R.id.btn_calculateSlab, R.id.textview_result_Slabbrass,
                new int[] {R.id.spinner_Unit}, R.id.edittext_width, R.id.edittext_length, R.id.edittext_thick);
        checkFirstField(open(R.id.buttonCSA), R.id.btn_calculateCSA, R.id.textview_result_Cement,
                new int[] {R.id.spinner_CSA, R.id.spinner}, R.id.edittext_width, R.id.edittext_length, R.id.edittext_height);
        checkFirstField(open(R.id.buttonWallTiles), R.id.btn_calculatewalltiles, R.id.textview_result_wall_tiles,
                new int[] {R.id.spinner_walltiles}, R.id.edittext_width, R.id.edittext_length, R.id.edittext_height,
                R.id.edittext_walltilewidth, R.id.edittext_walltilelength);
        checkFirstField(open(R.id.buttonCircularcolumn), R.id.btn_calculate, R.id.textview_result_Cum,
                new int[] {R.id.spinner_Unit}, R.id.edittext_diameter, R.id.edittext_height);
        checkFirstField(open(R.id.buttonSandTruck), R.id.btn_calculatesandtruck, R.id.textview_result_Sand,
                new int[] {R.id.spinner_sandtruck}, R.id.edittext_T_width, R.id.edittext_length_1,
                R.id.edittext_length_2, R.id.edittext_T_Height);
        checkFirstField(open(R.id.buttonUnitconversion), R.id.btn_calculateunit, R.id.textview_unit,
                new int[] {R.id.spinnerconversion1}, R.id.edittext_conversion);
        checkFirstField(open(R.id.buttonDiscount), R.id.btn_calculate, R.id.textview_result,
                new int[] {R.id.spinner}, R.id.edittext_amount, R.id.edittext_percentage);
        checkFirstField(openNew(R.id.buttonSteelweight), R.id.btn_calculateSteel, R.id.textview_result_steel,
                new int[] {R.id.spinner_SW, R.id.spinner}, R.id.edittext_length);
        checkFirstField(openNew(R.id.buttonInternalPlaster), R.id.btn_calculate, R.id.textview_result_Cum,
                new int[] {R.id.spinner_Unit}, R.id.edittext_width, R.id.edittext_length, R.id.edittext_height);
        checkFirstField(openNew(R.id.buttonpaint), R.id.btn_calculate, R.id.textview_result_paint,
                new int[] {R.id.spinner_1, R.id.spinner}, R.id.edittext_width, R.id.edittext_length, R.id.edittext_height);
        // This screen has no spinner, so the array is empty and only the fields are filled.
        checkFirstField(openNew(R.id.buttonwood), R.id.btn_calculate, R.id.textview_result_Cum,
                new int[] {}, R.id.edittext_width_inch, R.id.edittext_thick_inch, R.id.edittext_length_feet);
    }

    @Test
    public void noUnitPickedShowsToastAndNoResult() {
        Activity s = open(R.id.buttonSlab);
        type(s, R.id.edittext_width, "2");
        type(s, R.id.edittext_length, "2");
        type(s, R.id.edittext_thick, "1");
        click(s, R.id.btn_calculateSlab);
        // Nothing is picked on the unit spinner, so the toast carries the prompt text and the
        // result view stays empty.
        assertEquals("Select Measurement Unit(M/F)", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(s, R.id.textview_result_Slabbrass));
    }

    @Test
    public void pickingThePromptKeepsTheEarlierUnit() {
        Activity s = open(R.id.buttonSlab);
        type(s, R.id.edittext_width, "5.66");
        type(s, R.id.edittext_length, "1");
        type(s, R.id.edittext_thick, "1");
        pick(s, R.id.spinner_Unit, 1);
        // Position 1 is Meter and position 0 is the prompt. The prompt is ignored, so Meter stays
        // chosen.
        pick(s, R.id.spinner_Unit, 0);
        click(s, R.id.btn_calculateSlab);
        // In meters, 5.66 × 1 × 1 = 5.66 m³, and 5.66 / 2.83 gives exactly 2 brass.
        assertEquals("Slab = 2 Brass", text(s, R.id.textview_result_Slabbrass));
    }

    @Test
    public void backWithNoAdLoadedLeavesTheScreen() {
        // The screens are opened in the test environment, where no ad finishes loading before back
        // is pressed.
        Activity[] screens = {open(R.id.buttonSlab), open(R.id.buttonmurum), open(R.id.buttonFloorTiles),
                open(R.id.buttonCSA), open(R.id.buttonSandTruck), openNew(R.id.buttonInternalPlaster),
                openNew(R.id.buttonSteelweight)};
        for (Activity s : screens) {
            s.onBackPressed();
            // The class name in the message shows which screen did not finish.
            assertTrue(s.getClass().getSimpleName(), s.isFinishing());
        }
    }
}
