/*
 * Reacts to bus events so that a VideoActivity is open while a camera is the share type inside a
 * session. Share-type changes and the INITIALIZING state launch it, and a non-camera share type or
 * a post-session state finishes it. mLaunched blocks a second launch until the activity is
 * finished or destroyed, and activity create and destroy events set and clear mActivity, the
 * instance being driven. On create, the agent's render view and the camera preview surface are
 * moved into the activity's containers. The surface listener installed in setup starts and stops
 * the camera preview as the preview texture appears and goes away.
 */
package com.salesforce.android.sos.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.service.AgentDimensions;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.service.ServiceEvent;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.state.MuteStateEvent;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.views.CameraVideoSurface;
import com.salesforce.android.sos.video.views.VideoContainer;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Runs the video screen while the device shares a camera: it opens {@link VideoActivity} when a
 * camera becomes the share type during a session and closes it when screen sharing comes back or
 * the session ends, puts the agent's video and the camera preview into its containers, and turns
 * the screen's gestures into camera actions. Back leaves the camera for screen sharing, or ends
 * a field-services session.
 */
@Singleton
public class VideoManager implements Component, AgentDimensions, VideoActivity.Listener {
    @Inject public EventBus mBus;
    @Inject public Context mContext;
    @Inject public Injector mInjector;
    @Inject public BaseCamera mCamera;
    @Inject public CameraVideoSurface mCameraVideoSurface;
    @Inject public CameraValidator mCameraValidator;
    @Inject public ScaleManager mScaleManager;
    @Inject public WindowSizeSource mWindowSizeSource;
    @Inject public ShareType mShareType;
    @Inject public Lifecycle mLifecycle;
    @Inject public Typeface mTypeface;
    @Inject public Resources mResources;
    @Inject public AudioLevelView mAudioLevelView;
    @Inject public SessionInfoSource mSessionInfoSource;
    @Inject public SosConfiguration mConfiguration;
    /**
     * Gap in pixels from the window's top and end edges; it is passed to the activity and also
     * used for the agent position reported below.
     */
    @Inject @Named("microViewMargin") public int mMicroViewMargin;

    /**
     * Set by the create event of a new VideoActivity and cleared on its destroy or when finishing;
     * null while no activity is live.
     */
    @Nullable
    private VideoActivity mActivity;
    /**
     * True from launch until the activity is finished or destroyed, so repeated events start only
     * one activity, even before its create event arrives.
     */
    private boolean mLaunched;
    /**
     * Set only when this manager turned the torch on by a long press, so that only then does the
     * lift turn it off.
     */
    private boolean mTorchOn;

    @Inject
    public VideoManager() {
    }

    @Override
    public void setup() {
        mBus.register(this);
        mCameraVideoSurface.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The camera is chosen from the share type current when the texture appears, and
                // the preview goes to that texture at its reported size.
                mCamera.setPhysicalCamera(mShareType.getCurrentShareType());
                mCamera.setPreviewSurface(surface, Size.create(width, height));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mCamera.stopPreview();
                // Returning true lets the TextureView release the SurfaceTexture itself once this
                // returns.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        // Finishing also clears the activity's listener, so the activity calls nothing back after
        // teardown.
        finishActivity();
    }

    private boolean isInSession() {
        LifecycleState state = mLifecycle.getCurrentState();
        // Counts as in session from INITIALIZING onward, until a post-session state is reached.
        return state.isAtLeast(LifecycleState.INITIALIZING) && !state.isPostSession();
    }

    private void launch() {
        if (mLaunched) {
            return;
        }
        // Set before the launch call so that an event arriving before the activity exists does not
        // start another one.
        mLaunched = true;
        VideoActivity.launch(mContext, mShareType.getCurrentShareType(),
                mCameraValidator.getCameraAvailability(), mCameraValidator.getTorchAvailability(mCamera),
                !mConfiguration.isFieldServicesEnabled(), true);
    }

    private void finishActivity() {
        mLaunched = false;
        if (mActivity != null) {
            // The listener is removed before finish so that callbacks during the activity's
            // shutdown no longer reach this manager.
            mActivity.setListener(null);
            mActivity.finish();
            mActivity = null;
        }
    }

    public void onEvent(CaptureEvent.ShareTypeChange event) {
        if (event.getCurrentShareType().isCamera()) {
            // If an activity is already up, only the camera it shows is switched; otherwise a
            // launch happens only inside a session.
            if (mActivity != null) {
                mActivity.setCurrentCamera(event.getCurrentShareType());
            } else if (isInSession()) {
                launch();
            }
        } else {
            // Any non-camera share type closes the video screen, whether or not it is open.
            finishActivity();
        }
    }

    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState().isPostSession()) {
            finishActivity();
        } else if (event.getState() == LifecycleState.INITIALIZING && mShareType.getCurrentShareType().isCamera()) {
            launch();
        }
    }

    public void onEvent(ActivityEvent.Create event) {
        Activity activity = event.getActivity();
        // Only a different VideoActivity that is not finishing is adopted, so a repeated event for
        // the current one does not configure it again.
        if (activity instanceof VideoActivity && activity != mActivity && !activity.isFinishing()) {
            mActivity = (VideoActivity) activity;
            configure(mActivity);
        }
    }

    public void onEvent(ActivityEvent.Destroy event) {
        if (event.getActivity() == mActivity) {
            // The preview surface is taken out of the dying activity's views so a later activity
            // can add it; the agent view is moved when the next activity is configured.
            detach(mCameraVideoSurface);
            mActivity = null;
            // Clearing mLaunched lets a later camera share type launch a new activity.
            mLaunched = false;
        }
    }

    public void onEvent(MuteStateEvent.LocalAudio event) {
        if (mActivity != null) {
            mActivity.setMuted(event.isMuted());
        }
    }

    public void onEvent(ClientEvent.Created event) {
        if (mActivity != null) {
            mActivity.recordingEnabled(event.getSessionInfo().isSessionRecordingEnabled());
        }
    }

    private void configure(VideoActivity activity) {
        activity.setListener(this);
        activity.setTypeface(mTypeface);
        activity.setAudioLevelView(mAudioLevelView);
        activity.setMicroViewSize(mScaleManager.getCameraMicroViewSize());
        activity.setMicroViewMargin(mMicroViewMargin);

        VideoContainer agentContainer = (VideoContainer) activity.findViewById(R.id.sos_video_agent);
        VideoContainer cameraContainer = (VideoContainer) activity.findViewById(R.id.sos_video_camera);
        // The agent's view comes from the service's render manager, so it is placed only when the
        // injector is the SosService.
        if (agentContainer != null && mInjector instanceof SosService) {
            View agentView = ((SosService) mInjector).mRenderManager.getView();
            // A view can have only one parent, so each shared view is removed from its old one
            // first; index 0 puts it beneath the container's other children.
            detach(agentView);
            agentContainer.addView(agentView, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activity.addVideoContainer(agentContainer);
        }
        if (cameraContainer != null) {
            detach(mCameraVideoSurface);
            cameraContainer.addView(mCameraVideoSurface, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activity.addVideoContainer(cameraContainer);
        }
        // Applies the recording state of a session that already exists; later session creations
        // arrive through ClientEvent.Created.
        if (mSessionInfoSource.getSessionInfo() != null) {
            activity.recordingEnabled(mSessionInfoSource.getSessionInfo().isSessionRecordingEnabled());
        }
    }

    private static void detach(View view) {
        // Views without a ViewGroup parent are left as they are.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // VideoActivity.Listener

    @Override
    public void activityShouldFinish() {
        // The back press is always announced first. Then field services end the service, and other
        // configurations ask for screen sharing in place of the camera.
        mBus.post(new CameraEvent.BackButtonPressed());
        if (mConfiguration.isFieldServicesEnabled()) {
            mBus.post(new ServiceEvent.Ending());
        } else {
            mBus.post(new CaptureEvent.ShareTypeChangeRequest(com.salesforce.android.sos.api.SosShareType.ScreenSharing));
        }
    }

    @Override
    public void onLoaded() {
        // Does nothing if the activity has gone in the meantime.
        if (mActivity != null) {
            mActivity.showFullDock();
            mActivity.showGestureInformation();
        }
    }

    @Override
    public void onLongPressDown() {
        // Without a torch, the press does nothing and mTorchOn stays false, so the later lift
        // returns false.
        if (mCamera.isTorchAvailable()) {
            mTorchOn = true;
            mCamera.setTorch(true);
            if (mActivity != null) {
                mActivity.setTorchOn(true);
            }
        }
    }

    @Override
    public boolean onLongPressUp() {
        if (!mTorchOn) {
            return false;
        }
        mTorchOn = false;
        mCamera.setTorch(false);
        if (mActivity != null) {
            mActivity.setTorchOn(false);
        }
        return true;
    }

    @Override
    public void onDoubleTap() {
        mBus.post(new CameraEvent.CameraSwap());
        // The swap is announced on the bus before the physical camera changes.
        mCamera.swapPhysicalCamera();
    }

    @Override
    public void onOrientationChange() {
        mCamera.resetOrientation();
    }

    // AgentDimensions: the agent's video is the micro view in the top end corner.

    @Override
    public Coordinate getAgentContainerPosition() {
        Size window = mWindowSizeSource.getWindowSize();
        Size micro = getAgentContainerSize();
        // For example, a window 1080 wide with a micro view 300 wide and a margin of 16 gives x =
        // 1080 - 300 - 16 = 764. With no window size known, x falls back to the margin itself; y
        // is always the margin.
        int x = window == null ? mMicroViewMargin : window.getWidth() - micro.getWidth() - mMicroViewMargin;
        return Coordinate.create(x, mMicroViewMargin);
    }

    @Override
    public Size getAgentContainerSize() {
        // The same scale-manager value that configure passes to the activity as its micro view
        // size.
        return mScaleManager.getCameraMicroViewSize();
    }
}
