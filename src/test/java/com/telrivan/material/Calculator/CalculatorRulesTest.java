package com.telrivan.material.Calculator;

import static com.telrivan.material.Calculator.Screens.click;
import static com.telrivan.material.Calculator.Screens.open;
import static com.telrivan.material.Calculator.Screens.openNew;
import static com.telrivan.material.Calculator.Screens.pick;
import static com.telrivan.material.Calculator.Screens.text;
import static com.telrivan.material.Calculator.Screens.type;
import static org.junit.Assert.assertEquals;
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
        type(s, R.id.edittext_width, "0.6"); // 6 inches: 0.5 ft, 0.15 m
        type(s, R.id.edittext_length, "10");
        type(s, R.id.edittext_height, "10");
        pick(s, R.id.spinner_Unit_Cubicmeter, 2);
        click(s, R.id.btn_calculate);
        assertEquals("Cubicmeter = 1.39", text(s, R.id.textview_result_Cum));
    }

    @Test
    public void emptyFieldGetsItsErrorAndKeepsItsEarlierValue() {
        Activity s = open(R.id.buttonTank);
        type(s, R.id.edittext_width, "2");
        type(s, R.id.edittext_length, "1.5");
        type(s, R.id.edittext_depth, "1");
        pick(s, R.id.spinner_watertank, 1);
        click(s, R.id.btn_calculate);

        type(s, R.id.edittext_width, "");
        type(s, R.id.edittext_depth, "2");
        click(s, R.id.btn_calculate);
        assertEquals("Width?", ((EditText) s.findViewById(R.id.edittext_width)).getError().toString());
        assertEquals("Litre = 6000", text(s, R.id.textview_result_Cum));
    }

    @Test
    public void noUnitPickedShowsToastAndNoResult() {
        Activity s = open(R.id.buttonSlab);
        type(s, R.id.edittext_width, "2");
        type(s, R.id.edittext_length, "2");
        type(s, R.id.edittext_thick, "1");
        click(s, R.id.btn_calculateSlab);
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
        pick(s, R.id.spinner_Unit, 0);
        click(s, R.id.btn_calculateSlab);
        assertEquals("Slab = 2 Brass", text(s, R.id.textview_result_Slabbrass));
    }

    @Test
    public void backWithNoAdLoadedLeavesTheScreen() {
        Activity[] screens = {open(R.id.buttonSlab), open(R.id.buttonmurum), open(R.id.buttonFloorTiles),
                open(R.id.buttonCSA), open(R.id.buttonSandTruck), openNew(R.id.buttonInternalPlaster),
                openNew(R.id.buttonSteelweight)};
        for (Activity s : screens) {
            s.onBackPressed();
            assertTrue(s.getClass().getSimpleName(), s.isFinishing());
        }
    }
}
