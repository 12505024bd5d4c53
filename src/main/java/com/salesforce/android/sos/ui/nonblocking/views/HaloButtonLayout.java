package com.salesforce.android.sos.ui.nonblocking.views;

import android.graphics.Point;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.sos.component.Component;

import java.util.Vector;

/**
 * Maps touches on the owner halo to buttons by angle. mAngles holds ascending start angles, one
 * per entry of mButtons; buildLayout must fill both.
 */
public abstract class HaloButtonLayout implements Component {

    private @Nullable
    Halo mOwnerHalo;
    public HaloButton[] mButtons;
    public float[] mAngles;

    /**
     * Returns degrees measured from +x toward screen-down. A point straight below the centre gives
     * 90 and straight above gives 270. A touch exactly at the centre divides by zero, giving NaN,
     * which matches the last button.
     */
    private double getTouchAngle(float x, float y) {
        if (mOwnerHalo == null) {
            // Returns 0 while no owner halo is set, including after teardown.
            return 0;
        }
        // Circle center
        Point center = new Point(mOwnerHalo.getWidth() / 2, mOwnerHalo.getHeight() / 2);

        // Convert point to a vector from the center of the circle
        Vector<Float> vecPoint = new Vector<>();
        vecPoint.add(0, x - center.x);
        vecPoint.add(1, y - center.y);

        // Get length of vector
        float length = (float) Math.sqrt(
                Math.pow(vecPoint.get(0), 2) +
                        Math.pow(vecPoint.get(1), 2));

        // Normalize the vector
        vecPoint.set(0, vecPoint.get(0) / length);
        vecPoint.set(1, vecPoint.get(1) / length);

        // Create a reference vector along the x axis to compare with
        Vector<Float> vecUp = new Vector<>();
        vecUp.add(0, 1.0f);
        vecUp.add(1, 0.0f);

        // Arccosine (inverse cosine) for angle (degrees)
        float dot = vecUp.get(0) * vecPoint.get(0) + // Dot
                vecUp.get(1) * vecPoint.get(1);
        double angle = Math.toDegrees((float) Math.acos(dot));

        // Adjust angle to full 360 degree circle based on quadrant
        return (y < center.y) ? (360 - angle) : (angle);
    }

    /**
     * Picks the last start angle not above the touch. With angles {0,120,240}, a touch at 150
     * gives button 1; a touch at 300 or below mAngles[0] gives the last button.
     */
    public HaloButton getButton(float x, float y) {
        int tgtIdx = -1;

        // Determine which button was clicked
        double touchAngle = getTouchAngle(x, y);
        for (int idx = 0; idx < mAngles.length; idx++) {
            if (touchAngle < mAngles[idx]) {
                tgtIdx = idx - 1;
                break;
            }
        }

        // Wrap to the last button if we have a negative index
        if (tgtIdx < 0) {
            tgtIdx = mAngles.length - 1;
        }
        // An empty mButtons throws here.
        return mButtons[tgtIdx];
    }

    public boolean isAnyButtonSelected() {
        for (HaloButton button : mButtons) {
            if (button.isChecked()) {
                return true;
            }
        }
        return false;
    }

    public void setButtonCheckedState(@IdRes int buttonId, boolean checked) {
        for (HaloButton button : mButtons) {
            if (button.getId() == buttonId) {
                button.setChecked(checked);
            }
        }
    }

    /**
     * mButtons must already be built, since each button becomes a child of the halo.
     */
    public void setOwnerHalo(@NonNull Halo ownerHalo) {
        mOwnerHalo = ownerHalo;
        // Add the buttons to the layout
        for (HaloButton button : mButtons) {
            mOwnerHalo.addView(button);
        }
    }

    public void showButtonIcons(boolean showIcons) {
        for (HaloButton button : mButtons) {
            button.setShowIcons(showIcons);
        }
    }

    public abstract void buildLayout();

    @Override
    public void setup() {
        buildLayout();
        for (HaloButton button : mButtons) {
            button.setup();
        }
    }

    @Override
    public void teardown() {
        for (HaloButton button : mButtons) {
            button.teardown();
        }
        mOwnerHalo = null;
    }
}
