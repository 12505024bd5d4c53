package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A layout class for the {@link CancelSessionHalo}.
 * <p>
 * This will create the one button to cancel the session.
 */
public class CancelSessionLayout extends HaloButtonLayout {

    /**
     * One angle for the single button. mAngles holds one entry per button in mButtons.
     */
    public static final float[] ONE_BUTTON_ICON_TOP = {90f};
    /**
     * A 360-degree sweep lets the one button span the whole ring.
     */
    public static final float ONE_BUTTON_SWEEP_ANGLE = 0 + 360f;

    @Inject
    public Provider<CancelSessionHaloButton> mCancelSessionHaloButton;

    @Inject
    public CancelSessionLayout() {
    }

    @Override
    public void buildLayout() {
        mAngles = ONE_BUTTON_ICON_TOP;
        mButtons = new HaloButton[1];
        mButtons[0] = mCancelSessionHaloButton.get();
        mButtons[0].initialize(ONE_BUTTON_ICON_TOP[0], ONE_BUTTON_SWEEP_ANGLE);
    }
}
