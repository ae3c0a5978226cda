/*
 * Adds a tappable clear icon to an auto-complete field. showClearButton and hideClearButton put
 * the icon into the right compound-drawable slot or take it out of it. onTouchEvent empties the
 * text when a finger lifts over the icon while the icon is shown.
 */
package com.norlevan.custom_classes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

/**
 * Search field with a clear button at its right end; the screen shows or hides the button as text comes and goes.
 */
public class ClearableAutoCompleteTextView extends AutoCompleteTextView {

    private final Drawable clearButton;

    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearButton = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables draws each drawable with the bounds it already has, so they are set
        // here to the icon's own size.
        clearButton.setBounds(0, 0, clearButton.getIntrinsicWidth(), clearButton.getIntrinsicHeight());
    }

    public void showClearButton() {
        setCompoundDrawables(null, null, clearButton, null);
    }

    public void hideClearButton() {
        setCompoundDrawables(null, null, null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right slot. A lift clears the text only while the
        // icon is shown and only within the icon's width left of the right padding, and that touch
        // is consumed.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearButton.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
