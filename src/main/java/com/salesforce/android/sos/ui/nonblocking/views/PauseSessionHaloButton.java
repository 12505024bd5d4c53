package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Halo button that pauses the session (checked) and resumes it (unchecked).
 */
public class PauseSessionHaloButton extends HaloButton {

    @Inject
    public EventBus mUxBus;

    @Inject
    public PauseSessionHaloButton(Context context) {
        super(context, R.drawable.sos_ic_action_pause,
                R.color.salesforce_contrast_inverted,
                R.color.salesforce_brand_contrast);

        setId(R.id.sos_halo_pause);
    }

    @Override
    public void handleClick(float x, float y) {
        super.handleClick(x, y);
        // super.handleClick toggled mChecked, so checked means paused.
        Sos.setSessionPaused(isChecked());
    }
}
