/*
 * Halo button with a cancel icon whose click posts UserResponseEvent(false) on the injected bus
 * and then flips its checked state.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.ui.nonblocking.UserResponseEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Posts a negative user response when pressed.
 */
public class UserResponseNoHaloButton extends HaloButton {

    /**
     * Set by field injection after construction; handleClick needs it set before the first click.
     */
    @Inject public EventBus mUxBus;

    @Inject
    public UserResponseNoHaloButton(Context context) {
        super(context, R.drawable.sos_ic_action_cancel, R.color.salesforce_contrast_inverted, R.color.salesforce_brand_contrast);
        setId(R.id.sos_halo_response_no);
    }

    @Override
    public void handleClick(float x, float y) {
        super.handleClick(x, y);
        mUxBus.post(new UserResponseEvent(false));
        setChecked(!isChecked());
    }
}
