/*
 * Halo for a paused session. Its size depends on its state, and its button ring comes from an
 * injected layout provider that is used during setup.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import android.view.View;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Halo shown while the user has paused the session: resume and end.
 */
public class PausedSessionHalo extends Halo {

    @Inject
    public Provider<PausedSessionLayout> mPausedSessionLayout;

    @Inject
    public PausedSessionHalo(Context context) {
        super(context, false);
    }

    @Override
    public int getSizeForState(int state) {
        int contentSize = getParentSize();
        switch (state) {
            // States 0 and 1 give 61.56% of the parent size and any other state gives 95%. With a
            // parent size of 300 that is 184 (184.68 truncated) and 285.
            case 0:
            case 1:
                return (int) (contentSize * 0.6156);
            default:
                return (int) (contentSize * 0.95);
        }
    }

    @Override
    public void initializeButtonLayout() {
        // The layout is fetched only here, after injection has set the provider, and setOwnerHalo
        // links it back to this halo.
        mButtonLayout = mPausedSessionLayout.get();
        mButtonLayout.setup();
        mButtonLayout.setOwnerHalo(this);
    }

    @Override
    public boolean isVisible() {
        // The halo counts as visible only while the view is shown and it is either animating or
        // resting in state 2.
        return getVisibility() == View.VISIBLE && (isAnimating() || getCurrentState() == 2);
    }

    @Override
    public void setup() {
        super.setup();
        // Runs after super.setup, so the halo's own setup is finished before the button layout is
        // fetched and attached.
        initializeButtonLayout();
    }
}
