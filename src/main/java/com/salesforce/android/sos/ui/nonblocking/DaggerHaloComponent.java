/*
 * Builds the object graph that fills in an AgentController. initialize creates one provider or
 * members injector per type and wires each to the providers of its dependencies. inject then hands
 * the controller its event bus, Agent provider, ActivitySource and ScaleManager, and the Agent
 * provider in turn reaches the four halos, their layouts and buttons, the video holder, the
 * connecting view and Status. Context, EventBus, CameraValidator and ScaleManager are wrapped in
 * ScopedProvider, so this component shares one instance of each, while nothing else here is
 * cached. A Builder requires a HaloModule and supplies a default HaloActivityModule.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.content.Context;
import android.os.Handler;

import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.ui.nonblocking.views.Agent;
import com.salesforce.android.sos.ui.nonblocking.views.AgentVideoHolder;
import com.salesforce.android.sos.ui.nonblocking.views.AgentVideoHolder_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.Agent_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.Agent_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHalo;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHalo_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionHalo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionLayout;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.CancelSessionLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.ConnectingAnimatedHaloView;
import com.salesforce.android.sos.ui.nonblocking.views.ConnectingAnimatedHaloView_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionHalo;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionHalo_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionHalo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionLayout;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.DecisionLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.EndSessionHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.EndSessionHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.Halo;
import com.salesforce.android.sos.ui.nonblocking.views.Halo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.MuteAudioHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.MuteAudioHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.MuteAudioHaloButton_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.PauseSessionHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.PauseSessionHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.PauseSessionHaloButton_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionHalo;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionHalo_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionHalo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionLayout;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.PausedSessionLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlFourLayout;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlFourLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlFourLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlHalo;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlHalo_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlHalo_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlThreeLayout;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlThreeLayout_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.SessionControlThreeLayout_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.Status;
import com.salesforce.android.sos.ui.nonblocking.views.Status_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.Status_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.TwoWayVideoHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.TwoWayVideoHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseNoHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseNoHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseNoHaloButton_MembersInjector;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseYesHaloButton;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseYesHaloButton_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.UserResponseYesHaloButton_MembersInjector;

import dagger2.MembersInjector;
import dagger2.internal.Factory;
import dagger2.internal.MembersInjectors;
import dagger2.internal.ScopedProvider;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Implements the single inject method of HaloComponent; instances come only from Builder.build(),
 * because the constructor is private.
 */
public final class DaggerHaloComponent implements HaloComponent {
  private MembersInjector<CancelSessionHalo> cancelSessionHaloMembersInjector;
  private Provider<CancelSessionHalo> cancelSessionHaloProvider;
  private Provider<CancelSessionHaloButton> cancelSessionHaloButtonProvider;
  /**
   * Scoped: the Context from HaloModule is fetched once and reused by every view factory that
   * takes it, so all of those views share one Context.
   */
  private Provider<Context> provideContextProvider;
  private MembersInjector<CancelSessionLayout> cancelSessionLayoutMembersInjector;
  private Provider<CancelSessionLayout> cancelSessionLayoutProvider;
  private MembersInjector<Agent> agentMembersInjector;
  private Provider<Agent> agentProvider;
  private Provider<AgentVideoHolder> agentVideoHolderProvider;
  private Provider<ConnectingAnimatedHaloView> connectingAnimatedHaloViewProvider;
  /**
   * Not scoped, so each request calls HaloModule.provideHandler again and gets a new Handler bound
   * to the looper of the thread that asked.
   */
  private Provider<Handler> provideHandlerProvider;
  private MembersInjector<Status> statusMembersInjector;
  private Provider<Status> statusProvider;
  private MembersInjector<AgentController> agentControllerMembersInjector;
  private Provider<CameraValidator> provideCameraValidatorProvider;
  private MembersInjector<Halo> haloMembersInjector;
  /**
   * Scoped: HaloModule.provideUxEventBus builds a new EventBus on each call, so this wrapping is
   * what makes Halo, the buttons, Status, Agent and AgentController share one bus.
   */
  private Provider<EventBus> provideUxEventBusProvider;
  private MembersInjector<MuteAudioHaloButton> muteAudioHaloButtonMembersInjector;
  private Provider<MuteAudioHaloButton> muteAudioHaloButtonProvider;
  private MembersInjector<PauseSessionHaloButton> pauseSessionHaloButtonMembersInjector;
  private Provider<PauseSessionHaloButton> pauseSessionHaloButtonProvider;
  private Provider<EndSessionHaloButton> endSessionHaloButtonProvider;
  private MembersInjector<SessionControlThreeLayout> sessionControlThreeLayoutMembersInjector;
  private Provider<SessionControlThreeLayout> sessionControlThreeLayoutProvider;
  private Provider<TwoWayVideoHaloButton> twoWayVideoHaloButtonProvider;
  private MembersInjector<SessionControlFourLayout> sessionControlFourLayoutMembersInjector;
  private Provider<SessionControlFourLayout> sessionControlFourLayoutProvider;
  private MembersInjector<SessionControlHalo> sessionControlHaloMembersInjector;
  private Provider<SessionControlHalo> sessionControlHaloProvider;
  private MembersInjector<UserResponseNoHaloButton> userResponseNoHaloButtonMembersInjector;
  private Provider<UserResponseNoHaloButton> userResponseNoHaloButtonProvider;
  private MembersInjector<UserResponseYesHaloButton> userResponseYesHaloButtonMembersInjector;
  private Provider<UserResponseYesHaloButton> userResponseYesHaloButtonProvider;
  private MembersInjector<DecisionHalo> decisionHaloMembersInjector;
  private Provider<DecisionHalo> decisionHaloProvider;
  private MembersInjector<DecisionLayout> decisionLayoutMembersInjector;
  private Provider<DecisionLayout> decisionLayoutProvider;
  private MembersInjector<PausedSessionLayout> pausedSessionLayoutMembersInjector;
  private Provider<PausedSessionLayout> pausedSessionLayoutProvider;
  private MembersInjector<PausedSessionHalo> pausedSessionHaloMembersInjector;
  private Provider<PausedSessionHalo> pausedSessionHaloProvider;
  /**
   * Not scoped; each request calls HaloActivityModule.provideHaloActivitySource again.
   */
  private Provider<ActivitySource> provideHaloActivitySourceProvider;
  private Provider<ScaleManager> provideScaleManagerProvider;

  /**
   * Private so that instances come only through Builder.build(), which has already checked the
   * modules.
   */
  private DaggerHaloComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Typical use: DaggerHaloComponent.builder().haloModule(new HaloModule(context, scaleManager,
   * validator)).build().inject(controller).
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Assigns every field in dependency order. Each create call reads the current field values, so a
   * provider must be assigned before any line that passes it on; moving a line above its
   * dependency would hand a null provider to the factory. MembersInjectors.noOp() is passed
   * wherever nothing needs injecting, either for the type itself or for its supertype, and the raw
   * casts on it are what the unchecked suppression covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created first because Halo, several buttons, Status, SessionControlHalo, Agent and
    // AgentController all take it.
    this.provideUxEventBusProvider =
            ScopedProvider.create(HaloModule_ProvideUxEventBusFactory.create(builder.haloModule));
    // Injector for the Halo base class; the four halo injectors below take it as their parent, so
    // the EventBus that Halo receives is set on every halo as well.
    this.haloMembersInjector = Halo_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);
    // Scoped, and used only by SessionControlHalo below.
    this.provideCameraValidatorProvider =
            ScopedProvider.create(
                    HaloModule_ProvideCameraValidatorFactory.create(builder.haloModule));
    this.pauseSessionHaloButtonMembersInjector =
        PauseSessionHaloButton_MembersInjector.create(
                (MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);
    this.provideContextProvider =
            ScopedProvider.create(HaloModule_ProvideContextFactory.create(builder.haloModule));
    // The pause, end and mute button providers are shared by the three-button layout and the
    // four-button layout, and pause and end are also shared by the paused-session layout; none is
    // scoped, so nothing here caches a button between requests.
    this.pauseSessionHaloButtonProvider =
        PauseSessionHaloButton_Factory.create(
            pauseSessionHaloButtonMembersInjector, provideContextProvider);
    this.endSessionHaloButtonProvider =
        EndSessionHaloButton_Factory.create(
                (MembersInjector) MembersInjectors.noOp(), provideContextProvider);
    this.muteAudioHaloButtonMembersInjector =
        MuteAudioHaloButton_MembersInjector.create(
                (MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);
    this.muteAudioHaloButtonProvider =
        MuteAudioHaloButton_Factory.create(
            muteAudioHaloButtonMembersInjector, provideContextProvider);
    // Three-button layout with pause, end and mute; the four-button variant below adds the two-way
    // video button.
    this.sessionControlThreeLayoutMembersInjector =
        SessionControlThreeLayout_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            pauseSessionHaloButtonProvider,
            endSessionHaloButtonProvider,
            muteAudioHaloButtonProvider);
    this.sessionControlThreeLayoutProvider =
        SessionControlThreeLayout_Factory.create(sessionControlThreeLayoutMembersInjector);
    this.twoWayVideoHaloButtonProvider =
        TwoWayVideoHaloButton_Factory.create(
                (MembersInjector) MembersInjectors.noOp(), provideContextProvider);
    this.sessionControlFourLayoutMembersInjector =
        SessionControlFourLayout_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            twoWayVideoHaloButtonProvider,
            pauseSessionHaloButtonProvider,
            endSessionHaloButtonProvider,
                muteAudioHaloButtonProvider);
    this.sessionControlFourLayoutProvider =
        SessionControlFourLayout_Factory.create(sessionControlFourLayoutMembersInjector);
    // SessionControlHalo is the only halo given the camera validator and both control layouts, on
    // top of the Halo parent injector and the bus.
    this.sessionControlHaloMembersInjector =
        SessionControlHalo_MembersInjector.create(
            haloMembersInjector,
                provideUxEventBusProvider,
            provideCameraValidatorProvider,
            sessionControlThreeLayoutProvider,
            sessionControlFourLayoutProvider);
    this.sessionControlHaloProvider =
        SessionControlHalo_Factory.create(
            sessionControlHaloMembersInjector, provideContextProvider);
    this.userResponseYesHaloButtonMembersInjector =
            UserResponseYesHaloButton_MembersInjector.create(
                    (MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);
    this.userResponseYesHaloButtonProvider =
            UserResponseYesHaloButton_Factory.create(
                    userResponseYesHaloButtonMembersInjector, provideContextProvider);
    this.userResponseNoHaloButtonMembersInjector =
            UserResponseNoHaloButton_MembersInjector.create(
                    (MembersInjector) MembersInjectors.noOp(), provideUxEventBusProvider);
    this.userResponseNoHaloButtonProvider =
            UserResponseNoHaloButton_Factory.create(
                    userResponseNoHaloButtonMembersInjector, provideContextProvider);
    // DecisionLayout holds the yes and no response buttons; DecisionHalo then combines it with the
    // Halo parent injector.
    this.decisionLayoutMembersInjector =
        DecisionLayout_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
                userResponseYesHaloButtonProvider,
                userResponseNoHaloButtonProvider);
    this.decisionLayoutProvider = DecisionLayout_Factory.create(decisionLayoutMembersInjector);
    this.decisionHaloMembersInjector =
        DecisionHalo_MembersInjector.create(haloMembersInjector, decisionLayoutProvider);
    this.decisionHaloProvider =
        DecisionHalo_Factory.create(decisionHaloMembersInjector, provideContextProvider);
    // The cancel button, its layout and CancelSessionHalo follow the same button, layout, halo
    // chain as the decision halo.
    this.cancelSessionHaloButtonProvider =
        CancelSessionHaloButton_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), provideContextProvider);
    this.cancelSessionLayoutMembersInjector =
        CancelSessionLayout_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), cancelSessionHaloButtonProvider);
    this.cancelSessionLayoutProvider =
        CancelSessionLayout_Factory.create(cancelSessionLayoutMembersInjector);
    this.cancelSessionHaloMembersInjector =
        CancelSessionHalo_MembersInjector.create(
            haloMembersInjector, cancelSessionLayoutProvider);
    this.cancelSessionHaloProvider =
        CancelSessionHalo_Factory.create(
            cancelSessionHaloMembersInjector, provideContextProvider);
    // Reuses the pause and end button providers from the control layouts; there is no mute button
    // here.
    this.pausedSessionLayoutMembersInjector =
        PausedSessionLayout_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            pauseSessionHaloButtonProvider,
            endSessionHaloButtonProvider);
    this.pausedSessionLayoutProvider =
        PausedSessionLayout_Factory.create(pausedSessionLayoutMembersInjector);
    this.pausedSessionHaloMembersInjector =
        PausedSessionHalo_MembersInjector.create(haloMembersInjector, pausedSessionLayoutProvider);
    this.pausedSessionHaloProvider =
        PausedSessionHalo_Factory.create(pausedSessionHaloMembersInjector, provideContextProvider);
    // The video holder and the connecting view need only the Context and have no injected members,
    // hence noOp.
    this.agentVideoHolderProvider =
        AgentVideoHolder_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), provideContextProvider);
    this.connectingAnimatedHaloViewProvider =
        ConnectingAnimatedHaloView_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), provideContextProvider);
    // Left unscoped, unlike the other HaloModule providers, so each Status injection can receive a
    // fresh Handler bound to the looper of whichever thread calls get().
    this.provideHandlerProvider =
            HaloModule_ProvideHandlerFactory.create(builder.haloModule);
    this.statusMembersInjector =
        Status_MembersInjector.create(
                (MembersInjector) MembersInjectors.noOp(),
                provideUxEventBusProvider,
                provideHandlerProvider);
    this.statusProvider = Status_Factory.create(statusMembersInjector, provideContextProvider);
    // Agent sits at the top of the view tree and receives providers for all four halos, the video
    // holder, the connecting view, Status and the bus, so every one of them must be assigned above
    // this line.
    this.agentMembersInjector =
        Agent_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            sessionControlHaloProvider,
            decisionHaloProvider,
            cancelSessionHaloProvider,
            pausedSessionHaloProvider,
            agentVideoHolderProvider,
            connectingAnimatedHaloViewProvider,
            statusProvider,
                provideUxEventBusProvider);
    this.agentProvider = Agent_Factory.create(agentMembersInjector, provideContextProvider);
    // Comes from the activity module rather than HaloModule; when no module is set on the builder,
    // build() supplies a default one.
    this.provideHaloActivitySourceProvider = HaloActivityModule_ProvideHaloActivitySourceFactory.create(builder.haloActivityModule);
    this.provideScaleManagerProvider =
            ScopedProvider.create(
                    HaloModule_ProvideScaleManagerFactory.create(builder.haloModule));
    // Last step: AgentController injection needs the bus, the Agent provider (and through it the
    // whole view tree), the ActivitySource and the ScaleManager, and it takes no parent injector
    // argument.
    this.agentControllerMembersInjector =
        AgentController_MembersInjector.create(
                provideUxEventBusProvider, agentProvider, provideHaloActivitySourceProvider, provideScaleManagerProvider);
  }

  /**
   * Fills the controller's fields in place and returns the same object so calls can be chained;
   * repeated calls reuse this component's scoped bus, Context, validator and scale manager.
   */
  @Override
  public AgentController inject(AgentController target) {
    agentControllerMembersInjector.injectMembers(target);
    return target;
  }

  /**
   * Collects the two modules. Each setter rejects null at once with a NullPointerException naming
   * the parameter, and build() checks that a HaloModule was set.
   */
  public static final class Builder {
    private HaloActivityModule haloActivityModule;
    private HaloModule haloModule;

    private Builder() {}

    /**
     * A missing HaloActivityModule is replaced by a new no-argument instance. HaloModule carries
     * the Context, ScaleManager and CameraValidator and has no default, so leaving it out throws
     * IllegalStateException.
     */
    public HaloComponent build() {
      if (haloActivityModule == null) {
        this.haloActivityModule = new HaloActivityModule();
      }
      if (haloModule == null) {
        throw new IllegalStateException("haloModule must be set");
      }
      return new DaggerHaloComponent(this);
    }

    public Builder haloActivityModule(HaloActivityModule haloActivityModule) {
      this.haloActivityModule = Objects.requireNonNull(haloActivityModule, "haloActivityModule");
      return this;
    }

    /**
     * Required before build(); if it is called twice, the last module wins.
     */
    public Builder haloModule(HaloModule haloModule) {
      this.haloModule = Objects.requireNonNull(haloModule, "haloModule");
      return this;
    }
  }
}
