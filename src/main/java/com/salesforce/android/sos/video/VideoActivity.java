/*
 * Runs the full-screen video screen of an active Sos session: the camera and agent video
 * containers, a dock with end, mute and pause buttons, a message view, a recording indicator and a
 * pause overlay. Callers start it through launch, whose intent extras set the camera, torch and
 * back-to-app-bar options read in onCreate. The holder supplies the typeface, audio level view,
 * micro view size and a Listener, and gets back gesture, loading, orientation and finish events.
 * Sos hold state changes decide which video is shown large, whether the agent view and mute button
 * are shown, and whether the pause overlay covers the screen. A Handler hides the dock and micro
 * view once the dock has stayed raised for a resource-defined timeout.
 */
package com.salesforce.android.sos.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosHoldListener;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.dialog.DialogAction;
import com.salesforce.android.sos.dialog.DialogRestricted;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.views.Dock;
import com.salesforce.android.sos.video.views.MessageView;
import com.salesforce.android.sos.video.views.VideoContainer;

public class VideoActivity extends TouchableActivity implements
        View.OnTouchListener,
        MessageView.Listener,
        Dock.ButtonListener,
        DialogRestricted,
        SosHoldListener {

    /*
        Public Static Constants
     */

    public static final String EXTRA_INITIAL_CAMERA = "com.salesforce.android.sos.video.INITIAL_CAMERA";
    /**
     * Read in onCreate with a default of 1 when absent; only the value 2 enables the camera
     * gesture hint and double-tap camera switching.
     */
    public static final String EXTRA_CAMERA_AVAILABILITY = "com.salesforce.android.sos.video.CAMERA_AVAILABILITY";
    /**
     * Read in onCreate with a default of 1; values 2, 3 and 4 show the torch hint for any camera,
     * the front camera only or the back camera only.
     */
    public static final String EXTRA_TORCH_AVAILABILITY = "com.salesforce.android.sos.video.TORCH_AVAILABILITY";
    public static final String EXTRA_BACK_TO_APP_BAR = "com.salesforce.android.sos.video.BACK_TO_APP_BAR";
    public static final String EXTRA_KEEP_SCREEN_ON = "com.salesforce.android.sos.video.KEEP_SCREEN_ON";
    /*
        Static Constants
     */

    private static final ServiceLogger log = ServiceLogging.getLogger(VideoActivity.class);

    /*
        Static Launch Functions
     */

    public static void launch(Context context, SosShareType initialCam, int cameraAvailability, int torchAvailability, boolean isBackToAppBarVisible, boolean keepScreenOn) {
        // NEW_TASK lets this start from a Context that is not an Activity, which Android otherwise
        // rejects.
        Intent intent = new Intent(context, VideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The camera type is sent as its label and turned back into a SosShareType with
        // SosShareType.fromString in onCreate.
        intent.putExtra(EXTRA_INITIAL_CAMERA, initialCam.getLabel());
        intent.putExtra(EXTRA_CAMERA_AVAILABILITY, cameraAvailability);
        intent.putExtra(EXTRA_TORCH_AVAILABILITY, torchAvailability);
        intent.putExtra(EXTRA_BACK_TO_APP_BAR, isBackToAppBarVisible);
        intent.putExtra(EXTRA_KEEP_SCREEN_ON, keepScreenOn);

        context.startActivity(intent);
    }

    /*
        Public Interfaces
     */

    public interface Listener {
        /**
         * Called by both the system back press and the message view's back-to-app bar.
         */
        void activityShouldFinish();

        /**
         * Fired at the end of onCreate, so it reaches the listener only if setListener was called
         * before the activity was created.
         */
        void onLoaded();

        void onLongPressDown();

        /**
         * Its return value becomes this activity's own onLongPressUp result.
         */
        boolean onLongPressUp();

        /**
         * Forwarded only when camera availability is 2; the torch overlay on the camera container
         * is hidden right after.
         */
        void onDoubleTap();

        /**
         * Called after the stored micro view size has been rotated and passed to the container
         * controller.
         */
        void onOrientationChange();
    }

    /*
        Members
     */

    private boolean mRecordingEnabled = false;

    /**
     * Delay in milliseconds, taken from an integer resource in onCreate, before the dock hide
     * runnable runs.
     */
    private int mDockHideTimeout;

    /**
     * View state of the camera container, recorded by maximizeCameraView and compared in
     * restorePrePauseState to decide whether to swap the containers back.
     */
    private int mPrePauseCameraState;

    private int mCameraAvailability;

    private int mTorchAvailability;

    private boolean mIsBackToAppBarVisible;

    /**
     * Must be set before the first configuration change, since onConfigurationChanged rotates it
     * without a null check.
     */
    private Size mMicroViewSize;

    private int mMicroViewMargin;

    @Nullable
    private Listener mListener;

    @Nullable
    private AudioLevelView mAudioLevelView;

    /**
     * Tracks the added video containers and which of them is the camera, the micro view, or large;
     * swaps their roles on request.
     */
    private VideoContainerController mVideoContainerController = new VideoContainerController();
    /**
     * Created in onCreate; hides the peripherals only while the dock's shift-state tag reads
     * raised.
     */
    private Runnable mHideDockRunnable;
    private Handler mHandler;

    /*
        Components
     */

    private Typeface mTypeface;
    private MessageView mMessageView;
    private FrameLayout mRecordingIndicator;
    private Dock mDock;

    /**
     * Full-screen pause overlay, shown and hidden with a circular reveal centred on the dock's
     * pause control.
     */
    private View mSessionPausedView;

    /*
        Public Interface
     */

    public void setTypeface(Typeface typeface) {
        // Applied to the message view only inside loadViewRefs, so a typeface set after onCreate
        // has no effect on it.
        mTypeface = typeface;
    }

    public void setListener(@Nullable Listener listener) {
        mListener = listener;
    }

    /**
     * Every container routes its touches to onTouch, which swaps the micro view in on tap.
     */
    public void addVideoContainer(VideoContainer videoContainer) {
        videoContainer.setOnTouchListener(this);

        if (videoContainer.getId() == R.id.sos_video_agent && mAudioLevelView != null) {
            // The audio level view is half as wide as it is tall; a 48 px dimension gives a 24 by
            // 48 px view in the container's bottom start corner.
            int height = getResources().getDimensionPixelSize(R.dimen.sos_video_activity_audio_size);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(height / 2, height);
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.sos_video_activity_audio_margin);
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.sos_video_activity_audio_margin);
            params.gravity = Gravity.START | Gravity.BOTTOM;
            // A view may have only one parent and addView throws on a view that already has one,
            // so it is detached first.
            if (mAudioLevelView.getParent() != null) {
                ((ViewGroup) mAudioLevelView.getParent()).removeView(mAudioLevelView);
            }
            videoContainer.addView(mAudioLevelView, params);
        }

        mVideoContainerController.add(videoContainer);
    }

    public void setAudioLevelView(@Nullable AudioLevelView view) {
        mAudioLevelView = view;
    }

    public void setMicroViewSize(Size microViewSize) {
        mMicroViewSize = microViewSize;
    }

    public void setMicroViewMargin(int microViewMargin) {
        mMicroViewMargin = microViewMargin;
    }

    /*
        Public Helper Methods
     */

    public int getMicroViewMargin() {
        return mMicroViewMargin;
    }

    public Size getMicroViewSize() {
        return mMicroViewSize;
    }

    public void setStatusMessage(@StringRes int headerResId) {
        setStatusMessage(headerResId, 0);
    }

    public void setStatusMessage(@StringRes int headerResId, @StringRes int infoResId) {
        // Shown only when hidden, then gesture hints are cleared so the status text stands alone.
        if (!mMessageView.isVisible()) {
            mMessageView.show();
        }
        mMessageView.hideAllGestureElements();
        mMessageView.setStatusMessage(headerResId, infoResId);
    }

    public void setTorchOn(boolean shouldTurnOn) {
        // With no camera container registered the call does nothing.
        VideoContainer videoContainer = mVideoContainerController.getCameraVideoContainer();
        if (videoContainer == null) {
            return;
        }

        if (shouldTurnOn) {
            videoContainer.showTorchOverlay();
        } else {
            videoContainer.hideTorchOverlay();
        }
    }

    public void showGestureInformation() {
        mMessageView.showGestureInformation();
        // Unlike setStatusMessage this makes the view visible through setVisibility instead of
        // show().
        if (!mMessageView.isVisible()) {
            mMessageView.setVisibility(View.VISIBLE);
        }
    }

    public void setCurrentCamera(SosShareType cameraType) {
        // Camera availability 2: the camera can be switched
        if (mCameraAvailability == 2) {
            mMessageView.enableCameraGestureInformation();
        }

        // Torch availability 2: any camera, 3: front camera only, 4: back camera only
        boolean showTorchInfo = mTorchAvailability == 2 ||
                mTorchAvailability == 3 && cameraType == SosShareType.FrontFacingCamera ||
                mTorchAvailability == 4 && cameraType == SosShareType.BackFacingCamera;

        // Example: torch availability 3 with the back camera gives false, so the torch hint is
        // hidden; the default value 1 never shows it.
        mMessageView.setTorchGestureInformationVisibility(showTorchInfo);
    }

    public void resetDockHideTimeout() {
        // Removing before posting keeps only one pending hide, so each button press restarts the
        // full countdown rather than adding another.
        mHandler.removeCallbacks(mHideDockRunnable);
        mHandler.postDelayed(mHideDockRunnable, mDockHideTimeout);
    }


    public void showFullDock() {
        // Besides restarting the hide countdown, this brings back every dock button, including one
        // hidden by hideMuteButton.
        mDock.showAllButtons();
        mHandler.removeCallbacks(mHideDockRunnable);
        mHandler.postDelayed(mHideDockRunnable, mDockHideTimeout);
    }

    public void recordingEnabled(boolean enabled) {
        // The indicator animates only when this value differs from its current visibility, so
        // repeated calls with the same value do nothing.
        mRecordingEnabled = enabled;
        loadRecordingIndicator();
    }

    /*
        Lifecycle Events
     */

    @Override
    public void onBackPressed() {
        // With no listener, the default back behaviour finishes the activity; with one, the
        // listener decides whether to finish.
        if (mListener == null) {
            super.onBackPressed();
        } else {
            mListener.activityShouldFinish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no active session the activity finishes before any view or Handler exists, which is
        // why onDestroy checks mHandler for null.
        if (!Sos.isSessionActive()) {
            finish();
            return;
        }
        setContentView(R.layout.sos_video_activity);
        // View references must be loaded before the intent values below, because setCurrentCamera
        // and the back bar setting write into the message view.
        loadViewRefs();
        Sos.addHoldListener(this);

        SosShareType initialShareType = SosShareType.fromString(getIntent().getStringExtra(EXTRA_INITIAL_CAMERA));
        // Both availability values must be stored before setCurrentCamera runs, since it reads
        // them to choose the gesture hints.
        mCameraAvailability = getIntent().getIntExtra(EXTRA_CAMERA_AVAILABILITY, 1);
        mTorchAvailability = getIntent().getIntExtra(EXTRA_TORCH_AVAILABILITY, 1);
        mIsBackToAppBarVisible = getIntent().getBooleanExtra(EXTRA_BACK_TO_APP_BAR, true);
        boolean keepScreenOn = getIntent().getBooleanExtra(EXTRA_KEEP_SCREEN_ON, false);
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        setCurrentCamera(initialShareType);

        mMessageView.setBackToAppBarVisible(mIsBackToAppBarVisible);

        // Starting from GONE means the first recordingEnabled(true) call runs the lowering
        // animation.
        mRecordingIndicator.setVisibility(View.GONE);

        mDockHideTimeout = getResources().getInteger(R.integer.sos_video_dock_hide_timeout);
        mHandler = new Handler();
        mHideDockRunnable = new Runnable() {
            @Override
            public void run() {
                // The dock's tag holds its shift state; any value other than raised leaves the
                // peripherals as they are.
                if (mDock.getTag(R.id.sos_key_shift_state).equals("shift_state:raised")) {
                    hidePeripherals();
                }
            }
        };

        // Notify listener that we've gotten this far
        if (mListener != null) {
            mListener.onLoaded();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Update our stored screen sizes to deal with orientation change
        mMicroViewSize = mMicroViewSize.rotate();
        // Width and height swap on rotation, and the controller gets the new size so the micro
        // view keeps matching the screen orientation.
        mVideoContainerController.setMicroViewSize(mMicroViewSize);

        // Allow the activity to do it's necessary things when the orientation changes.
        if (mListener != null) {
            mListener.onOrientationChange();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mHandler != null) {
            // Passing null clears every pending message, including the dock hide runnable, which
            // would otherwise touch views after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }

        // Remove audio level view from parent when Activity is destroyed
        if (mAudioLevelView != null && mAudioLevelView.getParent() != null) {
            ((ViewGroup) mAudioLevelView.getParent()).removeView(mAudioLevelView);
        }

        // Pairs with addHoldListener in onCreate; on the early finish path no listener was added,
        // so this removes nothing.
        Sos.removeHoldListener(this);
    }

    /*
        Dialog Restricted
     */

    @Override
    public boolean isDialogActionSupported(DialogAction action) {
        // Only the disconnect and network-test-error prompts may be shown here; every other show
        // request and every non-show action is refused.
        if (action instanceof DialogAction.Show) {
            DialogAction.Show showAction = (DialogAction.Show) action;

            return showAction.getType() == SosDialogPresenter.Type.DISCONNECT_PROMPT ||
                    showAction.getType() == SosDialogPresenter.Type.NETWORK_TEST_ERROR_PROMPT;
        }

        return false;
    }

    /*
        Touch Interceptor
     */

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Intercept single tap on microview (view state 1)
        if (view instanceof VideoContainer && ((VideoContainer) view).getViewState() == 1) {
            // Tapping the micro view swaps it with the large view, then the overlays are raised
            // again so the swapped containers do not cover them.
            mVideoContainerController.swapContainers();
            resetChildren();
            return true;
        }

        // Touches on the large view are not consumed, so gesture handling still sees them.
        return false;
    }

    /*
        Dock Button Listener
     */

    @Override
    public void onEndButtonPressed() {
        log.debug("End button pressed!");
        // Each dock button restarts the hide countdown, so the dock stays up while the user keeps
        // using it.
        resetDockHideTimeout();
        Sos.endSession(true);
    }

    @Override
    public void onMuteButtonPressed(boolean muted) {
        log.debug("Mute button pressed! {}", muted);
        resetDockHideTimeout();
        // The dock and camera container show the muted state, and outgoing audio is turned off
        // with the inverse flag.
        setMuted(muted);
        Sos.setAudioEnabled(!muted);
    }

    @Override
    public void onPauseButtonPressed(boolean paused) {
        log.debug("Pause button pressed! {}", paused);
        resetDockHideTimeout();
        // The pause overlay itself follows from the hold state change this triggers, handled in
        // onHoldStateChanged.
        Sos.setSessionPaused(paused);
    }

    /*
        MessageView Listener
     */

    @Override
    public void onBackToAppBarPressed() {
        // Unlike onBackPressed, nothing happens here when no listener is set.
        if (mListener != null) {
            mListener.activityShouldFinish();
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {

        // A tap toggles the dock and micro view: raised hides them, lowered shows them, and any
        // other state leaves them alone.
        if (mDock.getTag(R.id.sos_key_shift_state).equals("shift_state:raised")) {
            hidePeripherals();
        } else if (mDock.getTag(R.id.sos_key_shift_state).equals("shift_state:lowered")) {
            showPeripherals();
        }


        return super.onSingleTapConfirmed(event);
    }

    @Override
    public void onLongPressDown() {
        if (mListener != null) {
            mListener.onLongPressDown();
        }
    }

    @Override
    public boolean onLongPressUp() {
        if (mListener != null) {
            return mListener.onLongPressUp();
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Double tap is handled only with a listener and a switchable camera; returning true
        // consumes the gesture.
        if (mListener != null && mCameraAvailability == 2) {
            mListener.onDoubleTap();

            VideoContainer videoContainer = mVideoContainerController.getCameraVideoContainer();
            if (videoContainer != null) {
                videoContainer.hideTorchOverlay();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onHoldStateChanged(SosHoldState previousState, SosHoldState currentState) {
        // Leaving HoldUser, or going from HoldBoth to HoldAgent, covers the screen with the pause
        // overlay, makes the camera view large, hides the agent view and the mute button.
        if (previousState == SosHoldState.HoldUser ||
                (previousState == SosHoldState.HoldBoth && currentState == SosHoldState.HoldAgent)) {
            showPauseScreen();
            // maximizeCameraView records the camera's view state first, and the later branches
            // that call restorePrePauseState depend on that record.
            maximizeCameraView();
            removeAgentView();
            mDock.hideMuteButton();
            resetChildren();
        } else if (previousState == SosHoldState.HoldAgent && currentState == SosHoldState.HoldBoth) {
            // HoldAgent to HoldBoth shows the agent-paused message, brings the mute button back
            // and removes the pause overlay.
            setStatusMessage(R.string.sos_video_agent_paused_header,
                    R.string.sos_video_agent_paused_info);
            mDock.showMuteButton();
            hidePauseScreen();
            resetChildren();
        } else if (previousState == SosHoldState.HoldAgent && currentState == SosHoldState.NoHold) {
            // HoldAgent to NoHold shows the agent-paused message and enlarges the camera view with
            // the agent view hidden, without the pause overlay.
            setStatusMessage(R.string.sos_video_agent_paused_header,
                    R.string.sos_video_agent_paused_info);
            maximizeCameraView();
            removeAgentView();
            resetChildren();
        } else if (previousState == SosHoldState.NoHold && currentState == SosHoldState.HoldUser) {
            // NoHold to HoldUser undoes the pause layout: overlay removed, agent view and mute
            // button back, camera returned to its recorded state.
            mDock.showMuteButton();
            hidePauseScreen();
            showAgentView();
            restorePrePauseState();
            resetChildren();
        } else if (previousState == SosHoldState.NoHold && currentState == SosHoldState.HoldAgent) {
            // NoHold to HoldAgent restores the layout the same way but leaves the pause overlay
            // untouched.
            mDock.showMuteButton();
            showAgentView();
            restorePrePauseState();
            resetChildren();
        } else {
            // Every branch ends by reordering the overlays above the video.
            resetChildren();
        }
    }

    /*
        Private Helper Methods
     */

    private void loadViewRefs() {
        RelativeLayout rootView = (RelativeLayout) findViewById(R.id.sos_video_root_view);

        mMessageView = (MessageView) findViewById(R.id.sos_video_message_view);
        // mTypeface is read once here, so it must already be set when onCreate runs.
        mMessageView.setTypeface(mTypeface);
        mMessageView.setListener(this);

        mRecordingIndicator = ((FrameLayout) findViewById(R.id.sos_video_recording));

        mDock = (Dock) findViewById(R.id.sos_video_dock);
        mDock.setListener(this);

        mSessionPausedView = findViewById(R.id.sos_pause_view);

        // Set nice transitions on the root view.
        LayoutTransition transitioner = new LayoutTransition();
        // These transition types animate size and position changes and views being added to the
        // root layout.
        transitioner.enableTransitionType(LayoutTransition.CHANGING);
        transitioner.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
        transitioner.enableTransitionType(LayoutTransition.APPEARING);
        rootView.setLayoutTransition(transitioner);

    }

    private void loadRecordingIndicator() {
        mRecordingIndicator.setElevation(getResources().getDimension(R.dimen.sos_elevation));
        // The indicator is brought to the front and lowered together with the message view, which
        // moves down with it.
        if (mRecordingEnabled && mRecordingIndicator.getVisibility() != View.VISIBLE) {
            mRecordingIndicator.setVisibility(View.VISIBLE);
            mRecordingIndicator.bringToFront();
            ShiftAnimator.lowerFromRaised(mRecordingIndicator)
                    .with(mMessageView)
                    .start();


        } else if (!mRecordingEnabled && mRecordingIndicator.getVisibility() != View.GONE) {
            // Raising slides the indicator up with the message view; GONE is set only after the
            // animation so it stays visible while moving.
            ShiftAnimator rAnimator = ShiftAnimator.raise(mRecordingIndicator)
                    .with(mMessageView);

            rAnimator.getSet().addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    mRecordingIndicator.setVisibility(View.GONE);
                    // The message view's translation is reset so it sits at its resting position
                    // once the indicator no longer takes space.
                    mMessageView.setTranslationY(0);
                }
            });

            rAnimator.start();
        }
    }

    private void maximizeCameraView() {
        VideoContainer cameraView = (VideoContainer) findViewById(R.id.sos_video_camera);
        // Example: if the camera was the micro view (state 1), state 1 is stored and the
        // containers swap; once the camera's state differs from 1, restorePrePauseState swaps them
        // back.
        mPrePauseCameraState = cameraView.getViewState();
        // View state 1 is the micro view
        if (cameraView.getViewState() == 1) {
            mVideoContainerController.swapContainers();
        }
    }

    private void restorePrePauseState() {
        VideoContainer cameraView = (VideoContainer) findViewById(R.id.sos_video_camera);
        // Swapping only when states differ means a camera that was already large before the pause
        // stays large.
        if (mPrePauseCameraState != cameraView.getViewState()) {
            mVideoContainerController.swapContainers();
        }
    }


    private void removeAgentView() {
        FrameLayout agentView = ((VideoContainer) findViewById(R.id.sos_video_agent));
        if (agentView == null) {
            return;
        }
        // INVISIBLE keeps the agent container's space in the layout, unlike GONE.
        agentView.setVisibility(View.INVISIBLE);
    }

    private void showAgentView() {
        FrameLayout agentView = ((VideoContainer) findViewById(R.id.sos_video_agent));
        if (agentView == null) {
            return;
        }
        agentView.setVisibility(View.VISIBLE);
    }

    private void hidePauseScreen() {
        resetChildren();
        // The reveal centre sits a quarter of the dock's width in; a dock 800 px wide at x 0 gives
        // cx = 200.
        int quarterWidth = mDock.getWidth() / 4;
        int cy = (int) mDock.getPauseHolder().getY() +
                (mDock.getPauseHolder().getHeight() / 2);

        int cx = (int) (mDock.getX() + quarterWidth);
        // Pause holder coordinates are relative to the dock, so the dock's position is added to
        // reach the parent's coordinate space.
        cy = (int) (mDock.getY() + cy);

        int finalRadius = Math.max(mSessionPausedView.getWidth(), mSessionPausedView.getHeight());
        // The radius shrinks from the larger side of the overlay down to 0; the listener sets
        // INVISIBLE because the reveal itself does not change visibility.
        Animator hide = ViewAnimationUtils.createCircularReveal(mSessionPausedView, cx, cy, finalRadius, 0);
        hide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mSessionPausedView.setVisibility(View.INVISIBLE);
            }
        });
        hide.start();

    }

    private void showPauseScreen() {
        // An overlay already visible is not revealed again, so repeated hold events do not restart
        // the animation.
        if (mSessionPausedView.getVisibility() == View.VISIBLE) {
            return;
        }
        int cx = (int) mDock.getPauseHolder().getX() + (mDock.getPauseHolder().getWidth() / 2);
        int cy = (int) mDock.getPauseHolder().getY() + (mDock.getPauseHolder().getHeight() / 2);
        cx = (int) (mDock.getX() + cx);
        cy = (int) (mDock.getY() + cy);
        int finalRadius = Math.max(mSessionPausedView.getWidth(), mSessionPausedView.getHeight());
        Animator reveal = ViewAnimationUtils.createCircularReveal(mSessionPausedView, cx, cy, 0, finalRadius);
        // The overlay is made visible before the reveal starts so the growing circle can be seen.
        mSessionPausedView.setVisibility(View.VISIBLE);
        reveal.start();
        resetChildren();
    }

    private void resetChildren() {
        // Each call draws its view above the others, so the order leaves the dock on top, then the
        // pause overlay, then the message view.
        mMessageView.bringToFront();
        mSessionPausedView.bringToFront();
        mDock.bringToFront();
    }

    public void setMuted(boolean muted) {
        VideoContainer cameraView = (VideoContainer) findViewById(R.id.sos_video_camera);
        mDock.setMuted(muted);
        if (muted) {
            cameraView.sourceMuted();
        } else {
            cameraView.sourceUnmuted();
        }
    }

    private void showPeripherals() {
        // Without a micro view the dock is not raised either, so a tap does nothing.
        VideoContainer microView = mVideoContainerController.getMicroView();

        if (microView == null) {
            return;
        }

        ShiftAnimator.raiseFromLowered(mDock)
                .with(microView)
                .start();

        mMessageView.show();
        // Starts the countdown that lowers the dock again if no further tap or button press
        // arrives.
        mHandler.postDelayed(mHideDockRunnable, mDockHideTimeout);
    }

    private void hidePeripherals() {
        // While paused, the dock stays up so the pause control remains reachable; the hide
        // runnable does nothing in that state.
        if (mSessionPausedView.getVisibility() == View.VISIBLE) {
            return;
        }
        VideoContainer microView = mVideoContainerController.getMicroView();
        if (microView == null) {
            return;
        }
        ShiftAnimator animator = ShiftAnimator.lower(mDock);
        if (mVideoContainerController.getMicroView() != null) {
            animator.with(mVideoContainerController.getMicroView());
        }
        animator.start();
        mMessageView.hide();
        // The pending hide is dropped because the peripherals are already hidden.
        mHandler.removeCallbacks(mHideDockRunnable);
    }
}
