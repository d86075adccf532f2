/*
 * Robolectric tests of the home screen and the second menu: each case builds a new MainActivity
 * and clicks its buttons. assertStarts reads the Intent that each click started and checks its
 * target class. It also checks that the package manager can resolve that Intent. The second menu
 * must open only once onRewarded has been called, and two back presses in a row must finish the
 * activity.
 */
package com.telrivan.material.Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * getNextStartedActivity takes the oldest started Intent still queued and removes it, so any
     * Intent started earlier must already be taken or the check reads the wrong one.
     */
    private static void assertStarts(Activity from, int button, Class<?> screen) {
        from.findViewById(button).performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        // The resource entry name in the message tells which button started nothing.
        assertNotNull("button " + from.getResources().getResourceEntryName(button), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The screen is declared in the manifest, so the system can start it.
        assertNotNull(from.getPackageManager().resolveActivity(started, 0));
    }

    @Test
    public void eachHomeButtonStartsItsScreen() {
        MainActivity home = Screens.home();
        assertStarts(home, R.id.buttoncubicmeter, CalculateCubicMeter.class);
        assertStarts(home, R.id.buttonTank, Water_Tank_Calculate.class);
        assertStarts(home, R.id.buttonmurum, calculate_murum.class);
        assertStarts(home, R.id.buttonbrick, Calculate_Bricks.class);
        assertStarts(home, R.id.buttonFloorTiles, Floor_Tiles.class);
        assertStarts(home, R.id.buttonSlab, calculate_Slab.class);
        assertStarts(home, R.id.buttonCSA, Cement_sand_aggregate.class);
        assertStarts(home, R.id.buttonWallTiles, calculate_wall_tiles.class);
        assertStarts(home, R.id.buttonCircularcolumn, Circular_Column.class);
        assertStarts(home, R.id.buttonSandTruck, Sand_Truck.class);
        assertStarts(home, R.id.buttonUnitconversion, Unit_Conversion.class);
        assertStarts(home, R.id.buttonDiscount, Discount_or_Above.class);
    }

    @Test
    public void newFeaturesOpenOnlyAfterTheReward() {
        MainActivity home = Screens.home();
        home.findViewById(R.id.buttonnewfeatures).performClick();
        // No video is ever loaded here, so the click can only show this toast.
        assertEquals("Please wait ad not loaded yet or Check your Internet connection",
                ShadowToast.getTextOfLatestToast());
        // The toast alone is not enough; nothing may have been started either.
        assertNull(shadowOf(home).getNextStartedActivity());

        // This calls the listener directly, as a paid-out reward would, with a null item.
        home.onRewarded(null);
        // This takes the Intent the reward started, so the next assertStarts sees only the Intent
        // its own click starts.
        assertEquals(Newfeatures.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Once rewarded, the button itself opens the menu.
        assertStarts(home, R.id.buttonnewfeatures, Newfeatures.class);
    }

    @Test
    public void eachNewFeaturesButtonStartsItsScreen() {
        // The cast is needed because Screens.newFeatures returns a plain Activity.
        Newfeatures menu = (Newfeatures) Screens.newFeatures();
        assertStarts(menu, R.id.buttonSteelweight, steel_weight.class);
        assertStarts(menu, R.id.buttonInternalPlaster, Internal_palster.class);
        assertStarts(menu, R.id.buttonpaint, Paint.class);
        assertStarts(menu, R.id.buttonwood, Woodframe.class);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity home = Screens.home();
        // The first press only warns and leaves the activity running.
        home.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // No time passes on the test clock between the two presses, so this press falls within two
        // seconds of the first.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
