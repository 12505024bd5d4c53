/*
 * Drives the agent video view. Frames arriving through the RenderController interface go to the GL
 * renderer and trigger a render on the video surface, while EventBus events decide whether the
 * renderer applies the camera frame mask. setup wires the renderer to the surface and listener and
 * subscribes to the bus, and teardown undoes this. The mask follows whichever event came last
 * among an AV connection state change, an Activity resume and a camera back-button press.
 */
package com.salesforce.android.sos.ui;

import android.os.Handler;
import android.view.View;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.ui.agent.GLRenderer;
import com.salesforce.android.sos.video.VideoActivity;
import com.salesforce.android.sos.video.views.AgentVideoSurface;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages the RenderController interface
 * and switches the GL renderer's frame mask mode.
 */
@Singleton
public class RenderManager implements Component, AVRenderer.RenderController, GLRenderer.Callbacks {
    private static final ServiceLogger log = ServiceLogging.getLogger(RenderManager.class);

    /**
     * Fields are public so the members injector can assign them after the no-argument constructor
     * runs; they stay null until then.
     */
    @Inject
    public EventBus mBus;

    @Inject
    public GLRenderer mGLRenderer;

    @Inject
    public AgentVideoSurface mAgentVideoSurface;

    @Inject
    public ShareType mShareType;

    @Inject
    public Handler mHandler;

    @Inject
    public RenderManager() {
    }

    private void setRendererMask(final boolean value) {
        // 1 applies the camera mask mode to the gl renderer, 0 clears it
        mGLRenderer.setFrameMaskMode(value ? 1 : 0);
    }

    @Override
    public View getView() {
        return mAgentVideoSurface;
    }

    @Override
    public void onAgentRendererDidDraw() {
        // Set the alpha to 1 on the handler's thread
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAgentVideoSurface.setAlpha(1.0f);
            }
        });
    }

    /**
     * Only the AV_CONNECTION state matters here: the mask turns on when the current share type is
     * camera and off otherwise, and other states leave it unchanged.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState() == LifecycleState.AV_CONNECTION) {
            setRendererMask(mShareType.getCurrentShareType().isCamera());
        }
    }

    @Override
    public void onFrame(final AVRenderer.Frame frame) {
        // The frame is handed to the renderer before the render request, so the draw that follows
        // has the new frame.
        mGLRenderer.displayFrame(frame);
        mAgentVideoSurface.requestRender();
    }

    @Override
    public void onPause() {
        mAgentVideoSurface.onPause();
    }

    @Override
    public void onResume() {
        mAgentVideoSurface.onResume();
    }

    @Override
    public void onVideoPropertiesChanged(final boolean isLandscape) {
        log.trace("Video Properties Changed {}", isLandscape);
    }

    @Override
    public void setScaleStyle(final int style) {
        // Video fit is on only for style 2; any other value, including the 1 used in setup, turns
        // it off.
        mGLRenderer.enableVideoFit(style == 2);
    }

    @Override
    public void setup() {
        // Bus registration comes last, so no event reaches this object before the renderer is
        // attached to the surface.
        mGLRenderer.setListener(this);
        setScaleStyle(1);
        mAgentVideoSurface.setRenderer(mGLRenderer);
        mBus.register(this);
    }

    @Override
    public void teardown() {
        // Unsubscribes first, so no event touches the surface or renderer while they are being
        // torn down.
        mBus.unregister(this);
        mAgentVideoSurface.teardown();
        mGLRenderer.setListener(null);
    }

    public void onEvent(ActivityEvent.Resume activityResume) {
        // We are in the VideoActivity, so set the mask to camera
        if(activityResume.getActivity() instanceof VideoActivity) {
            setRendererMask(true);
        } else {
            // On any other activity, we set the mask to not camera
            setRendererMask(false);
        }
    }

    public void onEvent(CameraEvent.BackButtonPressed event) {
        // We have pressed the back button on the camera, so apply session back to the gl renderer
        setRendererMask(false);
    }

    public void onEvent(AVSessionEvent.StreamReceived event) {
        mAgentVideoSurface.setSourceFrameSize(event.getStream().getVideoSize());
    }
}
