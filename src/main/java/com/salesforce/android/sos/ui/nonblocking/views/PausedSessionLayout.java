package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Controls of a paused session: resume (the pause button) and end, half of the ring each.
 */
public class PausedSessionLayout extends HaloButtonLayout {
    @Inject public Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider;
    @Inject public Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider;

    public static final float TWO_BUTTONS_SWEEP_ANGLE = 179;
    public static final float[] TWO_BUTTONS_SOLID_TOP = new float[]{90.5f, 270.5f};

    @Inject
    public PausedSessionLayout() {
    }

    @Override
    public void buildLayout() {
        mAngles = TWO_BUTTONS_SOLID_TOP;
        mButtons = new HaloButton[2];
        mButtons[0] = mPauseSessionHaloButtonProvider.get();
        mButtons[0].initialize(mAngles[0], TWO_BUTTONS_SWEEP_ANGLE);
        // The session is paused while this layout shows, so the pause button starts checked.
        mButtons[0].setChecked(true);
        mButtons[1] = mEndSessionHaloButtonProvider.get();
        mButtons[1].initialize(mAngles[1], TWO_BUTTONS_SWEEP_ANGLE);
    }
}
