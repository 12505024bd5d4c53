/*
 * Assembles the object graph for an SOS session and uses it to fill in a SosService and its
 * onboarding and permission dialogs. The Builder collects one instance per module, and build()
 * creates a default for every module except ServiceModule. The constructor then runs initialize(),
 * which creates a Provider or MembersInjector for each type in dependency order. Providers wrapped
 * in ScopedProvider cache their first instance for the life of this component, so everything that
 * depends on the EventBus, ScaleManager, LifecycleEvaluator and similar objects shares one copy of
 * each. Unwrapped providers call their module method or constructor again on every get(). The
 * three inject methods only read the finished graph.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.WindowManager;
import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.av.AVAudioLevelListener;
import com.salesforce.android.sos.av.AVAudioLevelListener_Factory;
import com.salesforce.android.sos.av.AVAudioLevelListener_MembersInjector;
import com.salesforce.android.sos.av.AVConnectionListener;
import com.salesforce.android.sos.av.AVConnectionListener$AgentLeftTimer_Factory;
import com.salesforce.android.sos.av.AVConnectionListener_Factory;
import com.salesforce.android.sos.av.AVConnectionListener_MembersInjector;
import com.salesforce.android.sos.av.AVPublisherListener;
import com.salesforce.android.sos.av.AVPublisherListener_Factory;
import com.salesforce.android.sos.av.AVPublisherListener_MembersInjector;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVPublisherManager_Factory;
import com.salesforce.android.sos.av.AVPublisherManager_MembersInjector;
import com.salesforce.android.sos.av.AVSessionManager;
import com.salesforce.android.sos.av.AVSessionManager_Factory;
import com.salesforce.android.sos.av.AVSessionManager_MembersInjector;
import com.salesforce.android.sos.av.AVSubscriberListener;
import com.salesforce.android.sos.av.AVSubscriberListener_Factory;
import com.salesforce.android.sos.av.AVSubscriberListener_MembersInjector;
import com.salesforce.android.sos.av.AVSubscriberManager;
import com.salesforce.android.sos.av.AVSubscriberManager_Factory;
import com.salesforce.android.sos.av.AVSubscriberManager_MembersInjector;
import com.salesforce.android.sos.av.AVVideoListener;
import com.salesforce.android.sos.av.AVVideoListener_Factory;
import com.salesforce.android.sos.av.AVVideoListener_MembersInjector;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.BaseCamera_MembersInjector;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.camera.CameraValidator_Factory;
import com.salesforce.android.sos.camera.CameraValidator_MembersInjector;
import com.salesforce.android.sos.camera.KitKatCamera;
import com.salesforce.android.sos.camera.KitKatCamera_Factory;
import com.salesforce.android.sos.capturer.CameraCaptureRunnable;
import com.salesforce.android.sos.capturer.CameraCaptureRunnable_Factory;
import com.salesforce.android.sos.capturer.CameraCaptureRunnable_MembersInjector;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.CaptureCoordinator_Factory;
import com.salesforce.android.sos.capturer.CaptureCoordinator_MembersInjector;
import com.salesforce.android.sos.capturer.CaptureModule;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideCameraFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideExecutorFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideHandlerFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideKeyboardOverlayBitmapFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideShareTypeFactory;
import com.salesforce.android.sos.capturer.Extras;
import com.salesforce.android.sos.capturer.Extras_Factory;
import com.salesforce.android.sos.capturer.Extras_MembersInjector;
import com.salesforce.android.sos.capturer.KeyboardOverlay;
import com.salesforce.android.sos.capturer.KeyboardOverlay_Factory;
import com.salesforce.android.sos.capturer.KeyboardOverlay_MembersInjector;
import com.salesforce.android.sos.capturer.NetworkTestRunnable;
import com.salesforce.android.sos.capturer.NetworkTestRunnable_Factory;
import com.salesforce.android.sos.capturer.NetworkTestRunnable_MembersInjector;
import com.salesforce.android.sos.capturer.ScreenCaptureRunnable;
import com.salesforce.android.sos.capturer.ScreenCaptureRunnable_Factory;
import com.salesforce.android.sos.capturer.ScreenCaptureRunnable_MembersInjector;
import com.salesforce.android.sos.capturer.ScreenChangeTracker;
import com.salesforce.android.sos.capturer.ScreenChangeTracker_Factory;
import com.salesforce.android.sos.capturer.ScreenChangeTracker_MembersInjector;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.capturer.ShareTypeManager_Factory;
import com.salesforce.android.sos.capturer.ShareTypeManager_MembersInjector;
import com.salesforce.android.sos.client.Client;
import com.salesforce.android.sos.client.ClientModule;
import com.salesforce.android.sos.client.ClientModule_ProvideClientFactory;
import com.salesforce.android.sos.client.ClientModule_ProvideSessionInfoSourceFactory;
import com.salesforce.android.sos.client.Client_MembersInjector;
import com.salesforce.android.sos.client.SessionClient;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.container.ContainerManager;
import com.salesforce.android.sos.container.ContainerManager_Factory;
import com.salesforce.android.sos.container.ContainerManager_MembersInjector;
import com.salesforce.android.sos.container.ContainerModule;
import com.salesforce.android.sos.container.ContainerModule_ProvideHaloComponentFactory;
import com.salesforce.android.sos.dialog.DialogController;
import com.salesforce.android.sos.dialog.DialogController_Factory;
import com.salesforce.android.sos.dialog.DialogController_MembersInjector;
import com.salesforce.android.sos.drawing.DrawingManager;
import com.salesforce.android.sos.drawing.DrawingManager_Factory;
import com.salesforce.android.sos.drawing.DrawingManager_MembersInjector;
import com.salesforce.android.sos.drawing.DrawingModule;
import com.salesforce.android.sos.drawing.DrawingModule_ProvidePathFactory;
import com.salesforce.android.sos.drawing.SosDrawView;
import com.salesforce.android.sos.drawing.SosDrawView_Factory;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator_Factory;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator_MembersInjector;
import com.salesforce.android.sos.lifecycle.LifecycleModule;
import com.salesforce.android.sos.lifecycle.LifecycleModule_ProvideLifecycleFactory;
import com.salesforce.android.sos.lifecycle.MetricWatcher;
import com.salesforce.android.sos.lifecycle.MetricWatcher_Factory;
import com.salesforce.android.sos.lifecycle.MetricWatcher_MembersInjector;
import com.salesforce.android.sos.liveagent.LiveAgentModule;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideAffinityTokenInterceptorFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideLiveAgentClientBuilderFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideLiveAgentQueueFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideLiveAgentSessionFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideMessageRegistryFactory;
import com.salesforce.android.sos.liveagent.LiveAgentSosSession;
import com.salesforce.android.sos.liveagent.LiveAgentSosSession_Factory;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory_Factory;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.mask.FieldMaskingManager;
import com.salesforce.android.sos.mask.FieldMaskingManager_Factory;
import com.salesforce.android.sos.mask.FieldMaskingManager_MembersInjector;
import com.salesforce.android.sos.mask.FieldMaskingModule;
import com.salesforce.android.sos.mask.FieldMaskingModule_ProvideFieldMaskingFactory;
import com.salesforce.android.sos.mask.FieldMaskingModule_ProvideSparseBooleanArrayFactory;
import com.salesforce.android.sos.monitor.AppQosBroadcaster;
import com.salesforce.android.sos.monitor.AppQosBroadcaster_Factory;
import com.salesforce.android.sos.monitor.AppQosBroadcaster_MembersInjector;
import com.salesforce.android.sos.monitor.ConnectionMonitor;
import com.salesforce.android.sos.monitor.ConnectionMonitor_Factory;
import com.salesforce.android.sos.monitor.ConnectionMonitor_MembersInjector;
import com.salesforce.android.sos.monitor.ConnectionStrength;
import com.salesforce.android.sos.monitor.LogQosBroadcaster;
import com.salesforce.android.sos.monitor.LogQosBroadcaster_Factory;
import com.salesforce.android.sos.monitor.LogQosBroadcaster_MembersInjector;
import com.salesforce.android.sos.monitor.MonitorModule;
import com.salesforce.android.sos.monitor.MonitorModule_ProvideConnectionStrengthFactory;
import com.salesforce.android.sos.monitor.QosMonitor;
import com.salesforce.android.sos.monitor.QosMonitor_Factory;
import com.salesforce.android.sos.monitor.QosMonitor_MembersInjector;
import com.salesforce.android.sos.monitor.StatsListener;
import com.salesforce.android.sos.monitor.StatsListener_Factory;
import com.salesforce.android.sos.monitor.VideoStatsAggregator;
import com.salesforce.android.sos.monitor.VideoStatsAggregator_Factory;
import com.salesforce.android.sos.networkcheck.NetworkCheck;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager_Factory;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager_MembersInjector;
import com.salesforce.android.sos.networkcheck.NetworkCheckModule;
import com.salesforce.android.sos.networkcheck.NetworkCheckModule_ProvideNetworkCheckFactory;
import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck;
import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck_Factory;
import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck_MembersInjector;
import com.salesforce.android.sos.onboarding.OnboardingManager;
import com.salesforce.android.sos.onboarding.OnboardingManager_Factory;
import com.salesforce.android.sos.onboarding.OnboardingManager_MembersInjector;
import com.salesforce.android.sos.onboarding.OnboardingModule;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvideCarouselCardsFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvideInitialPermissionsFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvideOnboardingListenerFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionListenerFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionRequestCodeFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionsFactory;
import com.salesforce.android.sos.onboarding.OnboardingPagerAdapter;
import com.salesforce.android.sos.onboarding.OnboardingPagerAdapter_Factory;
import com.salesforce.android.sos.onboarding.OnboardingPagerAdapter_MembersInjector;
import com.salesforce.android.sos.onboarding.Permissions;
import com.salesforce.android.sos.onboarding.PermissionsManager;
import com.salesforce.android.sos.onboarding.PermissionsManager_Factory;
import com.salesforce.android.sos.onboarding.PermissionsManager_MembersInjector;
import com.salesforce.android.sos.onboarding.SosOnboardingDialog;
import com.salesforce.android.sos.onboarding.SosOnboardingDialog_MembersInjector;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog_MembersInjector;
import com.salesforce.android.sos.phone.PhoneListener;
import com.salesforce.android.sos.phone.PhoneListener_Factory;
import com.salesforce.android.sos.phone.PhoneListener_MembersInjector;
import com.salesforce.android.sos.phone.PhoneModule;
import com.salesforce.android.sos.phone.PhoneModule_ProvidePhoneStateFactory;
import com.salesforce.android.sos.phone.PhoneState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.screen.DisplaySizeSource;
import com.salesforce.android.sos.screen.DisplaySizeTracker;
import com.salesforce.android.sos.screen.DisplaySizeTracker_Factory;
import com.salesforce.android.sos.screen.DisplaySizeTracker_MembersInjector;
import com.salesforce.android.sos.screen.OrientationReceiver;
import com.salesforce.android.sos.screen.OrientationReceiver_Factory;
import com.salesforce.android.sos.screen.OrientationReceiver_MembersInjector;
import com.salesforce.android.sos.screen.OrientationSource;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScaleManager_Factory;
import com.salesforce.android.sos.screen.ScaleManager_MembersInjector;
import com.salesforce.android.sos.screen.ScreenModule;
import com.salesforce.android.sos.screen.ScreenModule_ProvideDefaultDisplayFactory;
import com.salesforce.android.sos.screen.ScreenModule_ProvideDisplaySizeSourceFactory;
import com.salesforce.android.sos.screen.ScreenModule_ProvideOrientationSourceFactory;
import com.salesforce.android.sos.screen.ScreenModule_ProvideWindowSizeSourceFactory;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.screen.WindowSizeTracker;
import com.salesforce.android.sos.screen.WindowSizeTracker_Factory;
import com.salesforce.android.sos.screen.WindowSizeTracker_MembersInjector;
import com.salesforce.android.sos.signals.AgentToaster;
import com.salesforce.android.sos.signals.AgentToaster_Factory;
import com.salesforce.android.sos.signals.AgentToaster_MembersInjector;
import com.salesforce.android.sos.signals.EventReceiver;
import com.salesforce.android.sos.signals.EventReceiver_Factory;
import com.salesforce.android.sos.signals.EventReceiver_MembersInjector;
import com.salesforce.android.sos.signals.SignalProxy;
import com.salesforce.android.sos.signals.SignalProxy_Factory;
import com.salesforce.android.sos.signals.SignalProxy_MembersInjector;
import com.salesforce.android.sos.signals.SignalReceiver;
import com.salesforce.android.sos.signals.SignalReceiver_Factory;
import com.salesforce.android.sos.signals.SignalReceiver_MembersInjector;
import com.salesforce.android.sos.signals.SignalSender;
import com.salesforce.android.sos.signals.SignalSender_Factory;
import com.salesforce.android.sos.sound.SoundManager;
import com.salesforce.android.sos.sound.SoundManager_Factory;
import com.salesforce.android.sos.sound.SoundManager_MembersInjector;
import com.salesforce.android.sos.sound.SoundModule;
import com.salesforce.android.sos.sound.SoundModule_ProvideMediaPlayerFactory;
import com.salesforce.android.sos.sound.SoundPlayer;
import com.salesforce.android.sos.sound.SoundPlayer_Factory;
import com.salesforce.android.sos.sound.SoundPlayer_MembersInjector;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.BackgroundTracker_Factory;
import com.salesforce.android.sos.state.BackgroundTracker_MembersInjector;
import com.salesforce.android.sos.state.BatteryLevelTracker;
import com.salesforce.android.sos.state.BatteryLevelTracker_Factory;
import com.salesforce.android.sos.state.BatteryLevelTracker_MembersInjector;
import com.salesforce.android.sos.state.DataUsageTracker;
import com.salesforce.android.sos.state.DataUsageTracker_Factory;
import com.salesforce.android.sos.state.DataUsageTracker_MembersInjector;
import com.salesforce.android.sos.state.HoldStateTracker;
import com.salesforce.android.sos.state.HoldStateTracker_Factory;
import com.salesforce.android.sos.state.HoldStateTracker_MembersInjector;
import com.salesforce.android.sos.state.MuteStateTracker;
import com.salesforce.android.sos.state.MuteStateTracker_Factory;
import com.salesforce.android.sos.state.MuteStateTracker_MembersInjector;
import com.salesforce.android.sos.state.PublicStateTracker;
import com.salesforce.android.sos.state.PublicStateTracker_Factory;
import com.salesforce.android.sos.state.PublicStateTracker_MembersInjector;
import com.salesforce.android.sos.toaster.ToastManager;
import com.salesforce.android.sos.toaster.ToastManager_Factory;
import com.salesforce.android.sos.toaster.ToastManager_MembersInjector;
import com.salesforce.android.sos.toaster.Toaster;
import com.salesforce.android.sos.toaster.Toaster_Factory;
import com.salesforce.android.sos.toaster.Toaster_MembersInjector;
import com.salesforce.android.sos.tracker.ActivityModule;
import com.salesforce.android.sos.tracker.ActivityModule_ProvideActivitySourceFactory;
import com.salesforce.android.sos.tracker.ActivityModule_ProvideActivityTrackerFactory;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.ui.RenderManager;
import com.salesforce.android.sos.ui.RenderManager_Factory;
import com.salesforce.android.sos.ui.RenderManager_MembersInjector;
import com.salesforce.android.sos.ui.agent.GLRenderer;
import com.salesforce.android.sos.ui.agent.GLRenderer_Factory;
import com.salesforce.android.sos.ui.nonblocking.HaloComponent;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.video.VideoManager;
import com.salesforce.android.sos.video.VideoManager_Factory;
import com.salesforce.android.sos.video.VideoManager_MembersInjector;
import com.salesforce.android.sos.video.VideoModule;
import com.salesforce.android.sos.video.VideoModule_ProvideAudioLevelViewFactory;
import com.salesforce.android.sos.video.VideoModule_ProvideCameraVideoSurfaceFactory;
import com.salesforce.android.sos.video.VideoModule_ProvideMicroViewMarginFactory;
import com.salesforce.android.sos.video.views.AgentVideoSurface;
import com.salesforce.android.sos.video.views.AgentVideoSurface_Factory;
import com.salesforce.android.sos.video.views.CameraVideoSurface;
import dagger2.MembersInjector;
import dagger2.internal.MembersInjectors;
import dagger2.internal.ScopedProvider;
import de.greenrobot.event.EventBus;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.salesforce.android.sos.tracker.ActivityModule;
import com.salesforce.android.sos.capturer.CaptureModule;
import com.salesforce.android.sos.client.ClientModule;
import com.salesforce.android.sos.container.ContainerModule;
import com.salesforce.android.sos.drawing.DrawingModule;
import com.salesforce.android.sos.mask.FieldMaskingModule;
import com.salesforce.android.sos.lifecycle.LifecycleModule;
import com.salesforce.android.sos.networkcheck.NetworkCheckModule;
import com.salesforce.android.sos.phone.PhoneModule;
import com.salesforce.android.sos.sound.SoundModule;
import com.salesforce.android.sos.screen.ScreenModule;
import com.salesforce.android.sos.onboarding.OnboardingModule;
import com.salesforce.android.sos.video.VideoModule;
import com.salesforce.android.sos.monitor.MonitorModule;
import com.salesforce.android.sos.liveagent.LiveAgentModule;

/**
 * The session's component: builds the graph of ServiceComponent's modules and injects the service
 * and the onboarding and permission dialogs.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Not wrapped in ScopedProvider, so every get() calls the ServiceModule method again. It reaches
   * CameraValidator, ShareTypeManager, EndReasonTracker, BaseCamera, Client, sound, toasts,
   * capture, the AV managers, VideoManager, the onboarding cards and SosService.
   */
  private Provider<SosConfiguration> provideConfigurationProvider;
  private Provider<SosOptions> provideOptionsProvider;
  /**
   * SosService as handed out by ServiceModule. SosBinder, UncaughtExceptionHandler, EventReceiver,
   * BaseCamera and Client take this provider, so they receive whatever instance that module method
   * returns.
   */
  private Provider<SosService> provideServiceProvider;
  private Provider<SosBinder> sosBinderProvider;
  /**
   * Wrapped in ScopedProvider, so the first bus that ServiceModule returns is cached. Every
   * consumer in this component that takes an EventBus then receives that same instance.
   */
  private Provider<EventBus> provideBusProvider;
  /**
   * Unscoped Context from ServiceModule. It feeds the display, resources, shared preferences,
   * window manager, notification manager, typeface and LiveAgent session and queue providers,
   * besides many injectors.
   */
  private Provider<Context> provideContextProvider;
  private MembersInjector<ScaleManager> scaleManagerMembersInjector;
  private MembersInjector<DisplaySizeTracker> displaySizeTrackerMembersInjector;
  /**
   * Derived from the context through ScreenModule. Only DisplaySizeTracker's factory uses it.
   */
  private Provider<Display> provideDefaultDisplayProvider;
  private MembersInjector<OrientationReceiver> orientationReceiverMembersInjector;
  /**
   * Not scoped: each get() builds a new OrientationReceiver through
   * orientationReceiverMembersInjector. Both the ScreenModule orientation source and the
   * SosService injector draw from this provider.
   */
  private Provider<OrientationReceiver> orientationReceiverProvider;
  /**
   * Unscoped view of an OrientationReceiver. DisplaySizeTracker, ScaleManager and Client take it.
   */
  private Provider<OrientationSource> provideOrientationSourceProvider;
  /**
   * Scoped, so the tracker behind provideDisplaySizeSourceProvider and the one injected into
   * SosService are the same object.
   */
  private Provider<DisplaySizeTracker> displaySizeTrackerProvider;
  private Provider<DisplaySizeSource> provideDisplaySizeSourceProvider;
  /**
   * Scoped tracker built from the bus. SosService receives the tracker itself; the window size
   * tracker, permissions, background, dialog, screen-change, capture and drawing code receive the
   * ActivitySource view made from it.
   */
  private Provider<ActivityTracker> provideActivityTrackerProvider;
  private Provider<ActivitySource> provideActivitySourceProvider;
  private MembersInjector<WindowSizeTracker> windowSizeTrackerMembersInjector;
  /**
   * Scoped Resources from ServiceModule. WindowSizeTracker, VideoManager and the micro view margin
   * all read from this one cached instance.
   */
  private Provider<Resources> providesResourcesProvider;
  /**
   * Scoped, so the ScreenModule window size source and the SosService injector share one
   * WindowSizeTracker.
   */
  private Provider<WindowSizeTracker> windowSizeTrackerProvider;
  private Provider<WindowSizeSource> provideWindowSizeSourceProvider;
  /**
   * Scoped ScaleManager, built from the display size, window size and orientation sources.
   * HaloComponent, EventReceiver, Client, CaptureCoordinator, DrawingManager, VideoManager and
   * SosService share it.
   */
  private Provider<ScaleManager> scaleManagerProvider;
  /**
   * Unscoped SDK level from ServiceModule, consumed only by CameraValidator.
   */
  private Provider<Integer> provideDeviceSdkVersionProvider;
  private MembersInjector<CameraValidator> cameraValidatorMembersInjector;
  /**
   * Not scoped: HaloComponent, ShareTypeManager, the initial permission set and VideoManager each
   * obtain their own CameraValidator through its members injector.
   */
  private Provider<CameraValidator> cameraValidatorProvider;
  private Provider<HaloComponent> provideHaloComponentProvider;
  private MembersInjector<ShareTypeManager> shareTypeManagerMembersInjector;
  private Provider<ShareTypeManager> shareTypeManagerProvider;
  /**
   * Scoped, so whatever ShareType the CaptureModule method returns on the first get() is cached.
   * Every later consumer receives that same object for the life of the component.
   */
  private Provider<ShareType> provideShareTypeProvider;
  private Provider<GLRenderer> gLRendererProvider;
  private Provider<AgentVideoSurface> agentVideoSurfaceProvider;
  /**
   * Handler from ServiceModule. RenderManager, MetricWatcher and SosService use it.
   */
  private Provider<Handler> provideHandlerProvider;
  private MembersInjector<RenderManager> renderManagerMembersInjector;
  private Provider<RenderManager> renderManagerProvider;
  /**
   * Second Handler, from CaptureModule. BackgroundTracker, FieldMaskingManager, Extras,
   * CaptureCoordinator, ConnectionMonitor and OTNetworkCheck use this one, not the ServiceModule
   * handler.
   */
  private Provider<Handler> provideHandlerProvider2;
  private MembersInjector<BackgroundTracker> backgroundTrackerMembersInjector;
  private Provider<BackgroundTracker> backgroundTrackerProvider;
  private MembersInjector<PhoneListener> phoneListenerMembersInjector;
  private Provider<PhoneListener> phoneListenerProvider;
  private Provider<PhoneState> providePhoneStateProvider;
  /**
   * Unscoped Injector from ServiceModule. It is passed to PermissionsManager, OnboardingManager,
   * CameraVideoSurface and VideoManager.
   */
  private Provider<Injector> provideInjectorProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  /**
   * Unscoped set derived from the configuration and a CameraValidator, so it is recomputed on each
   * get(). PermissionsManager and SosPermissionsDialog both take it.
   */
  private Provider<Set<String>> provideInitialPermissionsProvider;
  private MembersInjector<PermissionsManager> permissionsManagerMembersInjector;
  private Provider<PermissionsManager> permissionsManagerProvider;
  /**
   * Scoped Permissions from the one PermissionsManager. LifecycleEvaluator and
   * SosPermissionsDialog receive this cached value.
   */
  private Provider<Permissions> providePermissionsProvider;
  private MembersInjector<MetricWatcher> metricWatcherMembersInjector;
  /**
   * Unscoped: every get() makes a new MetricWatcher. LifecycleEvaluator's injector is its only
   * consumer.
   */
  private Provider<MetricWatcher> metricWatcherProvider;
  private MembersInjector<LifecycleEvaluator> lifecycleEvaluatorMembersInjector;
  private Provider<LifecycleEvaluator> lifecycleEvaluatorProvider;
  /**
   * Unscoped Lifecycle built by LifecycleModule on top of the scoped LifecycleEvaluator.
   * Container, toast, capture, AV, connection monitor and video code take this provider.
   */
  private Provider<Lifecycle> provideLifecycleProvider;
  private MembersInjector<ContainerManager> containerManagerMembersInjector;
  private Provider<ContainerManager> containerManagerProvider;
  private MembersInjector<EndReasonTracker> endReasonTrackerMembersInjector;
  private Provider<EndReasonTracker> endReasonTrackerProvider;
  /**
   * Scoped handler built only from the service provider, and handed to SosService.
   */
  private Provider<UncaughtExceptionHandler> uncaughtExceptionHandlerProvider;
  private MembersInjector<OnboardingManager> onboardingManagerMembersInjector;
  private Provider<OnboardingManager> onboardingManagerProvider;
  private MembersInjector<DialogController> dialogControllerMembersInjector;
  private Provider<DialogController> dialogControllerProvider;
  /**
   * Scoped SignalSender with no dependencies. EventReceiver, SignalProxy and AgentToaster share
   * the one instance.
   */
  private Provider<SignalSender> signalSenderProvider;
  private MembersInjector<EventReceiver> eventReceiverMembersInjector;
  private Provider<EventReceiver> eventReceiverProvider;
  private MembersInjector<SignalReceiver> signalReceiverMembersInjector;
  private Provider<SignalReceiver> signalReceiverProvider;
  private MembersInjector<SignalProxy> signalProxyMembersInjector;
  private Provider<SignalProxy> signalProxyProvider;
  private Provider<WindowManager> provideWindowManagerProvider;
  private MembersInjector<BaseCamera> baseCameraMembersInjector;
  private Provider<KitKatCamera> kitKatCameraProvider;
  /**
   * Scoped camera from CaptureModule, built from a KitKatCamera. Client, CameraCaptureRunnable,
   * CameraVideoSurface and VideoManager all see the same camera.
   */
  private Provider<BaseCamera> provideCameraProvider;
  /**
   * Used only as the members injector for LiveAgentSosSession; no Client provider is built from
   * it.
   */
  private MembersInjector<Client> clientMembersInjector;
  private Provider<VersionInformation> provideVersionInfoProvider;
  private Provider<LiveAgentMessageRegistry> provideMessageRegistryProvider;
  private Provider<AffinityTokenInterceptor> provideAffinityTokenInterceptorProvider;
  /**
   * Scoped builder, configured from the scoped message registry and affinity token interceptor.
   */
  private Provider<LiveAgentClient.Builder> provideLiveAgentClientBuilderProvider;
  private Provider<LiveAgentSession.Builder> provideLiveAgentSessionProvider;
  private Provider<LiveAgentQueue.Builder> provideLiveAgentQueueProvider;
  private Provider<SosRequestFactory> sosRequestFactoryProvider;
  /**
   * Scoped LiveAgentSosSession. provideClientProvider and provideSessionInfoSourceProvider are
   * both built on it, so both are made from one session object.
   */
  private Provider<LiveAgentSosSession> liveAgentSosSessionProvider;
  private Provider<SessionClient> provideClientProvider;
  /**
   * Scoped, so the one SoundPlayer works with a single cached MediaPlayer.
   */
  private Provider<MediaPlayer> provideMediaPlayerProvider;
  private MembersInjector<SoundPlayer> soundPlayerMembersInjector;
  private Provider<SoundPlayer> soundPlayerProvider;
  private MembersInjector<SoundManager> soundManagerMembersInjector;
  private Provider<SoundManager> soundManagerProvider;
  private MembersInjector<Toaster> toasterMembersInjector;
  private Provider<Toaster> toasterProvider;
  /**
   * Unscoped array from FieldMaskingModule. Its only consumer is the scoped FieldMaskingManager.
   */
  private Provider<SparseBooleanArray> provideSparseBooleanArrayProvider;
  private MembersInjector<FieldMaskingManager> fieldMaskingManagerMembersInjector;
  private Provider<FieldMaskingManager> fieldMaskingManagerProvider;
  private Provider<FieldMasking> provideFieldMaskingProvider;
  private MembersInjector<ToastManager> toastManagerMembersInjector;
  private Provider<ToastManager> toastManagerProvider;
  /**
   * Scoped AVProvider from ServiceModule. AVSessionManager, the three capture runnables,
   * AVPublisherManager, ConnectionMonitor and AVSubscriberManager share it.
   */
  private Provider<AVProvider> provideAVProviderProvider;
  /**
   * Unscoped timer built from the configuration. AVConnectionListener's injector pulls a new one
   * for each listener.
   */
  private Provider<AVConnectionListener.AgentLeftTimer> aVConnectionListenerAgentLeftTimerProvider;
  private MembersInjector<AVConnectionListener> aVConnectionListenerMembersInjector;
  private Provider<AVConnectionListener> aVConnectionListenerProvider;
  private MembersInjector<AVSessionManager> aVSessionManagerMembersInjector;
  private Provider<AVSessionManager> aVSessionManagerProvider;
  private MembersInjector<ScreenChangeTracker> screenChangeTrackerMembersInjector;
  private Provider<ScreenChangeTracker> screenChangeTrackerProvider;
  /**
   * Scoped Executor from CaptureModule, shared by the screen and camera capture runnables.
   */
  private Provider<Executor> provideExecutorProvider;
  private Provider<Bitmap> provideKeyboardOverlayBitmapProvider;
  private MembersInjector<KeyboardOverlay> keyboardOverlayMembersInjector;
  private Provider<KeyboardOverlay> keyboardOverlayProvider;
  private MembersInjector<Extras> extrasMembersInjector;
  private Provider<Extras> extrasProvider;
  private MembersInjector<ScreenCaptureRunnable> screenCaptureRunnableMembersInjector;
  /**
   * Unscoped: each get() builds a new ScreenCaptureRunnable. CaptureCoordinator holds this
   * provider.
   */
  private Provider<ScreenCaptureRunnable> screenCaptureRunnableProvider;
  private MembersInjector<CameraCaptureRunnable> cameraCaptureRunnableMembersInjector;
  /**
   * Unscoped: each get() builds a new CameraCaptureRunnable, which shares the scoped camera and
   * executor.
   */
  private Provider<CameraCaptureRunnable> cameraCaptureRunnableProvider;
  private MembersInjector<NetworkTestRunnable> networkTestRunnableMembersInjector;
  /**
   * Unscoped runnable whose only injected dependency is the AVProvider.
   */
  private Provider<NetworkTestRunnable> networkTestRunnableProvider;
  private MembersInjector<CaptureCoordinator> captureCoordinatorMembersInjector;
  private Provider<CaptureCoordinator> captureCoordinatorProvider;
  private MembersInjector<AVPublisherListener> aVPublisherListenerMembersInjector;
  private Provider<AVPublisherListener> aVPublisherListenerProvider;
  private MembersInjector<AVPublisherManager> aVPublisherManagerMembersInjector;
  private Provider<AVPublisherManager> aVPublisherManagerProvider;
  /**
   * Made by a factory with no dependencies and no members injector; unscoped, so
   * ConnectionMonitor's injector receives a fresh aggregator each time it asks.
   */
  private Provider<VideoStatsAggregator> videoStatsAggregatorProvider;
  private Provider<StatsListener> statsListenerProvider;
  private MembersInjector<LogQosBroadcaster> logQosBroadcasterMembersInjector;
  private Provider<LogQosBroadcaster> logQosBroadcasterProvider;
  private MembersInjector<AppQosBroadcaster> appQosBroadcasterMembersInjector;
  private Provider<AppQosBroadcaster> appQosBroadcasterProvider;
  private MembersInjector<QosMonitor> qosMonitorMembersInjector;
  private Provider<QosMonitor> qosMonitorProvider;
  private MembersInjector<ConnectionMonitor> connectionMonitorMembersInjector;
  /**
   * Scoped ConnectionMonitor. SosService, and through provideConnectionStrengthProvider the
   * network check, share it.
   */
  private Provider<ConnectionMonitor> connectionMonitorProvider;
  private MembersInjector<AVAudioLevelListener> aVAudioLevelListenerMembersInjector;
  private Provider<AVAudioLevelListener> aVAudioLevelListenerProvider;
  private MembersInjector<AVSubscriberListener> aVSubscriberListenerMembersInjector;
  private Provider<AVSubscriberListener> aVSubscriberListenerProvider;
  private MembersInjector<AVVideoListener> aVVideoListenerMembersInjector;
  private Provider<AVVideoListener> aVVideoListenerProvider;
  private MembersInjector<AVSubscriberManager> aVSubscriberManagerMembersInjector;
  private Provider<AVSubscriberManager> aVSubscriberManagerProvider;
  /**
   * Unscoped Path from DrawingModule, used only by SosDrawView.
   */
  private Provider<Path> providePathProvider;
  private Provider<SosDrawView> sosDrawViewProvider;
  private MembersInjector<DrawingManager> drawingManagerMembersInjector;
  private Provider<DrawingManager> drawingManagerProvider;
  private MembersInjector<PublicStateTracker> publicStateTrackerMembersInjector;
  private Provider<PublicStateTracker> publicStateTrackerProvider;
  private MembersInjector<HoldStateTracker> holdStateTrackerMembersInjector;
  private Provider<HoldStateTracker> holdStateTrackerProvider;
  private MembersInjector<MuteStateTracker> muteStateTrackerMembersInjector;
  private Provider<MuteStateTracker> muteStateTrackerProvider;
  private MembersInjector<AgentToaster> agentToasterMembersInjector;
  private Provider<AgentToaster> agentToasterProvider;
  private MembersInjector<BatteryLevelTracker> batteryLevelTrackerMembersInjector;
  private Provider<BatteryLevelTracker> batteryLevelTrackerProvider;
  private MembersInjector<DataUsageTracker> dataUsageTrackerMembersInjector;
  private Provider<DataUsageTracker> dataUsageTrackerProvider;
  /**
   * Scoped value that MonitorModule derives from the shared ConnectionMonitor.
   */
  private Provider<ConnectionStrength> provideConnectionStrengthProvider;
  private MembersInjector<OTNetworkCheck> oTNetworkCheckMembersInjector;
  private Provider<OTNetworkCheck> oTNetworkCheckProvider;
  /**
   * Unscoped NetworkCheck that NetworkCheckModule builds from a new OTNetworkCheck on each get().
   */
  private Provider<NetworkCheck> provideNetworkCheckProvider;
  private MembersInjector<NetworkCheckManager> networkCheckManagerMembersInjector;
  private Provider<NetworkCheckManager> networkCheckManagerProvider;
  /**
   * Scoped surface from VideoModule, built from the context, the shared camera and the injector.
   */
  private Provider<CameraVideoSurface> provideCameraVideoSurfaceProvider;
  /**
   * Unscoped Typeface from context and configuration. VideoManager and both dialogs use it.
   */
  private Provider<Typeface> provideTypefaceProvider;
  private Provider<AudioLevelView> provideAudioLevelViewProvider;
  private Provider<SessionInfoSource> provideSessionInfoSourceProvider;
  /**
   * Scoped Integer that VideoModule computes from the cached Resources, so it is read once per
   * component.
   */
  private Provider<Integer> provideMicroViewMarginProvider;
  private MembersInjector<VideoManager> videoManagerMembersInjector;
  private Provider<VideoManager> videoManagerProvider;
  private Provider<NotificationManager> provideNotificationManagerProvider;
  /**
   * Scoped notification manager built from context, the NotificationManager wrapper and the bus.
   */
  private Provider<ServiceNotificationManager> serviceNotificationManagerProvider;
  /**
   * The injector that inject(SosService) runs; it holds the providers that the service's fields
   * are filled from.
   */
  private MembersInjector<SosService> sosServiceMembersInjector;
  private Provider<SosOnboardingDialog.Listener> provideOnboardingListenerProvider;
  /**
   * Scoped array of card entries derived from the configuration, read by OnboardingPagerAdapter.
   */
  private Provider<Integer[]> provideCarouselCardsProvider;
  private MembersInjector<OnboardingPagerAdapter> onboardingPagerAdapterMembersInjector;
  private Provider<OnboardingPagerAdapter> onboardingPagerAdapterProvider;
  private MembersInjector<SosOnboardingDialog> sosOnboardingDialogMembersInjector;
  private Provider<SosPermissionsDialog.Listener> providePermissionListenerProvider;
  /**
   * Unscoped Integer from OnboardingModule, injected into SosPermissionsDialog.
   */
  private Provider<Integer> providePermissionRequestCodeProvider;
  private MembersInjector<SosPermissionsDialog> sosPermissionsDialogMembersInjector;

  /**
   * Only Builder.build() calls this constructor, after every module field is non-null. The assert
   * runs only when assertions are enabled.
   */
  private DaggerServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts with no modules set; serviceModule must be supplied before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider receives the values of the fields it depends on at the moment of its create()
   * call. A field assigned later would be passed as null, so every line must come after the lines
   * that set its inputs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // ServiceModule-backed providers come first because nearly everything below depends on
    // configuration, options, the service or the context.
    this.provideConfigurationProvider = ServiceModule_ProvideConfigurationFactory.create(builder.serviceModule);
    this.provideOptionsProvider = ServiceModule_ProvideOptionsFactory.create(builder.serviceModule);
    this.provideServiceProvider = ServiceModule_ProvideServiceFactory.create(builder.serviceModule);
    // Unscoped, so each get() makes a new SosBinder over the service provider.
    this.sosBinderProvider = SosBinder_Factory.create(this.provideServiceProvider);
    // Scoped here so the bus exists before the injectors on the following lines capture it.
    this.provideBusProvider = ScopedProvider.create(ServiceModule_ProvideBusFactory.create(builder.serviceModule));
    this.provideContextProvider = ServiceModule_ProvideContextFactory.create(builder.serviceModule);
    this.scaleManagerMembersInjector = ScaleManager_MembersInjector.create(this.provideBusProvider);
    this.displaySizeTrackerMembersInjector = DisplaySizeTracker_MembersInjector.create(this.provideBusProvider);
    this.provideDefaultDisplayProvider = ScreenModule_ProvideDefaultDisplayFactory.create(builder.screenModule, this.provideContextProvider);
    // MembersInjectors.noOp() is passed for inherited members, so injection sets only the bus and
    // context that follow.
    this.orientationReceiverMembersInjector = OrientationReceiver_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.provideBusProvider, this.provideContextProvider);
    this.orientationReceiverProvider = OrientationReceiver_Factory.create(orientationReceiverMembersInjector);
    this.provideOrientationSourceProvider = ScreenModule_ProvideOrientationSourceFactory.create(builder.screenModule, this.orientationReceiverProvider);
    // Takes the orientation source assigned on the previous line. Moving it above that line would
    // hand the factory null.
    this.displaySizeTrackerProvider = ScopedProvider.create(DisplaySizeTracker_Factory.create(displaySizeTrackerMembersInjector, this.provideDefaultDisplayProvider, this.provideOrientationSourceProvider));
    this.provideDisplaySizeSourceProvider = ScreenModule_ProvideDisplaySizeSourceFactory.create(builder.screenModule, this.displaySizeTrackerProvider);
    // The tracker is scoped and the source on the next line is built from it. Any number of
    // ActivitySource lookups therefore refer to one tracker.
    this.provideActivityTrackerProvider = ScopedProvider.create(ActivityModule_ProvideActivityTrackerFactory.create(builder.activityModule, this.provideBusProvider));
    this.provideActivitySourceProvider = ActivityModule_ProvideActivitySourceFactory.create(builder.activityModule, this.provideActivityTrackerProvider);
    this.windowSizeTrackerMembersInjector = WindowSizeTracker_MembersInjector.create(this.provideBusProvider, this.provideActivitySourceProvider);
    // Scoped so the Resources object is fetched from the context once and then reused.
    this.providesResourcesProvider = ScopedProvider.create(ServiceModule_ProvidesResourcesFactory.create(builder.serviceModule, this.provideContextProvider));
    // WindowSizeTracker needs Resources and the activity source both in its constructor and, for
    // the source, again through its members injector.
    this.windowSizeTrackerProvider = ScopedProvider.create(WindowSizeTracker_Factory.create(windowSizeTrackerMembersInjector, this.providesResourcesProvider, this.provideActivitySourceProvider));
    this.provideWindowSizeSourceProvider = ScreenModule_ProvideWindowSizeSourceFactory.create(builder.screenModule, this.windowSizeTrackerProvider);
    // The three screen sources must all exist before this line. The resulting ScaleManager is
    // cached for HaloComponent on the following lines.
    this.scaleManagerProvider = ScopedProvider.create(ScaleManager_Factory.create(scaleManagerMembersInjector, this.provideDisplaySizeSourceProvider, this.provideWindowSizeSourceProvider, this.provideOrientationSourceProvider));
    this.provideDeviceSdkVersionProvider = ServiceModule_ProvideDeviceSdkVersionFactory.create(builder.serviceModule);
    this.cameraValidatorMembersInjector = CameraValidator_MembersInjector.create(this.provideContextProvider, this.provideConfigurationProvider, this.provideDeviceSdkVersionProvider);
    this.cameraValidatorProvider = CameraValidator_Factory.create(cameraValidatorMembersInjector);
    // HaloComponent is built once from context, the scaled screen data and a camera validator, and
    // cached.
    this.provideHaloComponentProvider = ScopedProvider.create(ContainerModule_ProvideHaloComponentFactory.create(builder.containerModule, this.provideContextProvider, this.scaleManagerProvider, this.cameraValidatorProvider));
    this.shareTypeManagerMembersInjector = ShareTypeManager_MembersInjector.create(this.provideBusProvider, this.provideConfigurationProvider, this.cameraValidatorProvider);
    // ShareTypeManager is scoped, and the ShareType on the next line is read from this single
    // instance.
    this.shareTypeManagerProvider = ScopedProvider.create(ShareTypeManager_Factory.create(shareTypeManagerMembersInjector));
    this.provideShareTypeProvider = ScopedProvider.create(CaptureModule_ProvideShareTypeFactory.create(builder.captureModule, this.shareTypeManagerProvider));
    // GLRenderer needs no dependencies; it is unscoped, so RenderManager's injector gets a new one
    // on each get().
    this.gLRendererProvider = GLRenderer_Factory.create();
    // noOp() again skips inherited members, so each AgentVideoSurface is built only from the
    // context.
    this.agentVideoSurfaceProvider = AgentVideoSurface_Factory.create((MembersInjector) MembersInjectors.noOp(), this.provideContextProvider);
    this.provideHandlerProvider = ServiceModule_ProvideHandlerFactory.create(builder.serviceModule);
    // RenderManager takes the ServiceModule handler, not the CaptureModule one.
    this.renderManagerMembersInjector = RenderManager_MembersInjector.create(this.provideBusProvider, this.provideShareTypeProvider, this.gLRendererProvider, this.agentVideoSurfaceProvider, this.provideHandlerProvider);
    this.renderManagerProvider = ScopedProvider.create(RenderManager_Factory.create(renderManagerMembersInjector));
    // Assigned only after the ServiceModule handler above, because its consumers appear later in
    // this method.
    this.provideHandlerProvider2 = CaptureModule_ProvideHandlerFactory.create(builder.captureModule);
    this.backgroundTrackerMembersInjector = BackgroundTracker_MembersInjector.create(this.provideBusProvider, this.provideActivitySourceProvider, this.provideHandlerProvider2);
    this.backgroundTrackerProvider = ScopedProvider.create(BackgroundTracker_Factory.create(backgroundTrackerMembersInjector));
    // PhoneListener's inherited members are skipped by noOp(); only the bus and context are
    // injected.
    this.phoneListenerMembersInjector = PhoneListener_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.provideBusProvider, this.provideContextProvider);
    this.phoneListenerProvider = ScopedProvider.create(PhoneListener_Factory.create(phoneListenerMembersInjector));
    // Unscoped PhoneState read from the one scoped PhoneListener.
    this.providePhoneStateProvider = PhoneModule_ProvidePhoneStateFactory.create(builder.phoneModule, this.phoneListenerProvider);
    this.provideInjectorProvider = ServiceModule_ProvideInjectorFactory.create(builder.serviceModule);
    // Unscoped SharedPreferences from context. PermissionsManager and OnboardingManager take it.
    this.provideSharedPreferencesProvider = ServiceModule_ProvideSharedPreferencesFactory.create(builder.serviceModule, this.provideContextProvider);
    this.provideInitialPermissionsProvider = OnboardingModule_ProvideInitialPermissionsFactory.create(builder.onboardingModule, this.provideConfigurationProvider, this.cameraValidatorProvider);
    // PermissionsManager needs six providers, including the initial permission set built on the
    // line above.
    this.permissionsManagerMembersInjector = PermissionsManager_MembersInjector.create(this.provideBusProvider, this.provideContextProvider, this.provideInjectorProvider, this.provideActivitySourceProvider, this.provideSharedPreferencesProvider, this.provideInitialPermissionsProvider);
    this.permissionsManagerProvider = ScopedProvider.create(PermissionsManager_Factory.create(permissionsManagerMembersInjector));
    // Permissions is cached from the scoped PermissionsManager, so LifecycleEvaluator and the
    // permissions dialog see one value.
    this.providePermissionsProvider = ScopedProvider.create(OnboardingModule_ProvidePermissionsFactory.create(builder.onboardingModule, this.permissionsManagerProvider));
    this.metricWatcherMembersInjector = MetricWatcher_MembersInjector.create(this.provideBusProvider, this.provideHandlerProvider);
    this.metricWatcherProvider = MetricWatcher_Factory.create(metricWatcherMembersInjector);
    // LifecycleEvaluator combines background state, phone state, configuration, permissions and a
    // MetricWatcher. All of these must be assigned before this line.
    this.lifecycleEvaluatorMembersInjector = LifecycleEvaluator_MembersInjector.create(this.provideBusProvider, this.backgroundTrackerProvider, this.providePhoneStateProvider, this.provideConfigurationProvider, this.providePermissionsProvider, this.metricWatcherProvider);
    this.lifecycleEvaluatorProvider = ScopedProvider.create(LifecycleEvaluator_Factory.create(lifecycleEvaluatorMembersInjector));
    // Every component that asks for a Lifecycle goes through this unscoped module method, and it
    // always reads from the one cached evaluator.
    this.provideLifecycleProvider = LifecycleModule_ProvideLifecycleFactory.create(builder.lifecycleModule, this.lifecycleEvaluatorProvider);
    // ContainerManager needs the scoped HaloComponent, RenderManager, ShareType and Lifecycle, so
    // it can only be wired after all four.
    this.containerManagerMembersInjector = ContainerManager_MembersInjector.create(this.provideBusProvider, this.provideHaloComponentProvider, this.renderManagerProvider, this.provideShareTypeProvider, this.provideLifecycleProvider);
    this.containerManagerProvider = ScopedProvider.create(ContainerManager_Factory.create(containerManagerMembersInjector));
    this.endReasonTrackerMembersInjector = EndReasonTracker_MembersInjector.create(this.provideBusProvider, this.provideContextProvider, this.provideConfigurationProvider);
    this.endReasonTrackerProvider = ScopedProvider.create(EndReasonTracker_Factory.create(endReasonTrackerMembersInjector));
    // Takes only the service provider, so it can be built independently of the rest of the graph.
    this.uncaughtExceptionHandlerProvider = ScopedProvider.create(UncaughtExceptionHandler_Factory.create(this.provideServiceProvider));
    this.onboardingManagerMembersInjector = OnboardingManager_MembersInjector.create(this.provideBusProvider, this.provideContextProvider, this.provideInjectorProvider, this.provideSharedPreferencesProvider);
    this.onboardingManagerProvider = ScopedProvider.create(OnboardingManager_Factory.create(onboardingManagerMembersInjector));
    this.dialogControllerMembersInjector = DialogController_MembersInjector.create(this.provideBusProvider, this.provideActivitySourceProvider);
    this.dialogControllerProvider = ScopedProvider.create(DialogController_Factory.create(dialogControllerMembersInjector));
    this.signalSenderProvider = ScopedProvider.create(SignalSender_Factory.create());
    this.eventReceiverMembersInjector = EventReceiver_MembersInjector.create(this.signalSenderProvider, this.scaleManagerProvider, this.provideConfigurationProvider, this.provideServiceProvider);
    // EventReceiver is unscoped; the scoped SignalProxy on the next lines captures this provider.
    this.eventReceiverProvider = EventReceiver_Factory.create(eventReceiverMembersInjector);
    this.signalReceiverMembersInjector = SignalReceiver_MembersInjector.create(this.provideBusProvider);
    this.signalReceiverProvider = SignalReceiver_Factory.create(signalReceiverMembersInjector);
    // SignalProxy ties together the bus, an EventReceiver, the shared SignalSender and a
    // SignalReceiver.
    this.signalProxyMembersInjector = SignalProxy_MembersInjector.create(this.provideBusProvider, this.eventReceiverProvider, this.signalSenderProvider, this.signalReceiverProvider);
    this.signalProxyProvider = ScopedProvider.create(SignalProxy_Factory.create(signalProxyMembersInjector));
    this.provideWindowManagerProvider = ServiceModule_ProvideWindowManagerFactory.create(builder.serviceModule, this.provideContextProvider);
    this.baseCameraMembersInjector = BaseCamera_MembersInjector.create(this.provideServiceProvider, this.provideConfigurationProvider, this.provideBusProvider, this.provideWindowManagerProvider);
    // The raw cast lets BaseCamera's injector fill a KitKatCamera, which receives the service,
    // configuration, bus and window manager.
    this.kitKatCameraProvider = KitKatCamera_Factory.create((MembersInjector) baseCameraMembersInjector);
    // CaptureModule picks the camera from the KitKatCamera provider, and ScopedProvider caches
    // that first pick.
    this.provideCameraProvider = ScopedProvider.create(CaptureModule_ProvideCameraFactory.create(builder.captureModule, this.kitKatCameraProvider));
    // This injector is not used for a Client provider. LiveAgentSosSession_Factory receives it on
    // the lines below to fill the session's fields.
    this.clientMembersInjector = Client_MembersInjector.create(this.provideBusProvider, this.provideConfigurationProvider, this.provideServiceProvider, this.provideShareTypeProvider, this.scaleManagerProvider, this.provideOrientationSourceProvider, this.provideCameraProvider);
    this.provideVersionInfoProvider = ServiceModule_ProvideVersionInfoFactory.create(builder.serviceModule);
    // Registry and interceptor are scoped so the client builder and LiveAgentSosSession share the
    // same instances.
    this.provideMessageRegistryProvider = ScopedProvider.create(LiveAgentModule_ProvideMessageRegistryFactory.create(builder.liveAgentModule));
    this.provideAffinityTokenInterceptorProvider = ScopedProvider.create(LiveAgentModule_ProvideAffinityTokenInterceptorFactory.create(builder.liveAgentModule));
    // The client builder is cached, so the first builder returned is the one LiveAgentSosSession
    // receives.
    this.provideLiveAgentClientBuilderProvider = ScopedProvider.create(LiveAgentModule_ProvideLiveAgentClientBuilderFactory.create(builder.liveAgentModule, this.provideMessageRegistryProvider, this.provideAffinityTokenInterceptorProvider));
    this.provideLiveAgentSessionProvider = ScopedProvider.create(LiveAgentModule_ProvideLiveAgentSessionFactory.create(builder.liveAgentModule, this.provideContextProvider));
    this.provideLiveAgentQueueProvider = ScopedProvider.create(LiveAgentModule_ProvideLiveAgentQueueFactory.create(builder.liveAgentModule, this.provideContextProvider));
    this.sosRequestFactoryProvider = SosRequestFactory_Factory.create();
    // The session is built from options, version info, the three cached LiveAgent builders, the
    // interceptor, a SosRequestFactory and the bus. The raw cast lets Client's injector fill it.
    this.liveAgentSosSessionProvider = ScopedProvider.create(LiveAgentSosSession_Factory.create((MembersInjector) clientMembersInjector, this.provideOptionsProvider, this.provideVersionInfoProvider, this.provideLiveAgentClientBuilderProvider, this.provideLiveAgentSessionProvider, this.provideLiveAgentQueueProvider, this.provideAffinityTokenInterceptorProvider, this.sosRequestFactoryProvider, this.provideBusProvider));
    // ClientModule derives the SessionClient from the one cached session;
    // provideSessionInfoSourceProvider further down uses the same session.
    this.provideClientProvider = ClientModule_ProvideClientFactory.create(builder.clientModule, this.liveAgentSosSessionProvider);
    this.provideMediaPlayerProvider = ScopedProvider.create(SoundModule_ProvideMediaPlayerFactory.create(builder.soundModule));
    this.soundPlayerMembersInjector = SoundPlayer_MembersInjector.create(this.provideContextProvider, this.provideConfigurationProvider, this.provideMediaPlayerProvider);
    // SoundPlayer is scoped, so it keeps the single MediaPlayer it was injected with.
    this.soundPlayerProvider = ScopedProvider.create(SoundPlayer_Factory.create(soundPlayerMembersInjector));
    this.soundManagerMembersInjector = SoundManager_MembersInjector.create(this.provideBusProvider, this.soundPlayerProvider, this.provideConfigurationProvider);
    // SoundManager itself is unscoped; SosService obtains it through this provider.
    this.soundManagerProvider = SoundManager_Factory.create(soundManagerMembersInjector);
    this.toasterMembersInjector = Toaster_MembersInjector.create(this.provideContextProvider);
    // Unscoped Toaster built from the context. ToastManager holds this provider.
    this.toasterProvider = Toaster_Factory.create(toasterMembersInjector);
    this.provideSparseBooleanArrayProvider = FieldMaskingModule_ProvideSparseBooleanArrayFactory.create(builder.fieldMaskingModule);
    // FieldMaskingManager uses the CaptureModule handler and the cached ShareType.
    this.fieldMaskingManagerMembersInjector = FieldMaskingManager_MembersInjector.create(this.provideShareTypeProvider, this.provideSparseBooleanArrayProvider, this.provideBusProvider, this.provideHandlerProvider2);
    this.fieldMaskingManagerProvider = ScopedProvider.create(FieldMaskingManager_Factory.create(fieldMaskingManagerMembersInjector));
    // Unscoped FieldMasking view over the one FieldMaskingManager. ToastManager and
    // ScreenCaptureRunnable both use it.
    this.provideFieldMaskingProvider = FieldMaskingModule_ProvideFieldMaskingFactory.create(builder.fieldMaskingModule, this.fieldMaskingManagerProvider);
    // ToastManager needs the FieldMasking, Lifecycle and ShareType providers, so it is wired after
    // all three.
    this.toastManagerMembersInjector = ToastManager_MembersInjector.create(this.provideBusProvider, this.toasterProvider, this.provideFieldMaskingProvider, this.provideConfigurationProvider, this.provideLifecycleProvider, this.provideShareTypeProvider);
    this.toastManagerProvider = ScopedProvider.create(ToastManager_Factory.create(toastManagerMembersInjector));
    // Scoped so all audio/video components work against one AVProvider.
    this.provideAVProviderProvider = ScopedProvider.create(ServiceModule_ProvideAVProviderFactory.create(builder.serviceModule));
    this.aVConnectionListenerAgentLeftTimerProvider = AVConnectionListener$AgentLeftTimer_Factory.create(this.provideConfigurationProvider);
    this.aVConnectionListenerMembersInjector = AVConnectionListener_MembersInjector.create(this.provideBusProvider, this.aVConnectionListenerAgentLeftTimerProvider);
    this.aVConnectionListenerProvider = AVConnectionListener_Factory.create(aVConnectionListenerMembersInjector);
    // AVSessionManager gets a new AVConnectionListener, and with it a new AgentLeftTimer, from
    // unscoped providers.
    this.aVSessionManagerMembersInjector = AVSessionManager_MembersInjector.create(this.provideBusProvider, this.provideContextProvider, this.aVConnectionListenerProvider, this.provideAVProviderProvider);
    this.aVSessionManagerProvider = ScopedProvider.create(AVSessionManager_Factory.create(aVSessionManagerMembersInjector));
    this.screenChangeTrackerMembersInjector = ScreenChangeTracker_MembersInjector.create(this.provideBusProvider, this.provideActivitySourceProvider);
    this.screenChangeTrackerProvider = ScopedProvider.create(ScreenChangeTracker_Factory.create(screenChangeTrackerMembersInjector));
    // Scoped so the screen and camera capture runnables submit to one Executor.
    this.provideExecutorProvider = ScopedProvider.create(CaptureModule_ProvideExecutorFactory.create(builder.captureModule));
    // Unscoped bitmap from context. KeyboardOverlay is scoped, so the overlay keeps the bitmap it
    // was injected with.
    this.provideKeyboardOverlayBitmapProvider = CaptureModule_ProvideKeyboardOverlayBitmapFactory.create(builder.captureModule, this.provideContextProvider);
    this.keyboardOverlayMembersInjector = KeyboardOverlay_MembersInjector.create(this.provideKeyboardOverlayBitmapProvider);
    this.keyboardOverlayProvider = ScopedProvider.create(KeyboardOverlay_Factory.create(keyboardOverlayMembersInjector));
    this.extrasMembersInjector = Extras_MembersInjector.create(this.provideHandlerProvider2);
    // Extras is scoped and built with the CaptureModule handler.
    this.extrasProvider = ScopedProvider.create(Extras_Factory.create(extrasMembersInjector));
    // ScreenCaptureRunnable needs nine providers, including masking, screen changes, the overlay,
    // Extras and Lifecycle. They are all assigned above this line.
    this.screenCaptureRunnableMembersInjector = ScreenCaptureRunnable_MembersInjector.create(this.provideAVProviderProvider, this.provideFieldMaskingProvider, this.screenChangeTrackerProvider, this.provideExecutorProvider, this.provideActivitySourceProvider, this.keyboardOverlayProvider, this.extrasProvider, this.provideConfigurationProvider, this.provideLifecycleProvider);
    this.screenCaptureRunnableProvider = ScreenCaptureRunnable_Factory.create(screenCaptureRunnableMembersInjector);
    this.cameraCaptureRunnableMembersInjector = CameraCaptureRunnable_MembersInjector.create(this.provideAVProviderProvider, this.provideCameraProvider, this.provideExecutorProvider, this.provideConfigurationProvider);
    this.cameraCaptureRunnableProvider = CameraCaptureRunnable_Factory.create(cameraCaptureRunnableMembersInjector);
    this.networkTestRunnableMembersInjector = NetworkTestRunnable_MembersInjector.create(this.provideAVProviderProvider);
    this.networkTestRunnableProvider = NetworkTestRunnable_Factory.create(networkTestRunnableMembersInjector);
    // CaptureCoordinator receives the three runnable providers rather than instances, so it can
    // pull new runnables from them.
    this.captureCoordinatorMembersInjector = CaptureCoordinator_MembersInjector.create(this.provideBusProvider, this.provideActivitySourceProvider, this.scaleManagerProvider, this.provideConfigurationProvider, this.screenCaptureRunnableProvider, this.cameraCaptureRunnableProvider, this.networkTestRunnableProvider, this.provideShareTypeProvider, this.provideHandlerProvider2, this.provideLifecycleProvider);
    this.captureCoordinatorProvider = ScopedProvider.create(CaptureCoordinator_Factory.create(captureCoordinatorMembersInjector));
    this.aVPublisherListenerMembersInjector = AVPublisherListener_MembersInjector.create(this.provideBusProvider);
    this.aVPublisherListenerProvider = AVPublisherListener_Factory.create(aVPublisherListenerMembersInjector);
    // AVPublisherManager needs the scoped AVSessionManager and CaptureCoordinator, so both must
    // already exist.
    this.aVPublisherManagerMembersInjector = AVPublisherManager_MembersInjector.create(this.provideBusProvider, this.provideAVProviderProvider, this.aVSessionManagerProvider, this.provideContextProvider, this.provideConfigurationProvider, this.captureCoordinatorProvider, this.provideLifecycleProvider, this.aVPublisherListenerProvider);
    this.aVPublisherManagerProvider = ScopedProvider.create(AVPublisherManager_Factory.create(aVPublisherManagerMembersInjector));
    this.videoStatsAggregatorProvider = VideoStatsAggregator_Factory.create();
    this.statsListenerProvider = StatsListener_Factory.create();
    this.logQosBroadcasterMembersInjector = LogQosBroadcaster_MembersInjector.create(this.provideBusProvider);
    this.logQosBroadcasterProvider = LogQosBroadcaster_Factory.create(logQosBroadcasterMembersInjector);
    this.appQosBroadcasterMembersInjector = AppQosBroadcaster_MembersInjector.create(this.provideBusProvider);
    this.appQosBroadcasterProvider = AppQosBroadcaster_Factory.create(appQosBroadcasterMembersInjector);
    // QosMonitor is unscoped and gets new log and app broadcasters through unscoped providers.
    this.qosMonitorMembersInjector = QosMonitor_MembersInjector.create(this.logQosBroadcasterProvider, this.appQosBroadcasterProvider);
    this.qosMonitorProvider = QosMonitor_Factory.create(qosMonitorMembersInjector);
    this.connectionMonitorMembersInjector = ConnectionMonitor_MembersInjector.create(this.provideBusProvider, this.aVPublisherManagerProvider, this.provideAVProviderProvider, this.provideContextProvider, this.videoStatsAggregatorProvider, this.provideLifecycleProvider, this.statsListenerProvider, this.qosMonitorProvider, this.provideHandlerProvider2);
    // ConnectionMonitor takes configuration as a constructor argument and nine providers through
    // its injector, including the CaptureModule handler.
    this.connectionMonitorProvider = ScopedProvider.create(ConnectionMonitor_Factory.create(connectionMonitorMembersInjector, this.provideConfigurationProvider));
    this.aVAudioLevelListenerMembersInjector = AVAudioLevelListener_MembersInjector.create(this.provideBusProvider);
    this.aVAudioLevelListenerProvider = AVAudioLevelListener_Factory.create(aVAudioLevelListenerMembersInjector);
    this.aVSubscriberListenerMembersInjector = AVSubscriberListener_MembersInjector.create(this.provideBusProvider);
    this.aVSubscriberListenerProvider = AVSubscriberListener_Factory.create(aVSubscriberListenerMembersInjector);
    this.aVVideoListenerMembersInjector = AVVideoListener_MembersInjector.create(this.provideBusProvider);
    this.aVVideoListenerProvider = AVVideoListener_Factory.create(aVVideoListenerMembersInjector);
    this.aVSubscriberManagerMembersInjector = AVSubscriberManager_MembersInjector.create(this.provideBusProvider, this.provideConfigurationProvider, this.provideContextProvider, this.provideLifecycleProvider, this.aVAudioLevelListenerProvider, this.aVSubscriberListenerProvider, this.aVVideoListenerProvider);
    // AVSubscriberManager takes the AVProvider and the scoped RenderManager as constructor
    // arguments. Its three listener providers are unscoped.
    this.aVSubscriberManagerProvider = ScopedProvider.create(AVSubscriberManager_Factory.create(aVSubscriberManagerMembersInjector, this.provideAVProviderProvider, this.renderManagerProvider));
    this.providePathProvider = DrawingModule_ProvidePathFactory.create(builder.drawingModule);
    // SosDrawView skips inherited members through noOp(). Each view is built from the context and
    // a new Path.
    this.sosDrawViewProvider = SosDrawView_Factory.create((MembersInjector) MembersInjectors.noOp(), this.provideContextProvider, this.providePathProvider);
    this.drawingManagerMembersInjector = DrawingManager_MembersInjector.create(this.provideBusProvider, this.scaleManagerProvider, this.provideActivitySourceProvider, this.sosDrawViewProvider);
    // DrawingManager is scoped and holds a provider for SosDrawView.
    this.drawingManagerProvider = ScopedProvider.create(DrawingManager_Factory.create(drawingManagerMembersInjector));
    this.publicStateTrackerMembersInjector = PublicStateTracker_MembersInjector.create(this.provideBusProvider);
    // PublicStateTracker and AgentToaster are unscoped. The hold, mute, battery and data-usage
    // trackers below are scoped.
    this.publicStateTrackerProvider = PublicStateTracker_Factory.create(publicStateTrackerMembersInjector);
    this.holdStateTrackerMembersInjector = HoldStateTracker_MembersInjector.create(this.provideBusProvider);
    this.holdStateTrackerProvider = ScopedProvider.create(HoldStateTracker_Factory.create(holdStateTrackerMembersInjector));
    this.muteStateTrackerMembersInjector = MuteStateTracker_MembersInjector.create(this.provideBusProvider);
    this.muteStateTrackerProvider = ScopedProvider.create(MuteStateTracker_Factory.create(muteStateTrackerMembersInjector));
    this.agentToasterMembersInjector = AgentToaster_MembersInjector.create(this.provideBusProvider, this.provideContextProvider, this.provideShareTypeProvider, this.signalSenderProvider);
    this.agentToasterProvider = AgentToaster_Factory.create(agentToasterMembersInjector);
    this.batteryLevelTrackerMembersInjector = BatteryLevelTracker_MembersInjector.create(this.provideContextProvider, this.provideBusProvider);
    this.batteryLevelTrackerProvider = ScopedProvider.create(BatteryLevelTracker_Factory.create(batteryLevelTrackerMembersInjector));
    this.dataUsageTrackerMembersInjector = DataUsageTracker_MembersInjector.create(this.provideBusProvider);
    this.dataUsageTrackerProvider = ScopedProvider.create(DataUsageTracker_Factory.create(dataUsageTrackerMembersInjector));
    // Built on the scoped ConnectionMonitor, so connection strength and the monitor injected into
    // SosService share one monitor.
    this.provideConnectionStrengthProvider = ScopedProvider.create(MonitorModule_ProvideConnectionStrengthFactory.create(builder.monitorModule, this.connectionMonitorProvider));
    this.oTNetworkCheckMembersInjector = OTNetworkCheck_MembersInjector.create(this.provideHandlerProvider2, this.provideConnectionStrengthProvider);
    this.oTNetworkCheckProvider = OTNetworkCheck_Factory.create(oTNetworkCheckMembersInjector);
    // NetworkCheckModule receives a provider for OTNetworkCheck, each of which uses the
    // CaptureModule handler and the cached connection strength.
    this.provideNetworkCheckProvider = NetworkCheckModule_ProvideNetworkCheckFactory.create(builder.networkCheckModule, this.oTNetworkCheckProvider);
    this.networkCheckManagerMembersInjector = NetworkCheckManager_MembersInjector.create(this.provideBusProvider, this.provideNetworkCheckProvider);
    this.networkCheckManagerProvider = ScopedProvider.create(NetworkCheckManager_Factory.create(networkCheckManagerMembersInjector));
    // The camera video surface is scoped, so VideoManager and anything else asking for it share
    // one surface.
    this.provideCameraVideoSurfaceProvider = ScopedProvider.create(VideoModule_ProvideCameraVideoSurfaceFactory.create(builder.videoModule, this.provideContextProvider, this.provideCameraProvider, this.provideInjectorProvider));
    this.provideTypefaceProvider = ServiceModule_ProvideTypefaceFactory.create(builder.serviceModule, this.provideContextProvider, this.provideConfigurationProvider);
    this.provideAudioLevelViewProvider = ScopedProvider.create(VideoModule_ProvideAudioLevelViewFactory.create(builder.videoModule, this.provideContextProvider));
    // Built from the same cached LiveAgentSosSession as provideClientProvider.
    this.provideSessionInfoSourceProvider = ClientModule_ProvideSessionInfoSourceFactory.create(builder.clientModule, this.liveAgentSosSessionProvider);
    this.provideMicroViewMarginProvider = ScopedProvider.create(VideoModule_ProvideMicroViewMarginFactory.create(builder.videoModule, this.providesResourcesProvider));
    // VideoManager is wired last among the managers because it depends on sixteen providers, from
    // the camera and window size to session info and the micro view margin.
    this.videoManagerMembersInjector = VideoManager_MembersInjector.create(this.provideBusProvider, this.provideContextProvider, this.provideInjectorProvider, this.provideCameraProvider, this.provideCameraVideoSurfaceProvider, this.cameraValidatorProvider, this.scaleManagerProvider, this.provideWindowSizeSourceProvider, this.provideShareTypeProvider, this.provideLifecycleProvider, this.provideTypefaceProvider, this.providesResourcesProvider, this.provideAudioLevelViewProvider, this.provideSessionInfoSourceProvider, this.provideConfigurationProvider, this.provideMicroViewMarginProvider);
    this.videoManagerProvider = ScopedProvider.create(VideoManager_Factory.create(videoManagerMembersInjector));
    // Unscoped notification manager wrapper derived from the context. Only the
    // ServiceNotificationManager uses it.
    this.provideNotificationManagerProvider = ServiceModule_ProvideNotificationManagerFactory.create(builder.serviceModule, this.provideContextProvider);
    this.serviceNotificationManagerProvider = ScopedProvider.create(ServiceNotificationManager_Factory.create(this.provideContextProvider, this.provideNotificationManagerProvider, this.provideBusProvider));
    // Built after all the managers above, because the service takes providers for over forty of
    // them. Any manager added to SosService must be wired earlier in this method.
    this.sosServiceMembersInjector = SosService_MembersInjector.create(this.provideConfigurationProvider, this.provideOptionsProvider, this.sosBinderProvider, this.provideBusProvider, this.containerManagerProvider, this.renderManagerProvider, this.endReasonTrackerProvider, this.lifecycleEvaluatorProvider, this.uncaughtExceptionHandlerProvider, this.permissionsManagerProvider, this.onboardingManagerProvider, this.dialogControllerProvider, this.signalProxyProvider, this.provideClientProvider, this.phoneListenerProvider, this.soundManagerProvider, this.toastManagerProvider, this.provideHandlerProvider, this.provideActivityTrackerProvider, this.connectionMonitorProvider, this.aVSessionManagerProvider, this.aVPublisherManagerProvider, this.aVSubscriberManagerProvider, this.drawingManagerProvider, this.publicStateTrackerProvider, this.screenChangeTrackerProvider, this.scaleManagerProvider, this.backgroundTrackerProvider, this.holdStateTrackerProvider, this.muteStateTrackerProvider, this.agentToasterProvider, this.batteryLevelTrackerProvider, this.dataUsageTrackerProvider, this.networkCheckManagerProvider, this.shareTypeManagerProvider, this.captureCoordinatorProvider, this.videoManagerProvider, this.fieldMaskingManagerProvider, this.displaySizeTrackerProvider, this.windowSizeTrackerProvider, this.orientationReceiverProvider, this.serviceNotificationManagerProvider);
    // The onboarding listener comes from the scoped OnboardingManager.
    this.provideOnboardingListenerProvider = OnboardingModule_ProvideOnboardingListenerFactory.create(builder.onboardingModule, this.onboardingManagerProvider);
    this.provideCarouselCardsProvider = ScopedProvider.create(OnboardingModule_ProvideCarouselCardsFactory.create(builder.onboardingModule, this.provideConfigurationProvider));
    // noOp() skips inherited members, so the adapter is injected only with the carousel cards.
    this.onboardingPagerAdapterMembersInjector = OnboardingPagerAdapter_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.provideCarouselCardsProvider);
    this.onboardingPagerAdapterProvider = OnboardingPagerAdapter_Factory.create(onboardingPagerAdapterMembersInjector);
    // The onboarding dialog's injector receives the typeface, the listener and a provider for new
    // pager adapters.
    this.sosOnboardingDialogMembersInjector = SosOnboardingDialog_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.provideTypefaceProvider, this.provideOnboardingListenerProvider, this.onboardingPagerAdapterProvider);
    // The permission listener comes from the one scoped PermissionsManager.
    this.providePermissionListenerProvider = OnboardingModule_ProvidePermissionListenerFactory.create(builder.onboardingModule, this.permissionsManagerProvider);
    this.providePermissionRequestCodeProvider = OnboardingModule_ProvidePermissionRequestCodeFactory.create(builder.onboardingModule);
    // The permissions dialog shares the cached Permissions and the initial permission set with
    // PermissionsManager.
    this.sosPermissionsDialogMembersInjector = SosPermissionsDialog_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.providePermissionsProvider, this.provideTypefaceProvider, this.providePermissionListenerProvider, this.providePermissionRequestCodeProvider, this.provideInitialPermissionsProvider);
  }

  @Override
  public void inject(SosService injectTarget) {
    // Fills the service's fields from the providers that sosServiceMembersInjector captured when
    // the component was built.
    sosServiceMembersInjector.injectMembers(injectTarget);
  }

  @Override
  public void inject(SosOnboardingDialog injectTarget) {
    // Each call supplies a new OnboardingPagerAdapter, because that provider is unscoped.
    sosOnboardingDialogMembersInjector.injectMembers(injectTarget);
  }

  @Override
  public void inject(SosPermissionsDialog injectTarget) {
    // The permission listener, typeface and request code come from unscoped providers, but
    // Permissions is the cached instance.
    sosPermissionsDialogMembersInjector.injectMembers(injectTarget);
  }

  /**
   * Holds one optional instance per module until build() fills in the defaults.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private CaptureModule captureModule;
    private ClientModule clientModule;
    private ContainerModule containerModule;
    private DrawingModule drawingModule;
    private FieldMaskingModule fieldMaskingModule;
    private LifecycleModule lifecycleModule;
    private NetworkCheckModule networkCheckModule;
    private PhoneModule phoneModule;
    private ServiceModule serviceModule;
    private SoundModule soundModule;
    private ScreenModule screenModule;
    private OnboardingModule onboardingModule;
    private VideoModule videoModule;
    private MonitorModule monitorModule;
    private LiveAgentModule liveAgentModule;

    /**
     * Private so instances come only from DaggerServiceComponent.builder().
     */
    private Builder() {
    }

    /**
     * Defaults are created only for modules still null, so any module set earlier is kept. A
     * second build() reuses the same module objects but makes a separate component with its own
     * cached instances.
     */
    public ServiceComponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (captureModule == null) {
        this.captureModule = new CaptureModule();
      }
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (containerModule == null) {
        this.containerModule = new ContainerModule();
      }
      if (drawingModule == null) {
        this.drawingModule = new DrawingModule();
      }
      if (fieldMaskingModule == null) {
        this.fieldMaskingModule = new FieldMaskingModule();
      }
      if (lifecycleModule == null) {
        this.lifecycleModule = new LifecycleModule();
      }
      if (networkCheckModule == null) {
        this.networkCheckModule = new NetworkCheckModule();
      }
      if (phoneModule == null) {
        this.phoneModule = new PhoneModule();
      }
      // ServiceModule is the one module with no default, so calling build() without
      // serviceModule(...) throws IllegalStateException and no component is created.
      if (serviceModule == null) {
        throw new IllegalStateException("serviceModule must be set");
      }
      if (soundModule == null) {
        this.soundModule = new SoundModule();
      }
      if (screenModule == null) {
        this.screenModule = new ScreenModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      if (videoModule == null) {
        this.videoModule = new VideoModule();
      }
      if (monitorModule == null) {
        this.monitorModule = new MonitorModule();
      }
      if (liveAgentModule == null) {
        this.liveAgentModule = new LiveAgentModule();
      }
      // The constructor runs initialize() with this Builder, reading each module field once while
      // wiring.
      return new DaggerServiceComponent(this);
    }

    /**
     * Objects.requireNonNull rejects null with the module name as the message. Calling the setter
     * again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule, "activityModule");
      return this;
    }

    public Builder captureModule(CaptureModule captureModule) {
      this.captureModule = Objects.requireNonNull(captureModule, "captureModule");
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Objects.requireNonNull(clientModule, "clientModule");
      return this;
    }

    public Builder containerModule(ContainerModule containerModule) {
      this.containerModule = Objects.requireNonNull(containerModule, "containerModule");
      return this;
    }

    public Builder drawingModule(DrawingModule drawingModule) {
      this.drawingModule = Objects.requireNonNull(drawingModule, "drawingModule");
      return this;
    }

    public Builder fieldMaskingModule(FieldMaskingModule fieldMaskingModule) {
      this.fieldMaskingModule = Objects.requireNonNull(fieldMaskingModule, "fieldMaskingModule");
      return this;
    }

    public Builder lifecycleModule(LifecycleModule lifecycleModule) {
      this.lifecycleModule = Objects.requireNonNull(lifecycleModule, "lifecycleModule");
      return this;
    }

    public Builder networkCheckModule(NetworkCheckModule networkCheckModule) {
      this.networkCheckModule = Objects.requireNonNull(networkCheckModule, "networkCheckModule");
      return this;
    }

    public Builder phoneModule(PhoneModule phoneModule) {
      this.phoneModule = Objects.requireNonNull(phoneModule, "phoneModule");
      return this;
    }

    /**
     * The only setter that must be called before build(). Its module supplies the configuration,
     * service, context, bus and several other shared roots.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Objects.requireNonNull(serviceModule, "serviceModule");
      return this;
    }

    public Builder soundModule(SoundModule soundModule) {
      this.soundModule = Objects.requireNonNull(soundModule, "soundModule");
      return this;
    }

    public Builder screenModule(ScreenModule screenModule) {
      this.screenModule = Objects.requireNonNull(screenModule, "screenModule");
      return this;
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      this.onboardingModule = Objects.requireNonNull(onboardingModule, "onboardingModule");
      return this;
    }

    public Builder videoModule(VideoModule videoModule) {
      this.videoModule = Objects.requireNonNull(videoModule, "videoModule");
      return this;
    }

    public Builder monitorModule(MonitorModule monitorModule) {
      this.monitorModule = Objects.requireNonNull(monitorModule, "monitorModule");
      return this;
    }

    /**
     * Like the other setters, this returns the same Builder so calls can be chained before
     * build().
     */
    public Builder liveAgentModule(LiveAgentModule liveAgentModule) {
      this.liveAgentModule = Objects.requireNonNull(liveAgentModule, "liveAgentModule");
      return this;
    }

  }
}
