/*
 * Decides, on each relevant bus event, whether the halo agent controller is attached or detached.
 * Lifecycle changes, activity resumes and share-type changes all rerun one check, which combines
 * the lifecycle state, the current share type and whether the last resumed activity is the video
 * screen. Local mute changes only switch the halo's audio. setup must run before events arrive,
 * since it registers on the bus.
 */
package com.salesforce.android.sos.container;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.state.MuteStateEvent;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.ui.RenderManager;
import com.salesforce.android.sos.ui.nonblocking.AgentController;
import com.salesforce.android.sos.ui.nonblocking.HaloComponent;
import com.salesforce.android.sos.ui.nonblocking.UserSession;
import com.salesforce.android.sos.video.VideoActivity;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The container of a screen-sharing session: the halo agent view laid over the app. It follows
 * the session's lifecycle (shown from the start of the session until it ends, over whichever
 * activity is in front, never over the video screen) and passes the session's state and the
 * user's audio on to the halo.
 */
@Singleton
public class ContainerManager implements Component {
    @Inject public EventBus mBus;
    @Inject public HaloComponent mHaloComponent;
    @Inject public RenderManager mRenderManager;
    @Inject public ShareType mShareType;
    @Inject public Lifecycle mLifecycle;

    /**
     * Created on first use by getController, so it can still be null at teardown; teardown checks
     * for that case.
     */
    @Nullable
    private AgentController mController;

    /**
     * Remembers whether the last resumed activity was the video screen, because lifecycle and
     * share-type events carry no activity of their own.
     */
    private boolean mVideoResumed;

    @Inject
    public ContainerManager() {
    }

    /** The halo's placement, for the agent's side of a screen-sharing session. */
    public AgentController getContainer() {
        return getController();
    }

    private AgentController getController() {
        if (mController == null) {
            mController = mHaloComponent.inject(new AgentController());
        }
        return mController;
    }

    @Override
    public void setup() {
        getController().setup();
        // The render view is handed over before registering on the bus, so the halo has its video
        // view before any event can attach it.
        getController().setVideoView(mRenderManager.getView());
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        if (mController != null) {
            mController.teardown();
        }
    }

    private boolean isShown() {
        LifecycleState state = mLifecycle.getCurrentState();
        // For example, a state past INITIALIZING that is not yet post-session while sharing the
        // screen gives true; switching to either camera gives false.
        return state.isAtLeast(LifecycleState.INITIALIZING) && !state.isPostSession()
                && !mShareType.getCurrentShareType().isCamera();
    }

    private void update(@Nullable Activity resumed) {
        AgentController controller = getController();
        if (resumed != null) {
            // Only a resume changes this flag; a null argument keeps the last known value.
            mVideoResumed = resumed instanceof VideoActivity;
        }
        if (isShown() && !mVideoResumed) {
            controller.attach();
        } else {
            controller.detach();
        }
    }

    public void onEvent(LifecycleEvent.NewState event) {
        getController().setSessionState(UserSession.fromLifecycle(event.getState()));
        update(null);
    }

    public void onEvent(ActivityEvent.Resume event) {
        update(event.getActivity());
    }

    public void onEvent(CaptureEvent.ShareTypeChange event) {
        // The render view is handed over again only when the new share is not a camera; for camera
        // shares isShown is false and update detaches the halo.
        if (!event.getCurrentShareType().isCamera()) {
            getController().setVideoView(mRenderManager.getView());
        }
        update(null);
    }

    public void onEvent(MuteStateEvent.LocalAudio event) {
        getController().setAudioEnabled(!event.isMuted());
    }
}
