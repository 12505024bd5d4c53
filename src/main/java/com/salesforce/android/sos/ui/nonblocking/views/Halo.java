package com.salesforce.android.sos.ui.nonblocking.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.ui.nonblocking.HaloStateEvent;

import de.greenrobot.event.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

/**
 * Circular view that animates its size between hidden, minimized and maximized. It posts a
 * HaloStateEvent with a last argument of 0 when a state is requested and 1 when the state is
 * applied.
 */
public abstract class Halo extends FrameLayout implements Component, ObjectAnimator.AnimatorListener {
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_MINIMIZED = 1;
    public static final int STATE_MAXIMIZED = 2;

    @IntDef({STATE_HIDDEN, STATE_MINIMIZED, STATE_MAXIMIZED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface HaloState {
    }

    /**
     * Listener for presses on the Halo's buttons.
     */
    public interface OnHaloButtonPressedListener {
        void onHaloButtonPressed(@IdRes int buttonId);
    }

    // Variables
    public @Nullable HaloButtonLayout mButtonLayout;
    @Inject
    public EventBus mUxBus;
    private @Nullable OnHaloButtonPressedListener mOnHaloButtonPressedListener;
    private @HaloState int mCurrentState;
    /**
     * Target of the running size animation; onAnimationEnd copies it into mCurrentState.
     */
    private @HaloState int mPendingState;
    private int mParentSize;
    private @Nullable ObjectAnimator mSizeAnimator;

    private Handler mHandler;
    private Runnable mHaloShrinker;
    private final boolean mAutoMinimize;
    private final int mHaloShrinkDelay;

    public Halo(Context context, boolean autoMinimize) {
        super(context);

        mHandler = new Handler();
        // Posted with mHaloShrinkDelay. If the state has left maximized by the time it runs, it
        // does nothing.
        mHaloShrinker = new Runnable() {
            @Override
            public void run() {
                if (getCurrentState() == STATE_MAXIMIZED) {
                    toggleHaloZoom();
                }
            }
        };

        mCurrentState = STATE_HIDDEN;
        mPendingState = STATE_HIDDEN;
        mAutoMinimize = autoMinimize;
        setClipChildren(false);
        setWillNotDraw(false);
        mHaloShrinkDelay = getResources().getInteger(R.integer.sos_button_hide_timeout);

        // Oval outline matching the halo's shape
        setOutlineProvider(new ViewOutlineProvider() {
            // Oval outline for the view's shadow and clipping; this callback is only used on API
            // 21 and later.
            @TargetApi(21)
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

    /**
     * A started animator is canceled before it is replaced, and its onAnimationCancel detaches
     * this listener from it.
     */
    private void animateToSize(int tgtSize) {
        if (mSizeAnimator != null && mSizeAnimator.isStarted()) {
            mSizeAnimator.cancel();
        }

        // The "size" property makes the animator call setSize(int) on each frame. It runs for 300
        // ms, from the current width to tgtSize.
        mSizeAnimator = ObjectAnimator.ofInt(this, "size", getWidth(), tgtSize).setDuration(300);
        mSizeAnimator.addListener(this);
        mSizeAnimator.start();
    }

    private void setPendingState(@HaloState int state) {
        // Stays visible for the whole animation, even when heading to hidden; onAnimationEnd hides
        // it.
        setVisibility(VISIBLE);

        // If we are currently maximized or about to be maximized, show the button icons
        final boolean maximized = mCurrentState == STATE_MAXIMIZED || state == STATE_MAXIMIZED;
        showButtonIcons(maximized);

        mPendingState = state;
    }

    public @HaloState
    int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Returns the size for the given state. Use for setting layouts of non-Halo items. Setting the
     * size for the Halo itself is done through {@link #setSize(int)}.
     */
    public abstract int getSizeForState(@HaloState int haloState);

    public int getParentSize() {
        return mParentSize;
    }

    /**
     * Handles Halo clicks.
     *
     * @return True if the click was handled, false if it was ignored.
     */
    public boolean handleTouch(float x, float y) {
        // Only process touches if we're maximized and the button layout is setup
        if (mCurrentState == STATE_MAXIMIZED && mButtonLayout != null) {

            // Interacting, reset timer
            setHaloShrinkTimer();

            // Find the clicked button and trigger
            HaloButton clickedButton = mButtonLayout.getButton(x, y);
            // getButton never returns null; a touch angle that no bound exceeds falls back to the
            // last button.
            clickedButton.handleClick(x, y);

            // The listener runs after the button has already toggled its own checked state.
            if (mOnHaloButtonPressedListener != null) {
                mOnHaloButtonPressedListener.onHaloButtonPressed(clickedButton.getId());
            }

            return true;
        }

        return false;
    }

    public abstract void initializeButtonLayout();

    public abstract boolean isVisible();

    public boolean isAnimating() {
        return mSizeAnimator != null && mSizeAnimator.isRunning();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        animation.removeListener(this);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hide the Halo if we're going to the hidden state once the animation completes
        if (mPendingState == STATE_HIDDEN) {
            setVisibility(INVISIBLE);
        }

        // Show the button icons if we're going to the maximized state once the animation completes
        showButtonIcons(mPendingState == STATE_MAXIMIZED);

        // Commits the pending state, which posts the applied event and restarts the shrink timer.
        setCurrentState(mPendingState);

        animation.removeListener(this);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    public void setCurrentState(@HaloState int currentState) {
        // Show or hide the Halo to match the state
        setVisibility(currentState == STATE_HIDDEN ? INVISIBLE : VISIBLE);

        // Set the state and notify
        mCurrentState = currentState;
        // mUxBus must already be injected; every state change posts here.
        mUxBus.post(new HaloStateEvent(getClass(), mCurrentState, 1));
        setHaloShrinkTimer();
    }

    public void setHaloShrinkTimer() {
        // Without auto-minimize, no shrink callback is ever posted.
        if (!mAutoMinimize) {
            return;
        }
        // Restart the timer that shrinks the details area
        mHandler.removeCallbacks(mHaloShrinker);
        // timer should only be set when halo is maximized
        if (mCurrentState == STATE_MAXIMIZED) {
            mHandler.postDelayed(mHaloShrinker, mHaloShrinkDelay);
        }
    }

    public void setHaloState(@HaloState int proposedState) {
        // If we're in the process of a size animation or are already
        // in the proposed state, don't do anything.
        if (isAnimating() ? proposedState == mPendingState : proposedState == mCurrentState) {
            return;
        }

        // Posted before any animation starts. setCurrentState posts a second event once the state
        // is applied.
        mUxBus.post(new HaloStateEvent(getClass(), proposedState, 0));

        // Animate into proposed state if needed
        int tgtSize = getSizeForState(proposedState);
        // If the width already matches, there is no animation and the state is committed at once.
        if (tgtSize != getWidth()) {
            setPendingState(proposedState);
            animateToSize(tgtSize);
        }
        // Already at the target size, set and notify
        else {
            setCurrentState(proposedState);
        }
    }

    public void setOnHaloButtonPressedListener(@Nullable OnHaloButtonPressedListener onHaloButtonPressedListener) {
        mOnHaloButtonPressedListener = onHaloButtonPressedListener;
    }

    public void setParentSize(int parentSize) {
        mParentSize = parentSize;
        // Resizes at once, without animation, to the size for the current state.
        setSize(getSizeForState(mCurrentState));
    }

    public void setSize(int size) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Needs FrameLayout layout params from the parent; other types throw ClassCastException,
        // and none before attachment throws NullPointerException.
        LayoutParams layout = (LayoutParams) layoutParams;

        // Update the height/width of the rect
        layout.gravity = Gravity.CENTER;
        layout.height = size;
        layout.width = size;

        // Set the layout params
        setLayoutParams(layoutParams);
    }

    public void showButtonIcons(boolean showIcons) {
        if (mButtonLayout != null) {
            mButtonLayout.showButtonIcons(showIcons);
        }
    }

    @Override
    public void setup() {
    }

    @Override
    public void teardown() {
        if (mSizeAnimator != null && mSizeAnimator.isStarted()) {
            mSizeAnimator.cancel();
        }

        if (mButtonLayout != null) {
            mButtonLayout.teardown();
        }
        // A null token removes every pending callback, including the shrink timer.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void toggleHaloZoom() {
        // Toggling is ignored until a button layout is set.
        if (mButtonLayout == null) {
            return;
        }

        if (mCurrentState != STATE_MAXIMIZED) {
            setHaloState(STATE_MAXIMIZED);
        } else {
            // Collapsing goes to minimized while any button is checked; otherwise the halo hides.
            setHaloState(mButtonLayout.isAnyButtonSelected() ? STATE_MINIMIZED : STATE_HIDDEN);
        }
    }
}
