package com.salesforce.android.sos.ui.nonblocking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.service.AgentDimensions;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.ui.nonblocking.views.Agent;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Runs the halo agent view of a screen-sharing session: sets it up, lays it over the foreground
 * activity's window in the top end corner, hands it taps, and tells the halo views of the
 * session's state and the user's audio on the halo bus.
 */
public class AgentController implements AgentDimensions {
    @Inject public EventBus mUxBus;
    @Inject public Agent mAgent;
    @Inject public ActivitySource mActivitySource;
    @Inject public ScaleManager mScaleManager;

    private int mSessionState = UserSession.NONE;
    private boolean mSetUp;

    public AgentController() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setup() {
        if (mSetUp) {
            return;
        }
        mSetUp = true;
        mAgent.setup();
        mAgent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return event.getActionMasked() == MotionEvent.ACTION_UP
                        && mAgent.onTapped(new Point((int) event.getRawX(), (int) event.getRawY()));
            }
        });
    }

    public void teardown() {
        detach();
        if (mSetUp) {
            mSetUp = false;
            mAgent.setOnTouchListener(null);
            mAgent.teardown();
        }
    }

    /** Lays the agent view over the foreground activity, moving it from where it was. */
    public void attach() {
        Activity activity = mActivitySource.getForegroundActivity();
        if (activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (mAgent.getParent() == decor) {
            return;
        }
        detach();
        Size size = getAgentContainerSize();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.getWidth(), size.getHeight(),
                Gravity.TOP | Gravity.END);
        decor.addView(mAgent, params);
    }

    public void detach() {
        if (mAgent.getParent() instanceof ViewGroup) {
            ((ViewGroup) mAgent.getParent()).removeView(mAgent);
        }
    }

    /** Shows the agent's video in the centre of the halo. */
    public void setVideoView(@Nullable View videoView) {
        if (videoView == null) {
            return;
        }
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        mAgent.setVideoView(videoView);
    }

    /** The halo's session state (see {@link UserSession}); a change is posted on the halo bus. */
    public void setSessionState(int state) {
        if (state == mSessionState) {
            return;
        }
        int previous = mSessionState;
        mSessionState = state;
        mUxBus.post(new UserLifecycleEvent(state, previous));
    }

    public void setAudioEnabled(boolean enabled) {
        mUxBus.post(new AVStatusEvent(AVStatusEvent.MEDIA_AUDIO, enabled));
    }

    @Override
    public Coordinate getAgentContainerPosition() {
        Size window = mScaleManager.getAgentWindowSize();
        Size size = getAgentContainerSize();
        int x = window == null ? 0 : mScaleManager.scaleToDevice(window.getWidth()) - size.getWidth();
        return Coordinate.create(Math.max(0, x), 0);
    }

    /** A square of a third of the screen's shorter side. */
    @Override
    public Size getAgentContainerSize() {
        android.util.DisplayMetrics metrics = mAgent.getResources().getDisplayMetrics();
        int side = Math.min(metrics.widthPixels, metrics.heightPixels) / 3;
        return Size.create(side, side);
    }
}
