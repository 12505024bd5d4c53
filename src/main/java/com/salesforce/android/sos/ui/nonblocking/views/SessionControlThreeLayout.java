/*
 * Three halo buttons (pause, end and mute audio) spread evenly around the circle. buildLayout
 * fetches each button from its provider and gives it an angle and a sweep.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

public class SessionControlThreeLayout extends HaloButtonLayout {
    @Inject public Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider;
    @Inject public Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider;
    @Inject public Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider;

    /**
     * Three sweeps of 119 degrees cover 357 of 360, so with angles 120 apart about 1 degree
     * separates each button from the next.
     */
    public static final float THREE_BUTTONS_SWEEP_ANGLE = 119;
    public static final float[] THREE_BUTTONS_SOLID_TOP = new float[]{90.5f, 210.5f, 330.5f};

    @Inject
    public SessionControlThreeLayout() {

    }

    @Override
    public void buildLayout() {
        // mAngles and mButtons use the same index, so angle i belongs to button i.
        mAngles = THREE_BUTTONS_SOLID_TOP;
        float sweepAngle = THREE_BUTTONS_SWEEP_ANGLE;

        mButtons = new HaloButton[3];
        mButtons[0] = mPauseSessionHaloButtonProvider.get();
        mButtons[0].initialize(mAngles[0], sweepAngle);

        mButtons[1] = mEndSessionHaloButtonProvider.get();
        mButtons[1].initialize(mAngles[1], sweepAngle);

        mButtons[2] = mMuteAudioHaloButtonProvider.get();
        mButtons[2].initialize(mAngles[2], sweepAngle);
    }
}
