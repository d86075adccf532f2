/*
 * Robolectric tests that open each calculator screen from its menu button, fill its fields and
 * spinners, click Calculate and compare the shown text exactly. The expected strings therefore pin
 * down both the arithmetic and the label wording, including spacing. Where a screen has a second,
 * type-style spinner, the first click leaves it unpicked to check for a toast and an empty result.
 * The second click then picks it and checks the values. Some tests click again with new inputs to
 * cover the other unit.
 */
package com.telrivan.material.Calculator;

import static com.telrivan.material.Calculator.Screens.click;
import static com.telrivan.material.Calculator.Screens.open;
import static com.telrivan.material.Calculator.Screens.openNew;
import static com.telrivan.material.Calculator.Screens.pick;
import static com.telrivan.material.Calculator.Screens.text;
import static com.telrivan.material.Calculator.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One calculation on each calculator screen, opened from its menu button. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * These are spinner positions, not units: position 0 of each unit spinner holds the prompt.
     */
    private static final int METER = 1, FEET = 2;

    @Test
    public void cubicMeter() {
        Activity s = open(R.id.buttoncubicmeter);
        type(s, R.id.edittext_width, "2");
        type(s, R.id.edittext_length, "3");
        type(s, R.id.edittext_height, "1.5");
        pick(s, R.id.spinner_Unit_Cubicmeter, METER);
        click(s, R.id.btn_calculate);
        // 2 × 3 × 1.5 = 9 m³, and 9 / 2.83 = 3.18 brass.
        assertEquals("Cubicmeter = 9", text(s, R.id.textview_result_Cum));
        assertEquals("Brass = 3.18", text(s, R.id.textview_result_brass));
    }

    @Test
    public void waterTank() {
        Activity s = open(R.id.buttonTank);
        type(s, R.id.edittext_width, "2");
        type(s, R.id.edittext_length, "1.5");
        type(s, R.id.edittext_depth, "1");
        pick(s, R.id.spinner_watertank, METER);
        click(s, R.id.btn_calculate);
        // 2 × 1.5 × 1 = 3 m³, which is 3000 litres.
        assertEquals("Litre = 3000", text(s, R.id.textview_result_Cum));
    }

    @Test
    public void murum() {
        Activity s = open(R.id.buttonmurum);
        type(s, R.id.edittext_width, "3");
        type(s, R.id.edittext_length, "2");
        type(s, R.id.edittext_depth, "1");
        pick(s, R.id.spinner_murum, METER);
        click(s, R.id.btn_calculatemurrum);
        // 3 × 2 × 1 = 6 m³, and 6 / 2.83 = 2.12 brass.
        assertEquals("Murum = 2.12 Brass / 6 CUM", text(s, R.id.textview_result_murumbrass));
    }

    @Test
    public void bricks() {
        Activity s = open(R.id.buttonbrick);
        type(s, R.id.edittext_length, "10");
        type(s, R.id.edittext_height, "10");
        pick(s, R.id.spinnerfeetormeter, FEET);
        pick(s, R.id.spinner, 1); // 9 Inch
        click(s, R.id.btn_calculatebricks);
        // Position 1 on the second spinner is the 9 Inch wall, as the inline note says, with both
        // sides given in feet.
        assertEquals("No. of Bricks with mortor in Wall = 893.5", text(s, R.id.textview_result_bricks));
    }

    @Test
    public void floorTiles() {
        Activity s = open(R.id.buttonFloorTiles);
        type(s, R.id.edittext_width, "12");
        type(s, R.id.edittext_length, "10");
        type(s, R.id.edittext_tilewidth, "2");
        type(s, R.id.edittext_tilelength, "2");
        pick(s, R.id.spinner_floortiles, FEET);
        click(s, R.id.btn_calculateftiles);
        // The expected count is shown with two decimals, so it is not rounded up to whole tiles.
        assertEquals("No. of Tiles  = 30.82", text(s, R.id.textview_result_ftiles));
    }

    @Test
    public void slab() {
        Activity s = open(R.id.buttonSlab);
        type(s, R.id.edittext_width, "5.66");
        type(s, R.id.edittext_length, "1");
        type(s, R.id.edittext_thick, "1");
        pick(s, R.id.spinner_Unit, METER);
        click(s, R.id.btn_calculateSlab);
        // 5.66 m³ divided by 2.83 gives exactly 2 brass.
        assertEquals("Slab = 2 Brass", text(s, R.id.textview_result_Slabbrass));
    }

    @Test
    public void cementSandAggregate() {
        Activity s = open(R.id.buttonCSA);
        type(s, R.id.edittext_width, "1");
        type(s, R.id.edittext_length, "1");
        type(s, R.id.edittext_height, "1");
        pick(s, R.id.spinner_CSA, METER);
        click(s, R.id.btn_calculateCSA);
        // The volume and unit are set, but no concrete ratio is picked, so only the toast appears
        // and the sand view stays empty.
        assertEquals("Select Ratios of Concrete", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(s, R.id.textview_result_Sand));

        pick(s, R.id.spinner, 3); // M20 1:1.5:3
        click(s, R.id.btn_calculateCSA);
        assertEquals("No. of Cement Bags = 7.91", text(s, R.id.textview_result_Cement));
        // The brass figures follow from the cubic meters: 0.42 / 2.83 = 0.15 and 0.84 / 2.83 =
        // 0.3.
        assertEquals("Sand = 0.15 Brass / 0.42 CUM", text(s, R.id.textview_result_Sand));
        // The leading space is part of the shown text, and the comparison is exact.
        assertEquals(" Aggregate = 0.3 Brass / 0.84 CUM", text(s, R.id.textview_result_Aggregate));
    }

    @Test
    public void sandTruck() {
        Activity s = open(R.id.buttonSandTruck);
        type(s, R.id.edittext_T_width, "2");
        type(s, R.id.edittext_length_1, "4");
        type(s, R.id.edittext_length_2, "3");
        type(s, R.id.edittext_T_Height, "1");
        pick(s, R.id.spinner_sandtruck, METER);
        click(s, R.id.btn_calculatesandtruck);
        // This matches the truck's two lengths being averaged: (4 + 3) / 2 × 2 × 1 = 7 m³, and 7 /
        // 2.83 = 2.47 brass.
        assertEquals(" Truck = 2.47 Brass", text(s, R.id.textview_result_Sand));
    }

    @Test
    public void unitConversion() {
        Activity s = open(R.id.buttonUnitconversion);
        type(s, R.id.edittext_conversion, "2");
        pick(s, R.id.spinnerconversion1, 11); // Acre to Squarefeet
        click(s, R.id.btn_calculateunit);
        // The input is echoed as a double ("2.0"), and 2 × 43560 = 87120 square feet.
        assertEquals("2.0 Acre = 87120 Squarefeet", text(s, R.id.textview_unit));

        pick(s, R.id.spinnerconversion1, 5); // feet to mm
        click(s, R.id.btn_calculateunit);
        // The same input and screen are reused with only the spinner changed: 2 × 304.8 = 609.6
        // mm.
        assertEquals("2.0 feet = 609.6 mm", text(s, R.id.textview_unit));
    }

    @Test
    public void steelWeight() {
        Activity s = openNew(R.id.buttonSteelweight);
        type(s, R.id.edittext_length, "12");
        pick(s, R.id.spinner_SW, METER);
        click(s, R.id.btn_calculateSteel);
        // Length and unit are set but no bar size is picked, so the toast appears and no weight is
        // shown.
        assertEquals("Select Steel Size", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(s, R.id.textview_result_steel));

        pick(s, R.id.spinner, 4); // 12mm
        click(s, R.id.btn_calculateSteel);
        assertEquals("Weight of Your Steel = 10.6 KG", text(s, R.id.textview_result_steel));
    }

    @Test
    public void internalPlaster() {
        Activity s = openNew(R.id.buttonInternalPlaster);
        type(s, R.id.edittext_width, "4");
        type(s, R.id.edittext_length, "3");
        type(s, R.id.edittext_height, "3");
        type(s, R.id.edittext_Door, "2");
        pick(s, R.id.spinner_Unit, METER);
        click(s, R.id.btn_calculate);
        // Four walls of 2 × (4 + 3) × 3 = 42 sqm, minus the 2 sqm door, give 40 sqm.
        assertEquals("Quantity of Plaster = 40Sqm", text(s, R.id.textview_result_Cum));
        assertEquals("Quantity of Plaster = 4.3Brass", text(s, R.id.textview_result_brass));

        // In Feet the door is in square feet: 21 / 10.76 = 1.95 sqm off 40.68 sqm of wall.
        type(s, R.id.edittext_width, "12");
        type(s, R.id.edittext_length, "10");
        type(s, R.id.edittext_height, "10");
        type(s, R.id.edittext_Door, "21");
        pick(s, R.id.spinner_Unit, FEET);
        click(s, R.id.btn_calculate);
        // The result in this unit is given in square feet, with no space before the unit word.
        assertEquals("Quantity of Plaster = 416.67Square Feet", text(s, R.id.textview_result_Cum));
    }

    @Test
    public void paint() {
        Activity s = openNew(R.id.buttonpaint);
        type(s, R.id.edittext_width, "3");
        type(s, R.id.edittext_length, "4");
        type(s, R.id.edittext_height, "3");
        pick(s, R.id.spinner_1, METER);
        click(s, R.id.btn_calculate);
        // Without a wall type only the toast appears, and the paint view stays empty.
        assertEquals("Select Wall Type", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(s, R.id.textview_result_paint));

        pick(s, R.id.spinner, 1); // New Wall
        click(s, R.id.btn_calculate);
        // Position 1 on the wall-type spinner is New Wall, as the inline note says.
        assertEquals("Quantity of Paint including roof area = 11 Litre", text(s, R.id.textview_result_paint));

        // In Feet the door is in square feet: 21 / 10.76 = 1.95 sqm off 51.77 sqm.
        type(s, R.id.edittext_width, "12");
        type(s, R.id.edittext_length, "10");
        type(s, R.id.edittext_height, "10");
        type(s, R.id.edittext_Door, "21");
        pick(s, R.id.spinner_1, FEET);
        click(s, R.id.btn_calculate);
        // Going back to feet with a square-foot door changes the litres, and the result keeps two
        // decimals.
        assertEquals("Quantity of Paint including roof area = 10.15 Litre", text(s, R.id.textview_result_paint));
    }

    @Test
    public void timber() {
        Activity s = openNew(R.id.buttonwood);
        type(s, R.id.edittext_width_inch, "4");
        type(s, R.id.edittext_thick_inch, "2");
        type(s, R.id.edittext_length_feet, "10");
        // This screen has no spinner, so the click calculates straight from the three fields.
        click(s, R.id.btn_calculate);
        assertEquals("Cubicfeet or Ghanfeet = 0.53", text(s, R.id.textview_result_Cum));
        // The cubic meter result is the tiny volume printed to two decimals, here 0.01.
        assertEquals("Cubic meter = 0.01", text(s, R.id.textview_result_brass));
    }
}
