package com.telrivan.material.Calculator;

/**
 * Tells whether a field's text reads as a number, so that the calculators treat an empty field and
 * one that a decimal field still lets through, such as a lone ".", alike.
 */
final class Numbers {

    private Numbers() {
    }

    static boolean isNumber(CharSequence text) {
        try {
            Double.parseDouble(text.toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
