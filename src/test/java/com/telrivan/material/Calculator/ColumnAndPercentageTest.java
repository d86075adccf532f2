/*
 * Robolectric tests for the round column screen in meters and in feet, and for the
 * discount-or-above screen. They check the floor-to-centimetre rule, the conversion to brass, and
 * the toast shown before a type is picked.
 */
package com.telrivan.material.Calculator;

import static com.telrivan.material.Calculator.Screens.click;
import static com.telrivan.material.Calculator.Screens.open;
import static com.telrivan.material.Calculator.Screens.pick;
import static com.telrivan.material.Calculator.Screens.text;
import static com.telrivan.material.Calculator.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColumnAndPercentageTest {

    @Test
    public void circularColumnInMetersAndFeet() {
        Activity s = open(R.id.buttonCircularcolumn);
        type(s, R.id.edittext_diameter, "1");
        type(s, R.id.edittext_height, "3");
        pick(s, R.id.spinner_Unit, 1);
        click(s, R.id.btn_calculate);
        // π × 0.5² × 3 = 2.356 m³, shown as 2.36.
        assertEquals("Cubicmeter = 2.36", text(s, R.id.textview_result_Cum));
        // 2.356 / 2.83 = 0.83 brass.
        assertEquals("Brass = 0.83", text(s, R.id.textview_result_brass));

        // 2 ft is cut to 0.60 m and 10 ft to 3.04 m.
        type(s, R.id.edittext_diameter, "2");
        type(s, R.id.edittext_height, "10");
        pick(s, R.id.spinner_Unit, 2);
        click(s, R.id.btn_calculate);
        // π × 0.3² × 3.04 = 0.86 m³, and 0.86 / 2.83 gives 0.3 brass.
        assertEquals("Cubicmeter = 0.86", text(s, R.id.textview_result_Cum));
        assertEquals("Brass = 0.3", text(s, R.id.textview_result_brass));
    }

    @Test
    public void discountOrAbove() {
        Activity s = open(R.id.buttonDiscount);
        type(s, R.id.edittext_amount, "250");
        type(s, R.id.edittext_percentage, "10");
        click(s, R.id.btn_calculate);
        // No type is picked yet, so only the toast appears.
        assertEquals("Select Discount or Above", ShadowToast.getTextOfLatestToast());

        pick(s, R.id.spinner, 1);
        click(s, R.id.btn_calculate);
        // Discount takes off 10% of 250, giving 225.
        assertEquals("Amount = 225", text(s, R.id.textview_result));

        pick(s, R.id.spinner, 2);
        click(s, R.id.btn_calculate);
        // Above adds 10% to 250, giving 275.
        assertEquals("Amount = 275", text(s, R.id.textview_result));
    }
}
