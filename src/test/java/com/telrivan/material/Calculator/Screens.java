package com.telrivan.material.Calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Opens screens the way the app does, and types, picks and clicks on them. */
final class Screens {

    private Screens() {
    }

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Builds the screen that the activity's last startActivity asked for, from its Intent. */
    @SuppressWarnings("unchecked")
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a home screen button and opens the screen it starts. */
    static Activity open(int homeButton) {
        MainActivity home = home();
        home.findViewById(homeButton).performClick();
        return next(home);
    }

    /** Opens the second menu the way a paid-out rewarded video does. */
    static Activity newFeatures() {
        MainActivity home = home();
        home.onRewarded(null);
        return next(home);
    }

    /** Clicks a button of the second menu and opens the screen it starts. */
    static Activity openNew(int button) {
        Activity menu = newFeatures();
        menu.findViewById(button).performClick();
        return next(menu);
    }

    static void type(Activity screen, int field, String value) {
        ((EditText) screen.findViewById(field)).setText(value);
    }

    static void pick(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int button) {
        screen.findViewById(button).performClick();
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }
}
