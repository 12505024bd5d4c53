/*
 * A halo button that toggles the microphone. A click flips the checked state in the base class and
 * then enables audio only when the button ends up unchecked. Between setup and teardown, it also
 * mirrors audio-status events from the event bus into its checked state.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.ui.nonblocking.AVStatusEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MuteAudioHaloButton extends HaloButton {

    @Inject
    public EventBus mUxBus;

    @Inject
    public MuteAudioHaloButton(Context context) {
        super(context, R.drawable.sos_ic_action_microphone,
                R.color.salesforce_contrast_inverted,
                R.color.salesforce_brand_contrast);

        setId(R.id.sos_halo_mic);
    }

    @Override
    public void handleClick(float x, float y) {
        // Must run first because it flips the checked flag that the next line reads.
        super.handleClick(x, y);
        Sos.setAudioEnabled(!isChecked());
    }

    @SuppressWarnings("unused")
    public void onEvent(AVStatusEvent event) {
        // Events with any other media value leave the button unchanged.
        if (event.getMedia() == 0) {
            // Checked means muted, so an enabled status unchecks the button.
            setChecked(!event.isEnabled());
        }
    }

    @Override
    public void setup() {
        // mUxBus is only set by the members injector, so setup must follow injection.
        mUxBus.register(this);
    }

    @Override
    public void teardown() {
        mUxBus.unregister(this);
    }
}
