/*
 * On each touch of the view it is attached to, hides the soft keyboard for the target view.
 */
package com.tordedor.presentation.common;

import android.view.MotionEvent;
import android.view.View;

import tech.pm.ams.vip.torelocate.KeyboardUtils;

public class HideKeyboardOnTouchListener implements View.OnTouchListener {

    public final View targetView;

    public HideKeyboardOnTouchListener(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboard(targetView);
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
