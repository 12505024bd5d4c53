package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;

import javax.inject.Inject;

public class CancelSessionHaloButton extends HaloButton {
    @Inject
    public CancelSessionHaloButton(Context context) {
        super(context, R.drawable.sos_ic_action_end_session, R.color.salesforce_feedback_primary, R.color.salesforce_feedback_primary);
        setId(R.id.sos_halo_cancel_session);
    }

    /**
     * Base click handling runs first, then the session is ended. This button does not uncheck
     * itself.
     */
    @Override
    public void handleClick(float x, float y) {
        super.handleClick(x, y);
        Sos.endSession(true);
    }
}
