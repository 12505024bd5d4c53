/*
 * Halo button that switches two-way video through Sos and keeps its checked state in step with
 * share-type changes reported back. It hears those changes only between setup and teardown, which
 * add and remove it as a listener.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.api.SosShareTypeListener;

import javax.inject.Inject;

public class TwoWayVideoHaloButton extends HaloButton implements SosShareTypeListener {

    @Inject
    public TwoWayVideoHaloButton(Context context) {
        super(context, R.drawable.sos_ic_action_video, R.color.salesforce_contrast_inverted, R.color.salesforce_brand_contrast);
        setId(R.id.sos_halo_camera);
    }

    @Override
    public void handleClick(float x, float y) {
        super.handleClick(x, y);
        // Reads isChecked after the base click handling, so Sos gets whatever state that handling
        // leaves.
        Sos.setTwoWayVideoEnabled(isChecked());
    }

    @Override
    public void onShareTypeChange(SosShareType newType) {
        // Checked follows the reported type: on when it is a camera share, off otherwise.
        setChecked(newType.isCamera());
    }

    /**
     * Screen-sharing toggles are ignored; only share-type changes move this button.
     */
    @Override
    public void onScreenSharingToggled(boolean isEnabled) {
    }

    @Override
    public void setup() {
        super.setup();
        Sos.addShareTypeListener(this);
    }

    @Override
    public void teardown() {
        super.teardown();
        Sos.removeShareTypeListener(this);
    }
}
