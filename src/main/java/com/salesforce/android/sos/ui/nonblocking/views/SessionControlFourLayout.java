package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Session controls with two-way video: video, pause, end and mute, a quarter of the ring each.
 */
public class SessionControlFourLayout extends HaloButtonLayout {
    @Inject public Provider<TwoWayVideoHaloButton> mTwoWayVideoHaloButtonProvider;
    @Inject public Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider;
    @Inject public Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider;
    @Inject public Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider;

    /**
     * Four buttons start 90 degrees apart, and each sweeps 89, which leaves a 1-degree gap
     * between neighbours.
     */
    public static final float FOUR_BUTTONS_SWEEP_ANGLE = 89;
    public static final float[] FOUR_BUTTONS_SOLID_TOP = new float[]{0.5f, 90.5f, 180.5f, 270.5f};

    @Inject
    public SessionControlFourLayout() {
    }

    @Override
    public void buildLayout() {
        mAngles = FOUR_BUTTONS_SOLID_TOP;
        float sweepAngle = FOUR_BUTTONS_SWEEP_ANGLE;

        // The slot order is video, pause, end, mute.
        mButtons = new HaloButton[4];
        mButtons[0] = mTwoWayVideoHaloButtonProvider.get();
        mButtons[1] = mPauseSessionHaloButtonProvider.get();
        mButtons[2] = mEndSessionHaloButtonProvider.get();
        mButtons[3] = mMuteAudioHaloButtonProvider.get();
        for (int i = 0; i < mButtons.length; i++) {
            mButtons[i].initialize(mAngles[i], sweepAngle);
        }
    }
}
