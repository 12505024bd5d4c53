package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;

import javax.inject.Inject;

public class EndSessionHaloButton extends HaloButton {
    @Inject
    public EndSessionHaloButton(Context context) {
        super(context, R.drawable.sos_ic_action_end_session, R.color.salesforce_feedback_primary, R.color.salesforce_feedback_primary);
        setId(R.id.sos_halo_end_session);
    }

    /**
     * After ending the session, the button unchecks itself, unlike the cancel-session button.
     */
    @Override
    public void handleClick(float x, float y) {
        super.handleClick(x, y);
        Sos.endSession(true);
        setChecked(false);
    }
}
