package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A layout class for the {@link DecisionHalo}.
 * <p>
 * This will create the two `accept` and `decline` buttons.
 */
public class DecisionLayout extends HaloButtonLayout {

    /**
     * Example: 90.5 + 179 ends at 269.5, one degree before the second button at 270.5. 270.5 + 179
     * ends at 89.5, one degree before the first, leaving a one-degree gap between the buttons.
     */
    public static final float[] TWO_BUTTONS_SPLIT_TOP = {90.5f, 270.5f};
    public static final float TWO_BUTTONS_SWEEP_ANGLE = 0 + 179f;

    @Inject
    public Provider<UserResponseYesHaloButton> mResponseYesHaloButton;
    @Inject
    public Provider<UserResponseNoHaloButton> mResponseNoHaloButton;

    @Inject
    public DecisionLayout() {
    }

    @Override
    public void buildLayout() {
        mAngles = TWO_BUTTONS_SPLIT_TOP;
        mButtons = new HaloButton[2];
        // NO button
        mButtons[0] = mResponseNoHaloButton.get();
        mButtons[0].initialize(TWO_BUTTONS_SPLIT_TOP[0], TWO_BUTTONS_SWEEP_ANGLE);
        // YES button
        mButtons[1] = mResponseYesHaloButton.get();
        mButtons[1].initialize(TWO_BUTTONS_SPLIT_TOP[1], TWO_BUTTONS_SWEEP_ANGLE);
    }

}
