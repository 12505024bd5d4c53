/*
 * Runs one SOS support session as a bound Android service, building every collaborator only when a
 * client binds. onBind reads the options and configuration from the intent extras, builds the
 * Dagger component, injects the public fields, then starts logging, sets up the components,
 * registers on the event bus and moves to the foreground. Shutdown goes over the bus: a lifecycle
 * ENDED state makes this service post a ShutdownEvent, which it also receives and answers by
 * cleaning up and stopping itself. The mBound flag, set at the end of onBind and cleared first in
 * cleanup, keeps stopSos and onDestroy from acting on a session that was never set up or was
 * already torn down.
 */
package com.salesforce.android.sos.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.salesforce.android.service.common.ui.internal.minimize.Minimizer;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.api.SosState;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVSessionManager;
import com.salesforce.android.sos.av.AVSubscriberManager;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.ScreenChangeTracker;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.client.SessionClient;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.component.Components;
import com.salesforce.android.sos.container.ContainerManager;
import com.salesforce.android.sos.dialog.DialogController;
import com.salesforce.android.sos.drawing.DrawingManager;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.logging.SosLogger;
import com.salesforce.android.sos.mask.FieldMaskingManager;
import com.salesforce.android.sos.monitor.ConnectionMonitor;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager;
import com.salesforce.android.sos.onboarding.OnboardingManager;
import com.salesforce.android.sos.onboarding.PermissionsManager;
import com.salesforce.android.sos.phone.PhoneListener;
import com.salesforce.android.sos.screen.DisplaySizeTracker;
import com.salesforce.android.sos.screen.OrientationReceiver;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeTracker;
import com.salesforce.android.sos.signals.AgentToaster;
import com.salesforce.android.sos.signals.SignalProxy;
import com.salesforce.android.sos.sound.SoundManager;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.BatteryLevelTracker;
import com.salesforce.android.sos.state.DataUsageTracker;
import com.salesforce.android.sos.state.HoldStateTracker;
import com.salesforce.android.sos.state.MuteStateTracker;
import com.salesforce.android.sos.state.PublicStateTracker;
import com.salesforce.android.sos.toaster.ToastManager;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.ui.RenderManager;
import com.salesforce.android.sos.video.VideoActivity;
import com.salesforce.android.sos.video.VideoManager;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Also acts as the Injector for other code, which reaches the session's object graph through
 * getServiceComponent.
 */
public class SosService extends Service implements Injector {
    private static final ServiceLogger log = ServiceLogging.getLogger(SosService.class);
    /**
     * First word of the platform string in getVersionInfo, followed by the device manufacturer and
     * model.
     */
    private static final String USER_AGENT = "android";

    @Inject
    public SosConfiguration mConfiguration;
    @Inject
    public SosOptions mOptions;
    @Inject
    public SosBinder mBinder;
    @Inject
    public EventBus mBus;

    // Renderer
    @Inject
    public ContainerManager mContainerManager;
    @Inject
    public RenderManager mRenderManager;

    // Terminator
    @Inject
    public EndReasonTracker mEndReasonTracker;
    @Inject
    public LifecycleEvaluator mLifecycle;
    @Inject
    public UncaughtExceptionHandler mUncaughtExceptionHandler;

    @Inject
    public PermissionsManager mPermissionsManager;
    @Inject
    public OnboardingManager mOnboardingManager;

    @Inject
    public DialogController mDialogController;
    @Inject
    public SignalProxy mSignalProxy;
    @Inject
    public SessionClient mClient;
    @Inject
    public PhoneListener mPhoneListener;
    @Inject
    public SoundManager mSoundManager;
    @Inject
    public ToastManager mToastManager;

    @Inject
    public Handler mHandler;
    /**
     * True only between the end of a successful onBind and the start of cleanup.
     */
    private boolean mBound = false;

    @Inject
    public ActivityTracker mTracker;
    @Inject
    public ConnectionMonitor mConnectionMonitor;
    @Inject
    public AVSessionManager mAVSessionManager;
    @Inject
    public AVPublisherManager mPublisherManager;
    @Inject
    public AVSubscriberManager mSubscriberManager;
    @Inject
    public DrawingManager mDrawingManager;
    @Inject
    public PublicStateTracker mPublicStateTracker;
    @Inject
    public ScreenChangeTracker mScreenChangeTracker;
    @Inject
    public ScaleManager mScaleManager;
    @Inject
    public BackgroundTracker mBackgroundTracker;
    @Inject
    public HoldStateTracker mHoldStateTracker;
    @Inject
    public MuteStateTracker mMuteStateTracker;
    @Inject
    public AgentToaster mAgentToaster;
    @Inject
    public BatteryLevelTracker mBatteryLevelTracker;
    @Inject
    public DataUsageTracker mDataUsageTracker;

    @Inject
    public NetworkCheckManager mNetworkCheckManager;
    @Inject
    public ShareTypeManager mShareTypeManager;
    @Inject
    public CaptureCoordinator mCaptureCoordinator;
    @Inject
    public VideoManager mVideoManager;
    @Inject
    public FieldMaskingManager mFieldMaskingManager;
    @Inject
    public DisplaySizeTracker mDisplaySizeTracker;
    @Inject
    public WindowSizeTracker mWindowSizeTracker;
    @Inject
    public OrientationReceiver mOrientationReceiver;
    @Inject
    public ServiceNotificationManager mServiceNotificationManager;

    /**
     * Null before a successful bind and again after cleanup, which is what getServiceComponent
     * then returns.
     */
    private ServiceComponent mServiceComponent;

    private SosLogger mSosLogger;

    /**
     * Starts as Idle and is the state the foreground notification is built from in onBind.
     */
    private SosState mState = SosState.Idle;

    @Override
    public void onCreate() {
        log.info("SOSService Created");

        super.onCreate();

        // Initialize UserManager with the application context via reflection.
        try {
            final Context context = getApplicationContext();
            // Loads android.os.UserManager reflectively and calls its static get(Context) with the
            // application context. Any failure is caught as Throwable and only logged at debug
            // level, so creation carries on.
            final Class<?> userManagerCls = getClassLoader().loadClass("android.os.UserManager");
            final Method get = userManagerCls.getMethod("get", Context.class);
            get.invoke(null, context);
        } catch (Throwable thr) {
            log.debug("Unable to initialize UserManager to application context.");
        }

        // Save off the service to the debug hooks class
        SosDebugHooks.setServiceInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Do not restart the service if the process is killed.
        return Service.START_NOT_STICKY;
    }

    /**
     * Stops SOS when the task is removed.
     */
    @Override
    public void onTaskRemoved(final Intent rootIntent) {
        // Only acts if a session is bound; otherwise stopSos returns without effect.
        stopSos();
    }

    /**
     * Cleanly disconnect a Sos Call from this agent.
     */
    public void stopSos() {
        // cleanup nulls mBus, so this guard also keeps a late call from posting on a null bus.
        if (!mBound) {
            return;
        }
        // The service ends nothing itself here; the Ending event goes to whichever subscribers
        // handle it.
        mBus.post(new ServiceEvent.Ending());
    }

    /**
     * @param intent Contains arguments sent from the client
     * @return New {@link SosBinder} item, or null if the arguments are missing or invalid
     */
    @Override
    public IBinder onBind(Intent intent) {
        log.debug("Service has been bound");

        final Bundle arguments = intent.getExtras();
        // Make sure we have been started correctly.
        if (arguments == null) {
            log.error("Failed to bind service. Arguments not present.");
            stopSelf();
            return null;
        }

        // The keys are the fully qualified class names. A missing key yields null and is handled
        // below, but a value of another type throws ClassCastException, which is not caught.
        SosOptions options = (SosOptions) arguments.get("com.salesforce.android.sos.api.SosOptions");
        SosConfiguration configuration = (SosConfiguration) arguments.get("com.salesforce.android.sos.api.SosConfiguration");

        if (options == null || configuration == null) {
            log.error("Failed to bind service. Invalid arguments.");
            // Returning null gives the client no binder, and no component or injection has
            // happened yet, so nothing needs tearing down.
            stopSelf();
            return null;
        }

        // Injection has to come before everything below, because the logger, bus, handler and
        // notification manager are all injected fields.
        mServiceComponent = DaggerServiceComponent.builder()
                .serviceModule(new ServiceModule(this, options, configuration))
                .build();
        mServiceComponent.inject(this);

        // getVersionInfo may return null and call stopSelf if the package lookup fails; the logger
        // is still built with that null.
        mSosLogger = new SosLogger.Builder()
                .context(getApplicationContext())
                .options(options)
                .configuration(configuration)
                .versionInformation(getVersionInfo())
                .endReasonTracker(mEndReasonTracker)
                .shareTypeManager(mShareTypeManager)
                .eventBus(mBus)
                .build();
        mSosLogger.start();

        // Calls to Minimizable should ignore video activity because it should not be saved.
        Minimizer.addIgnoredActivity(VideoActivity.class);

        // Set up all components
        Components.setupAll(this);
        // Register ourselves to the bus

        mBus.register(this);
        // Post the initial lifecycle metrics to the handler
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Posted rather than called directly, so the initial metrics are set later on the
                // handler's thread, after onBind has finished.
                mLifecycle.setInitialMetrics();
            }
        });

        // Set only after all setup steps; if any of them throws, mBound stays false and onDestroy
        // skips cleanup.
        mBound = true;
        // The notification reflects mState, which is Idle at this point.
        startForeground(505, mServiceNotificationManager.createNotification(mState));
        return mBinder;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        log.info("Service being destroyed");
        // Tear down a session that was still active when the service was destroyed
        if (mBound) {
            // After a ShutdownEvent, cleanup has already run and cleared mBound, so teardown never
            // runs twice.
            cleanup();
        }
        // Trigger the loggers to terminate
        if (mSosLogger != null) {
            // Null when onBind failed before the logger was built, or never ran.
            mSosLogger.stop();
        }
        mSosLogger = null;

        super.onDestroy();

        // Clear the service object on the debug hook class
        SosDebugHooks.setServiceInstance(null);
    }

    /**
     * When the state enters {@link LifecycleState#ENDED} we execute a shutdown of the application
     *
     * @param event Event containing the current {@link LifecycleState} of SOS
     */
    public void onEvent(final LifecycleEvent.NewState event) {
        // The end reason comes from the tracker at the moment ENDED arrives. This service is
        // itself registered, so it receives the ShutdownEvent too, along with any other
        // subscribers.
        if (event.getState() == LifecycleState.ENDED) {
            mBus.post(new ShutdownEvent(mEndReasonTracker.getEndReason()));
        }
    }

    /**
     * Execute a clean shutdown of all the managers for SOS and then stop the {@link SosService}
     */
    public void onEvent(final ShutdownEvent event) {
        // cleanup runs first so the bus and components are released before the notification is
        // removed and the service stops itself.
        cleanup();
        stopForeground(true);
        stopSelf();
    }

    private void cleanup() {
        // Cleared first so a later stopSos or onDestroy sees the session as gone.
        mBound = false;
        // Unregister ourselves from the bus
        if (mBus != null) {
            // Unregistering before teardown means no more events reach this service while the
            // components are being torn down.
            mBus.unregister(this);
            mBus = null;
        }

        Components.teardownAll(this);
        // After these assignments, getServiceComponent returns null, but the other injected fields
        // keep their references.
        mServiceComponent = null;
        mBinder = null;
    }

    /**
     * Getter for the SOS {@link SosConfiguration} object
     */
    public SosConfiguration getConfiguration() {
        // Returns the injected configuration, which is null before a successful bind.
        return mConfiguration;
    }

    /**
     * Getter for the SOS {@link SosOptions} object
     */
    public SosOptions getOptions() {
        return mOptions;
    }

    /**
     * Compile an object containing version information to be taken across the client library and pushed out to the server.
     *
     * @return {@link VersionInformation} object with the necessary version strings. Null is returned if there is an error.
     */
    public VersionInformation getVersionInfo() {
        // For example, versionName "2.1" with versionCode 7 gives pkgVersion "2.1 (7)". A null
        // label becomes "Unknown Application". The platform string joins USER_AGENT, the
        // manufacturer and the model with single spaces.
        try {
            final PackageManager packageManager = getPackageManager();
            final String packageName = getPackageName();
            final PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            final String pkgVersion = String.format("%s (%d)", packageInfo.versionName, packageInfo.versionCode);
            final CharSequence label = packageInfo.applicationInfo.loadLabel(packageManager);
            final String appName = label == null ? "Unknown Application" : label.toString();
            final String platform = String.format("%s %s %s", USER_AGENT, Build.MANUFACTURER, Build.MODEL);
            final String sdkVersion = Sos.getVersion();
            final String platformVersion = Build.VERSION.RELEASE;

            return new VersionInformation(appName, pkgVersion, sdkVersion, platform, platformVersion);
        } catch (PackageManager.NameNotFoundException e) {
            log.error("Unable to read package information.");
            // Besides returning null, the failure asks the service to stop itself.
            stopSelf();
            return null;
        }
    }

    public BackgroundTracker getBackgroundTracker() {
        return mBackgroundTracker;
    }

    public AgentDimensions getAgentDimensions() {
        // While the share type is ScreenSharing, the agent's dimensions come from the container.
        // Any other share type takes them from the video manager.
        if (mShareTypeManager.getCurrentShareType() == SosShareType.ScreenSharing) {
            return mContainerManager.getContainer();
        } else {
            return mVideoManager;
        }
    }

    @Override
    public ServiceComponent getServiceComponent() {
        // Null before binding and after cleanup, so callers must not assume a component exists.
        return mServiceComponent;
    }
}
