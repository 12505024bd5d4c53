/*
 * A circular container view that stacks a connecting halo, four interactive halos, the agent video
 * holder and a status view, and switches which halo is expanded as session events, dialog requests
 * and halo button presses arrive. Construction only sets view properties; setup must run after
 * injection to register on the event bus, add the children in drawing order, attach button
 * listeners and publish the static instance, and teardown reverses those steps. The current and
 * previous halo are tracked together so a decision prompt can be dismissed back to whatever halo
 * it replaced. Each size change recomputes the centre ring radius shared by the outline, tap hit
 * testing and the video holder size.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.component.Components;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.ui.nonblocking.UserLifecycleEvent;
import com.salesforce.android.sos.ui.nonblocking.UserResponseEvent;
import com.salesforce.android.sos.ui.nonblocking.UserSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class Agent extends FrameLayout implements Component, SosDialogPresenter, Halo.OnHaloButtonPressedListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(Agent.class);
    /**
     * Fraction of the view width used as the centre ring diameter; a 1000 px wide view gives a
     * 615.6 px diameter, radius 307.8.
     */
    final static public double HOLDER_WIDTH_RATIO = 0.6156;
    final static public double MAX_HALO_WIDTH_RATIO = 0.95;
    final static public double SMALL_HALO_WIDTH_RATIO = 0.6991999999999999;
    /**
     * Fraction of the view width used as the connecting halo's largest diameter; 1000 px wide
     * gives 814.
     */
    final static public double PULSING_HALO_WIDTH_RATIO = 0.8141499999999999;
    /**
     * Scales the centre ring radius down to the tap hit box; radius 307.8 gives a hit box radius
     * of 277.02.
     */
    final static public double HALO_WIDTH_ON_TOUCH = 0.9;
    /**
     * Set in setup and cleared in teardown, so getAgent returns null before setup and after
     * teardown.
     */
    private static Agent mAgent;

    public static final int TRANSITION_MS = 300;

    /**
     * Both radii stay 0 until the first onSizeChanged, so taps before layout never fall in the
     * centre hit box.
     */
    private double mCentreRingRadius;
    private double mCentreRingHitboxRadius;
    /**
     * Held so teardown can cancel a reveal that is still running.
     */
    private Animator mShowAnimator;

    @Inject public SessionControlHalo mSessionControlHalo;
    @Inject public DecisionHalo mDecisionHalo;
    @Inject public CancelSessionHalo mCancelSessionHalo;
    @Inject public PausedSessionHalo mPausedSessionHalo;
    @Inject public AgentVideoHolder mAgentVideoHolder;
    @Inject public ConnectingAnimatedHaloView mConnectingHalo;
    @Inject public Status mStatus;
    @Inject public EventBus mUxBus;

    @Nullable
    private Halo mPreviousHalo;
    /**
     * Null until the first expand; onTapped ignores taps while it is null.
     */
    @Nullable
    private Halo mCurrentHalo;

    @Inject
    public Agent(Context context) {
        super(context);
        setWillNotDraw(false);
        setClipChildren(false);

        setId(R.id.sos_view_agent);

        setOutlineProvider(new ViewOutlineProvider()
        {
            @Override
            @TargetApi(21)
            public void getOutline(View view, Outline outline)
            {
                // Insets the oval so it matches the centre ring: width 1000 and radius 307.8 give
                // (int)384.4 / 2 = 192, so the oval spans 192 to 808. The top reuses the
                // horizontal inset, so the circle is vertically centred only when the view is
                // square.
                int left = (int)(getWidth() - mCentreRingRadius * 2) / 2;
                int right = getWidth() - left;
                int top = left;
                int bottom = getHeight() - top;

                outline.setOval(left, top, right, bottom);
            }
        });
    }

    public static Agent getAgent() {
        return mAgent;
    }

    /**
     * Makes the halo current and remembers the one it replaced, then puts the current halo in
     * state 2 and the replaced one in state 0. Expanding the already current halo keeps the
     * remembered previous halo and sets it to state 0 again.
     */
    private void expand(@NonNull Halo halo) {
        // If we're new to here, and we aren't the current halo, make us current
        if (halo != mCurrentHalo) {
            mPreviousHalo = mCurrentHalo;
            mCurrentHalo = halo;
        }

        // Expand the current halo
        mCurrentHalo.setHaloState(2);

        if (mPreviousHalo != null) {
            mPreviousHalo.setHaloState(0);
        }
    }

    /**
     * Restores the halo that was showing before the decision halo and clears the decision text; it
     * does nothing unless the decision halo is current and something preceded it.
     */
    private void hideDecisionHalo() {
        // Only expand the previous halo if we're hiding the decision halo
        if (mCurrentHalo == mDecisionHalo && mPreviousHalo != null) {
            mStatus.setDecisionText(null);
            expand(mPreviousHalo);
        }
    }

    public AgentVideoHolder getAgentVideoHolder() {
        return mAgentVideoHolder;
    }

    public CancelSessionHalo getCancelSessionHalo() {
        return mCancelSessionHalo;
    }

    public ConnectingAnimatedHaloView getConnectingHalo() {
        return mConnectingHalo;
    }

    /**
     * Takes the largest diameter of the four interactive halos at their current states and halves
     * it with integer division, so a largest diameter of 801 gives 400. The connecting halo is not
     * counted.
     */
    public int getCurrentRadius() {
        int currentDiameter = Math.max(mSessionControlHalo.getSizeForState(mSessionControlHalo.getCurrentState()),
                                                                  mDecisionHalo.getSizeForState(mDecisionHalo.getCurrentState()));
        currentDiameter     = Math.max(currentDiameter, mCancelSessionHalo.getSizeForState(mCancelSessionHalo.getCurrentState()));
        currentDiameter     = Math.max(currentDiameter, mPausedSessionHalo.getSizeForState(mPausedSessionHalo.getCurrentState()));
        return currentDiameter / 2;
    }

    public DecisionHalo getDecisionHalo() {
        return mDecisionHalo;
    }

    public PausedSessionHalo getPausedSessionHalo() {
        return mPausedSessionHalo;
    }

    public SessionControlHalo getSessionControlHalo() {
        return mSessionControlHalo;
    }

    public Status getStatus() {
        return mStatus;
    }

    public boolean isAnyHaloVisible() {
        return (mDecisionHalo.isVisible() ||
                mSessionControlHalo.isVisible() ||
                mCancelSessionHalo.isVisible() ||
                mPausedSessionHalo.isVisible());
    }

    /**
     * Bus callback that is delivered only while registered between setup and teardown; any user
     * response closes the decision prompt.
     */
    public void onEvent(UserResponseEvent event) {
        hideDecisionHalo();
    }

    @Override
    public void onHaloButtonPressed(int buttonId) {
        if (buttonId == R.id.sos_halo_pause &&
                (Sos.getHoldState() == SosHoldState.HoldUser || Sos.getHoldState() == SosHoldState.HoldBoth)) {
            expand(mPausedSessionHalo);
        } else if (buttonId == R.id.sos_halo_pause && Sos.getHoldState() == SosHoldState.HoldAgent) {
            expand(mSessionControlHalo);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCentreRingRadius = getWidth() * HOLDER_WIDTH_RATIO/2;
        mCentreRingHitboxRadius = mCentreRingRadius * HALO_WIDTH_ON_TOUCH;

        int agentVideoDiameter = (int) Math.round(mCentreRingRadius * 2);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mAgentVideoHolder.getLayoutParams();
        lp.width = agentVideoDiameter;
        lp.height = agentVideoDiameter;
        lp.gravity = Gravity.CENTER;

        mConnectingHalo.setMinMaxHaloDiameter(agentVideoDiameter, (int) Math.round(getWidth() * PULSING_HALO_WIDTH_RATIO));
        mAgentVideoHolder.setLayoutParams(lp);
        // The status view receives the same LayoutParams object as the video holder, so both are
        // sized and centred identically.
        mStatus.setLayoutParams(lp);

        // Halos are sized from the width only.
        mSessionControlHalo.setParentSize(w);
        mDecisionHalo.setParentSize(w);
        mCancelSessionHalo.setParentSize(w);
        mPausedSessionHalo.setParentSize(w);

        // Create a circular reveal for the entire view
        mShowAnimator = ViewAnimationUtils.createCircularReveal(this, w / 2, h / 2, 0, Math.max(w, h) / 2);
        mShowAnimator.start();
    }

    /**
     * Handles a tap on the agent view
     *
     * @param tapLocation The x,y location of the tap
     * @return boolean true if we handled touch
     */
    public boolean onTapped(Point tapLocation) {
        if (mCurrentHalo == null) {
            return false;
        }

        // Get the relative point from the view
        int[] pos = new int[2];
        getLocationOnScreen(pos);
        final float x = tapLocation.x - pos[0];
        final float y = tapLocation.y - pos[1];

        // Calculate the distance from the center of the circle.
        final float dx = x-getWidth()/2f;
        final float dy = y-getHeight()/2f;

        final double dis = Math.sqrt(dx*dx+dy*dy);

        if (dis < mCentreRingHitboxRadius) {
            // Center circle toggle zoom
            mCurrentHalo.toggleHaloZoom();
            return true;
        } else if (dis < getWidth() / 2F) {
            // Perform the button press checks for the halo
            return mCurrentHalo.handleTouch(x, y);
        }
        // Not handled
        return false;
    }

    public void setAgentName(String agentName) {
        mStatus.setAgentName(agentName);
    }

    @Override
    public void setMessage(Type type, Activity activity, int progress) {
        log.debug("Set {} message: {}", type.name(), type.getMessage(activity));
    }

    /**
     * Bind the video view holder to the provided View
     * @param view {@link View} containing a video stream
     */
    public void setVideoView(View view) {
        // Uses the holder's laid-out width, so before layout the video view gets 0 by 0 params.
        int diameter = mAgentVideoHolder.getWidth();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(diameter, diameter);
        layoutParams.gravity = Gravity.CENTER;
        mAgentVideoHolder.addView(view, layoutParams);
    }

    @Override
    public void setup() {
        mUxBus.register(this);
        Components.setupAll(this);

        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.sos_agent_container_elevation);

        setElevation(dimensionPixelSize);
        mAgentVideoHolder.setElevation(dimensionPixelSize);
        mConnectingHalo.setElevation(dimensionPixelSize);
        mStatus.setElevation(dimensionPixelSize);

        // Add the connecting halo
        addView(mConnectingHalo);

        // Hide the connecting halo by default
        mConnectingHalo.setVisibility(GONE);

        // Add the halos
        addView(mSessionControlHalo);
        addView(mDecisionHalo);
        addView(mCancelSessionHalo);
        addView(mPausedSessionHalo);

        // Adds the agent video holder on top of the halos
        addView(mAgentVideoHolder);

        // Adds the status view on top
        addView(mStatus);

        // Register in order to be notified when a halo button is pressed
        mSessionControlHalo.setOnHaloButtonPressedListener(this);
        mPausedSessionHalo.setOnHaloButtonPressedListener(this);

        mAgent = this;
    }

    @Override
    public void show(final Type type, Activity activity, final OnSelectionListener listener) {
        log.debug("Show {} message: {}", type.name(), type.getMessage(activity));
        switch (type) {
            // The connect prompt is accepted right away
            case CONNECT_PROMPT:
                listener.onSelectionMade(type, true, activity);
                break;
            case CONTINUE_WAITING_PROMPT:
            case DISCONNECT_PROMPT:
            case NETWORK_TEST_ERROR_PROMPT:
                mStatus.setDecisionText(type.getMessage(activity));
                mDecisionHalo.initialize(type, activity, listener);
                expand(mDecisionHalo);
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss(final Type type, final Activity activity) {
        log.debug("Dismiss {} message: {}", type.name(), type.getMessage(activity));
        // The type is not checked, so any dismiss closes the decision halo if it is current.
        hideDecisionHalo();
    }

    @Override
    public void dismissAll(Activity activity) {
        // Dismiss all of the dialogs (easiest)
        for (Type item : Type.values()) {
            this.dismiss(item, activity);
        }
    }

    @Override
    public void teardown() {
        // Children added in setup stay attached; only listeners, the bus registration, the static
        // instance and the reveal are released.
        Components.teardownAll(this);

        // Unregister in order to no longer be notified when a halo button is pressed
        mSessionControlHalo.setOnHaloButtonPressedListener(null);
        mPausedSessionHalo.setOnHaloButtonPressedListener(null);

        mAgent = null;

        mUxBus.unregister(this);

        if (mShowAnimator != null) {
            mShowAnimator.cancel();
            mShowAnimator = null;
        }
    }

    public void onEvent(UserLifecycleEvent event) {
        // Show the connecting halo only while connecting
        mConnectingHalo.setVisibility(event.getConnectionState() == 4104 ? VISIBLE : GONE);
        boolean starting = UserSession.isStarting(event.getConnectionState());

        // Show cancel button
        if (starting && !UserSession.isStarting(event.getPreviousState())) {
            expand(mCancelSessionHalo);
        } else {
            // Show controls for the user
            if (Sos.getHoldState() == SosHoldState.HoldUser || Sos.getHoldState() == SosHoldState.HoldBoth) {
                expand(mPausedSessionHalo);
            } else if (UserSession.isActive(event.getConnectionState())) {
                // Show the session controls once the session is active
                expand(mSessionControlHalo);
            }
        }
    }
}
