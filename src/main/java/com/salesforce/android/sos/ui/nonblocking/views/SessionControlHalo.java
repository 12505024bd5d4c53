/*
 * A circular session-control halo that sizes itself from its parent, builds a three- or
 * four-button layout depending on whether two-way video is usable, and reacts to bus events. setup
 * registers it on mUxBus and teardown unregisters it, so the two onEvent handlers only run in
 * between. An AV status event re-applies the current state, and one particular user connection
 * state rebuilds the button layout.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import android.view.View;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.ui.nonblocking.AVStatusEvent;
import com.salesforce.android.sos.ui.nonblocking.UserLifecycleEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A Halo with buttons for controlling the session.
 */
public class SessionControlHalo extends Halo {
    @Inject public EventBus mUxBus;
    @Inject public CameraValidator mCameraValidator;
    @Inject public Provider<SessionControlThreeLayout> mSessionThreeButtonLayout;
    @Inject public Provider<SessionControlFourLayout> mSessionFourButtonLayout;

    /*
     * Size relative to the parent in state 0, and in state 1 while no button is selected.
     */
    private static final double SESSION_CONTROL_HALO_COLLAPSED_SIZE = .6156;

    @Inject
    public SessionControlHalo(Context context) {
        super(context, true);
        setId(R.id.sos_view_session_control_halo);
    }

    /**
     * The parent size is scaled by a fraction per state and truncated. For a parent of 1000, state
     * 0 gives 615, state 1 gives 699 with a button selected and 615 without, and any other state,
     * or state 1 before a layout exists, gives 950.
     */
    @Override
    public int getSizeForState(int state) {
        int size = getParentSize();
        switch (state) {
            case 0:
                return (int) (size * SESSION_CONTROL_HALO_COLLAPSED_SIZE);
            case 1:
                if (mButtonLayout == null) {
                    return (int) (size * 0.95);
                }
                // The halo grows while one of its buttons is selected.
                return (int) (size * (mButtonLayout.isAnyButtonSelected()
                        ? 0.6991999999999999
                        : SESSION_CONTROL_HALO_COLLAPSED_SIZE));
            default:
                return (int) (size * 0.95);
        }
    }

    /**
     * Each call replaces mButtonLayout with a layout fetched from the injected provider. setup
     * runs on the new layout before this halo is set as its owner.
     */
    @Override
    public void initializeButtonLayout() {
        // Choose a 4-button layout when two-way video is usable, otherwise a 3-button one.
        mButtonLayout = mCameraValidator.isTwoWayVideoUsable()
                ? mSessionFourButtonLayout.get()
                : mSessionThreeButtonLayout.get();
        mButtonLayout.setup();
        mButtonLayout.setOwnerHalo(this);
    }

    /**
     * In state 1 the halo counts as visible only while a button is selected, so a View.VISIBLE
     * halo can still report false.
     */
    @Override
    public boolean isVisible() {
        final boolean isBeingShown = isAnimating() || getCurrentState() == 2;
        final boolean isSelectorExpanded = getCurrentState() == 1
                && mButtonLayout != null && mButtonLayout.isAnyButtonSelected();
        return getVisibility() == View.VISIBLE && (isBeingShown || isSelectorExpanded);
    }

    @SuppressWarnings("unused")
    public void onEvent(AVStatusEvent event) {
        // Passing the current state back through setHaloState re-runs the override below, so a
        // state of 2 also unchecks the button.
        setHaloState(getCurrentState());
    }

    @Override
    public void setHaloState(int haloState) {
        if (haloState == 2) {
            // Uncheck the pause session button.
            if (mButtonLayout != null) {
                // The null check covers calls made before initializeButtonLayout has built a
                // layout.
                mButtonLayout.setButtonCheckedState(R.id.sos_halo_pause, false);
            }
        }
        super.setHaloState(haloState);
    }

    @Override
    public void setup() {
        super.setup();
        // Registering after super.setup means events arrive only once the base halo is set up.
        mUxBus.register(this);
    }

    @Override
    public void teardown() {
        super.teardown();

        mUxBus.unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(UserLifecycleEvent event) {
        // Any other connection state keeps the existing button layout.
        if (event.getConnectionState() == 4097) {
            initializeButtonLayout();
        }
    }
}
