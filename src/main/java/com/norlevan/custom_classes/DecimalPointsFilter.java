/*
 * Checks each edit of a number field by building the text the field would hold after it. The edit
 * is kept by returning null, or refused as a whole by returning the empty string.
 */
package com.norlevan.custom_classes;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number field to at most digitsBeforePoint digits, digitsAfterPoint decimals and the range min..max.
 */
public class DecimalPointsFilter implements InputFilter {

    private final double min, max;
    private final int digitsAfterPoint, digitsBeforePoint;

    public DecimalPointsFilter(double min, double max, int digitsAfterPoint, int digitsBeforePoint) {
        this.min = min;
        this.max = max;
        this.digitsAfterPoint = digitsAfterPoint;
        this.digitsBeforePoint = digitsBeforePoint;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The would-be text is the field before the edit, then the new characters, then the field
        // after the replaced span.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // An empty field or a lone point passes, so the user can clear the field or begin with a
        // decimal point.
        if (result.isEmpty() || result.equals(".")) {
            return null;
        }
        // With 3 digits before the point and 2 after, "123.45" and "5." pass, while "1234" and
        // "1.234" are refused.
        if (!result.matches("\\d{0," + digitsBeforePoint + "}(\\.\\d{0," + digitsAfterPoint + "})?")) {
            return "";
        }
        double value = Double.parseDouble(result);
        // Any text that matched the pattern parses, for example "5." gives 5.0. A value outside
        // min..max refuses the edit.
        return value >= min && value <= max ? null : "";
    }
}
