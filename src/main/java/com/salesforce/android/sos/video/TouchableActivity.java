/*
 * Feeds every touch event that reaches the window through one lazily built GestureDetector before
 * normal dispatch, and turns its callbacks into overridable hooks that do nothing by default. The
 * detector reports only the start of a long press, so a flag set there lets dispatchTouchEvent
 * report the matching lift or cancel.
 */
package com.salesforce.android.sos.video;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that reports taps, double taps and long presses anywhere on its window. A long press
 * is reported when it starts and again when the finger lifts.
 */
public abstract class TouchableActivity extends AppCompatActivity {
    private GestureDetector mGestureDetector;
    private boolean mLongPressActive;

    private GestureDetector getGestureDetector() {
        if (mGestureDetector == null) {
            mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Claiming the down event lets the detector follow the gesture and later
                    // report taps, double taps and long presses.
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    return TouchableActivity.this.onSingleTapConfirmed(e);
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return TouchableActivity.this.onDoubleTap(e);
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The flag is set before the hook runs, so the lift is reported even if the
                    // hook ignores the press.
                    mLongPressActive = true;
                    onLongPressDown();
                }
            });
        }
        return mGestureDetector;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = getGestureDetector().onTouchEvent(event);
        // Checked after the detector has seen this event. Both up and cancel end the press, and
        // clearing the flag gives one onLongPressUp for each long press.
        if (mLongPressActive && (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            mLongPressActive = false;
            handled |= onLongPressUp();
        }
        // The event always continues to normal view dispatch; the result is true if the views or
        // any hook handled it.
        return super.dispatchTouchEvent(event) || handled;
    }

    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    public void onLongPressDown() {
    }

    public boolean onLongPressUp() {
        return false;
    }
}
