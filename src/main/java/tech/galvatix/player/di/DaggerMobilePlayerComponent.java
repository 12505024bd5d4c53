/*
 * Assembles the mobile player's object graph from ten module instances and injects members into
 * the fragment, holder and player entry points. The Builder supplies default modules except for
 * the statistic and context modules, which must be set, and the constructor hands all ten to
 * initialize. There each generated factory is wrapped in DoubleCheck, so every binding is built
 * lazily on its first get() and the same instance is returned afterwards for the life of this
 * component. Providers are created in dependency order and passed into one another, and the inject
 * methods read them to set fields.
 */
package tech.galvatix.player.di;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.galvatix.player.common.data.repository.ExoPlayerErrorCallback;
import tech.galvatix.player.common.data.repository.PlayerCallbackHandler;
import tech.galvatix.player.common.data.repository.UmaExoPlayer;
import tech.galvatix.player.common.data.repository.UmaExoPlayerListener;
import tech.galvatix.player.common.domain.EventManager;
import tech.galvatix.player.common.domain.PlayerPreferences;
import tech.galvatix.player.common.domain.UmaErrorHandlingPolicy;
import tech.galvatix.player.common.domain.content.ContentParams;
import tech.galvatix.player.common.domain.content.MediaSourceHelper;
import tech.galvatix.player.common.domain.content.TrackChangeListener;
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser;
import tech.galvatix.player.common.presentation.presenter.PlayerPresenterInput;
import tech.galvatix.player.common.presentation.presenter.PlayerStateDelegate;
import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener;
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController;
import tech.galvatix.player.components.advert.AdvertisementManager;
import tech.galvatix.player.components.advert.data.repository.AdvertRepository;
import tech.galvatix.player.components.advert.data.repository.VastErrorRepository;
import tech.galvatix.player.components.advert.domain.interactor.CreativeInteractor;
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor;
import tech.galvatix.player.components.advert.domain.interactor.VastInteractor;
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter;
import tech.galvatix.player.components.captions.CaptionErrorLoadListener;
import tech.galvatix.player.components.captions.CaptionParser;
import tech.galvatix.player.components.captions.CaptionsHttpDataSourceFactory;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.components.controller.MobileComponentController;
import tech.galvatix.player.components.controller.PrimaryComponentController;
import tech.galvatix.player.components.controlpanel.MobileVisualPlaybackHandler;
import tech.galvatix.player.components.controlpanel.VisualPlaybackHandler;
import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent;
import tech.galvatix.player.components.errorlogger.ErrorLoggerRepository;
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder;
import tech.galvatix.player.components.statistic.StatisticHolder;
import tech.galvatix.player.components.templateparam.TemplateParams;
import tech.galvatix.player.components.templateparam.TemplateParamsHolder;
import tech.galvatix.player.pub.FlatterHolder;
import tech.galvatix.player.pub.FlatterHolder_MembersInjector;
import tech.galvatix.player.pub.UmaPlayer;
import tech.galvatix.player.pub.UmaPlayer_MembersInjector;
import tech.galvatix.player.pub.view.IPipController;
import tech.galvatix.player.pub.view.IPlayerController;
import tech.galvatix.player.pub.view.UmaPlayerFragment;
import tech.galvatix.player.pub.view.UmaPlayerFragment_MembersInjector;
import tech.galvatix.player.uma.UmaProvider;
import tech.galvatix.player.uma.data.repository.NetworkClient;
import tech.galvatix.player.uma.data.repository.RepositoryNetwork;
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput;
import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorOutput;

/**
 * One instance is one graph: two components built from the Builder hold separate cached bindings
 * even when they share module objects.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMobilePlayerComponent implements MobilePlayerComponent {
  // One Context for the whole graph; network, player, statistic and advert bindings all read it
  // through this cached provider.
  public Provider<Context> provideContextProvider;

  // Component-level event manager used by the UmaProvider, player listener, caption error
  // listener, ExoPlayer, presenter, PiP, advert bindings and controller, and also injected
  // directly into the fragment and player; caching gives them all one instance.
  public Provider<ComponentEventManager> provideComponentEventManagerProvider;

  // Single Gson used by the repository, interactor input, UmaProvider and error-logger repository.
  public Provider<Gson> provideGsonProvider;

  // DRM type names derived from the context; being cached, the same array object reaches every
  // consumer, so a change to its elements is seen by all of them.
  public Provider<String[]> getDrmTypesProvider;

  // Base visitor; the profile visitor, visitor input, visitor output and player presenter are all
  // built from this one cached instance.
  public Provider<UmaPlayerVisitor> provideVisitorProvider;

  public Provider<UmaPlayerProfileVisitor> provideProfileVisitorProvider;

  // Shared OkHttpClient built from the profile visitor; the network client, statistic holder, both
  // advert repositories, the error-logger repository and the advert view presenter use this one
  // client.
  public Provider<OkHttpClient> provideHttpClientProvider;

  public Provider<NetworkClient> provideNetworkClientProvider;

  public Provider<RepositoryNetwork> provideRepositoryProvider;

  public Provider<UmaInteractorInput> provideInteractorInputProvider;

  public Provider<UmaPlayerVisitorInput> provideVisitorInputProvider;

  // UmaProvider combining component events, interactor input, visitor input and Gson; both the
  // ExoPlayer error callback and the presenter depend on it.
  public Provider<UmaProvider> provideProvider;

  // Distinct from the component event manager: this EventManager goes to the player listener,
  // presenter, template params holder and controller.
  public Provider<EventManager> provideEventManagerProvider;

  public Provider<PlayerStateDelegate> providePlayerStateDelegateProvider;

  // Track selector shared by caption parsing, video track parsing, the player listener, the
  // caption error listener and the ExoPlayer, so all of them hold the same selector object.
  public Provider<DefaultTrackSelector> provideTrackSelectorProvider;

  public Provider<CaptionParser> provideCaptionParserProvider;

  // Integer quality type derived from the context; consumed by the video track parser and the
  // player listener.
  public Provider<Integer> provideQualityTypeProvider;

  public Provider<VideoTrackParser> provideVideoTrackParserProvider;

  // Preferences from the context; they feed the device id, caption error listener, ExoPlayer,
  // template params holder and controller.
  public Provider<PlayerPreferences> providePlayerPreferenceProvider;

  // Device id built from the context and preferences; passed to both HTTP data source factories,
  // the media source helper, template params, statistics and the error-logger repository.
  public Provider<String> provideDeviceIdProvider;

  public Provider<PlayerCallbackHandler> providePlayerCallbackHandlerProvider;

  public Provider<Handler> provideHandlerProvider;

  // One bandwidth meter shared by the player listener, the HTTP data source factory, the media
  // source helper and the ExoPlayer.
  public Provider<DefaultBandwidthMeter> getDefaultDefaultBandwidthMeterProvider;

  public Provider<ExoPlayerErrorCallback> provideExoPlayerErrorCallbackProvider;

  // Player listener with ten inputs; the track change listener, media source helper and ExoPlayer
  // all receive this same cached instance.
  public Provider<UmaExoPlayerListener> provideUmaExoPlayerListenerProvider;

  public Provider<TrackChangeListener> provideTrackChangeListenerProvider;

  public Provider<DefaultHttpDataSource.Factory> provideDefaultHttpDataSourceFactoryProvider;

  public Provider<DefaultDataSourceFactory> provideHttpDataSourceFactoryProvider;

  public Provider<CaptionErrorLoadListener> provideCaptionErrorLoadListenerProvider;

  public Provider<CaptionsHttpDataSourceFactory> provideCaptionsHttpDataSourceFactoryProvider;

  public Provider<ContentParams> provideContentParamsProvider;

  public Provider<UmaErrorHandlingPolicy> provideUmaErrorHandlingPolicyProvider;

  public Provider<MediaSourceHelper> provideMediaSourceHelperProvider;

  // UmaExoPlayer with ten inputs, the widest playback binding; the presenter and the mobile
  // controller both hold this instance.
  public Provider<UmaExoPlayer> provideExoPlayerProvider;

  public Provider<PlayerPresenterInput> providePlayerPresenterProvider;

  public Provider<UmaPlayerController> provideUmaPlayerProvider;

  // Interface binding derived from the UmaPlayerController; the same object is injected into the
  // fragment, FlatterHolder and UmaPlayer and given to the template params holder.
  public Provider<IPlayerController> provideIBaseUmaPlayerProvider;

  public Provider<IPipController> providePipControllerProvider;

  // Container view created from the context; only the mobile controller receives it.
  public Provider<ViewGroup> provideFragmentContainerProvider;

  // Playback params holder shared by the statistic holder, the error-logger component and the
  // controller.
  public Provider<PlaybackParamsHolder> providePlaybackParamsHolderProvider;

  public Provider<TemplateParams> provideTemplateParamsProvider;

  public Provider<UmaPlayerVisitorOutput> provideVisitorOutputProvider;

  // Template params holder; the statistic holder and the VAST interactor get the same instance, so
  // both work with one holder.
  public Provider<TemplateParamsHolder> provideTemplateParamsUpdateComponentProvider;

  public Provider<StatisticHolder> provideStatisticHolderProvider;

  public Provider<AdvertRepository> provideAdvertRepositoryProvider;

  public Provider<VastInteractor> provideVastInteractorProvider;

  public Provider<CreativeInteractor> provideCreativeInteractorProvider;

  public Provider<VastErrorRepository> provideVastErrorRepositoryProvider;

  public Provider<VastErrorInteractor> provideVastErrorInteractorProvider;

  public Provider<MobileVisualPlaybackHandler> provideMobileVisualPlaybackHandlerProvider;

  // Generic handler derived from the mobile one; the advertisement manager takes this type while
  // the controller takes the mobile type directly.
  public Provider<VisualPlaybackHandler> provideVisualPlaybackHandlerProvider;

  public Provider<AdvertisementManager> provideAdvertisementManagerProvider;

  public Provider<ErrorLoggerRepository> provideErrorLoggerRepositoryProvider;

  public Provider<ErrorLoggerComponent> provideErrorLoggerComponentProvider;

  public Provider<AdvertViewPresenter> provideAdvertViewPresenterProvider;

  // Mobile component controller with thirteen inputs; injected into the fragment, FlatterHolder
  // and UmaPlayer.
  public Provider<MobileComponentController> provideMobileComponentControllerProvider;

  public Provider<UmaFragmentLifecycleListener> provideUmaFragmentLifecycleListenerProvider;

  // Keeps no module fields; only the providers built from them remain. Called directly instead of
  // through build(), a null module is not caught here but surfaces as a NullPointerException on
  // the first get() of a binding from it.
  public DaggerMobilePlayerComponent(MobileComponentModule mobileComponentModuleParam,
      AdvertisementModule advertisementModuleParam, MobileAdvertModule mobileAdvertModuleParam,
      StatisticModule statisticModuleParam, VisitorModule visitorModuleParam,
      NetworkModule networkModuleParam, ContextModule contextModuleParam,
      PlayerModule playerModuleParam, GsonModule gsonModuleParam, PipModule pipModuleParam) {

    initialize(mobileComponentModuleParam, advertisementModuleParam, mobileAdvertModuleParam, statisticModuleParam, visitorModuleParam, networkModuleParam, contextModuleParam, playerModuleParam, gsonModuleParam, pipModuleParam);

  }

  // Each call returns a new, empty Builder.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns all provider fields exactly once. Order matters: each create call reads provider
  // fields by value, so a field must be assigned before any later line passes it on; reordering
  // would hand a null provider to a factory and fail only when that binding is first requested.
  // DoubleCheck.provider memoizes the first result, so nothing is constructed here.
  @SuppressWarnings("unchecked")
  private void initialize(final MobileComponentModule mobileComponentModuleParam,
      final AdvertisementModule advertisementModuleParam,
      final MobileAdvertModule mobileAdvertModuleParam,
      final StatisticModule statisticModuleParam, final VisitorModule visitorModuleParam,
      final NetworkModule networkModuleParam, final ContextModule contextModuleParam,
      final PlayerModule playerModuleParam, final GsonModule gsonModuleParam,
      final PipModule pipModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    this.provideComponentEventManagerProvider = DoubleCheck.provider(PlayerModule_ProvideComponentEventManagerFactory.create(playerModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
    // DRM types depend only on the context, but the interactor input needs them, so this must
    // precede it.
    this.getDrmTypesProvider = DoubleCheck.provider(NetworkModule_GetDrmTypesFactory.create(networkModuleParam, provideContextProvider));
    this.provideVisitorProvider = DoubleCheck.provider(VisitorModule_ProvideVisitorFactory.create(visitorModuleParam));
    // The profile visitor is built from the base visitor, and the HTTP client on the next line
    // from the profile visitor; every network-facing binding sits on this chain.
    this.provideProfileVisitorProvider = DoubleCheck.provider(VisitorModule_ProvideProfileVisitorFactory.create(visitorModuleParam, provideVisitorProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, provideProfileVisitorProvider));
    this.provideNetworkClientProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkClientFactory.create(networkModuleParam, provideContextProvider, provideHttpClientProvider));
    this.provideRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRepositoryFactory.create(networkModuleParam, provideNetworkClientProvider, provideGsonProvider));
    // Interactor input needs context, Gson, DRM types and the repository, which rests on the
    // network client and HTTP client, so it follows all of them.
    this.provideInteractorInputProvider = DoubleCheck.provider(NetworkModule_ProvideInteractorInputFactory.create(networkModuleParam, provideContextProvider, provideGsonProvider, getDrmTypesProvider, provideRepositoryProvider));
    this.provideVisitorInputProvider = DoubleCheck.provider(VisitorModule_ProvideVisitorInputFactory.create(visitorModuleParam, provideVisitorProvider));
    // The error callback and presenter below reach the network stack through this provider.
    this.provideProvider = DoubleCheck.provider(NetworkModule_ProvideProviderFactory.create(networkModuleParam, provideComponentEventManagerProvider, provideInteractorInputProvider, provideVisitorInputProvider, provideGsonProvider));
    this.provideEventManagerProvider = DoubleCheck.provider(PlayerModule_ProvideEventManagerFactory.create(playerModuleParam));
    this.providePlayerStateDelegateProvider = DoubleCheck.provider(PlayerModule_ProvidePlayerStateDelegateFactory.create(playerModuleParam));
    this.provideTrackSelectorProvider = DoubleCheck.provider(PlayerModule_ProvideTrackSelectorFactory.create(playerModuleParam, provideContextProvider));
    this.provideCaptionParserProvider = DoubleCheck.provider(PlayerModule_ProvideCaptionParserFactory.create(playerModuleParam, provideTrackSelectorProvider));
    this.provideQualityTypeProvider = DoubleCheck.provider(PlayerModule_ProvideQualityTypeFactory.create(playerModuleParam, provideContextProvider));
    this.provideVideoTrackParserProvider = DoubleCheck.provider(PlayerModule_ProvideVideoTrackParserFactory.create(playerModuleParam, provideQualityTypeProvider, provideTrackSelectorProvider));
    this.providePlayerPreferenceProvider = DoubleCheck.provider(PlayerModule_ProvidePlayerPreferenceFactory.create(playerModuleParam, provideContextProvider));
    this.provideDeviceIdProvider = DoubleCheck.provider(StatisticModule_ProvideDeviceIdFactory.create(statisticModuleParam, provideContextProvider, providePlayerPreferenceProvider));
    this.providePlayerCallbackHandlerProvider = DoubleCheck.provider(PlayerModule_ProvidePlayerCallbackHandlerFactory.create(playerModuleParam));
    this.provideHandlerProvider = DoubleCheck.provider(PlayerModule_ProvideHandlerFactory.create(playerModuleParam));
    this.getDefaultDefaultBandwidthMeterProvider = DoubleCheck.provider(PlayerModule_GetDefaultDefaultBandwidthMeterFactory.create(playerModuleParam, provideContextProvider));
    // The ExoPlayer error callback is built from the UmaProvider, linking playback errors to the
    // network-side provider.
    this.provideExoPlayerErrorCallbackProvider = DoubleCheck.provider(PlayerModule_ProvideExoPlayerErrorCallbackFactory.create(playerModuleParam, provideProvider));
    // All ten providers passed here are assigned above; the track change listener, media source
    // helper and ExoPlayer below depend on this one.
    this.provideUmaExoPlayerListenerProvider = DoubleCheck.provider(PlayerModule_ProvideUmaExoPlayerListenerFactory.create(playerModuleParam, provideHandlerProvider, provideQualityTypeProvider, provideEventManagerProvider, provideVisitorInputProvider, provideVideoTrackParserProvider, getDefaultDefaultBandwidthMeterProvider, providePlayerCallbackHandlerProvider, provideTrackSelectorProvider, provideComponentEventManagerProvider, provideExoPlayerErrorCallbackProvider));
    this.provideTrackChangeListenerProvider = DoubleCheck.provider(PlayerModule_ProvideTrackChangeListenerFactory.create(playerModuleParam, provideUmaExoPlayerListenerProvider, provideVisitorInputProvider));
    this.provideDefaultHttpDataSourceFactoryProvider = DoubleCheck.provider(PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory.create(playerModuleParam, provideDeviceIdProvider));
    this.provideHttpDataSourceFactoryProvider = DoubleCheck.provider(PlayerModule_ProvideHttpDataSourceFactoryFactory.create(playerModuleParam, provideContextProvider, getDefaultDefaultBandwidthMeterProvider, provideDefaultHttpDataSourceFactoryProvider));
    this.provideCaptionErrorLoadListenerProvider = DoubleCheck.provider(PlayerModule_ProvideCaptionErrorLoadListenerFactory.create(playerModuleParam, provideCaptionParserProvider, provideTrackSelectorProvider, providePlayerPreferenceProvider, provideComponentEventManagerProvider));
    this.provideCaptionsHttpDataSourceFactoryProvider = DoubleCheck.provider(PlayerModule_ProvideCaptionsHttpDataSourceFactoryFactory.create(playerModuleParam, provideDeviceIdProvider));
    // ContentParams bundles the callback handler, track change listener, both HTTP data source
    // factories and the two caption helpers, and must follow all six.
    this.provideContentParamsProvider = DoubleCheck.provider(PlayerModule_ProvideContentParamsFactory.create(playerModuleParam, providePlayerCallbackHandlerProvider, provideTrackChangeListenerProvider, provideDefaultHttpDataSourceFactoryProvider, provideHttpDataSourceFactoryProvider, provideCaptionErrorLoadListenerProvider, provideCaptionsHttpDataSourceFactoryProvider));
    this.provideUmaErrorHandlingPolicyProvider = DoubleCheck.provider(PlayerModule_ProvideUmaErrorHandlingPolicyFactory.create(playerModuleParam));
    // The media source helper and the ExoPlayer receive the same bandwidth meter and listener
    // instances because both providers are cached.
    this.provideMediaSourceHelperProvider = DoubleCheck.provider(PlayerModule_ProvideMediaSourceHelperFactory.create(playerModuleParam, provideDeviceIdProvider, provideContentParamsProvider, provideUmaExoPlayerListenerProvider, provideUmaErrorHandlingPolicyProvider, getDefaultDefaultBandwidthMeterProvider));
    this.provideExoPlayerProvider = DoubleCheck.provider(PlayerModule_ProvideExoPlayerFactory.create(playerModuleParam, provideContextProvider, provideCaptionParserProvider, provideVideoTrackParserProvider, provideTrackSelectorProvider, providePlayerPreferenceProvider, provideMediaSourceHelperProvider, getDefaultDefaultBandwidthMeterProvider, provideUmaExoPlayerListenerProvider, provideComponentEventManagerProvider, provideExoPlayerErrorCallbackProvider));
    // The presenter joins the UmaProvider, both event managers, the base visitor, the state
    // delegate and the ExoPlayer.
    this.providePlayerPresenterProvider = DoubleCheck.provider(PlayerModule_ProvidePlayerPresenterFactory.create(playerModuleParam, provideContextProvider, provideProvider, provideEventManagerProvider, provideComponentEventManagerProvider, provideVisitorProvider, providePlayerStateDelegateProvider, provideExoPlayerProvider));
    this.provideUmaPlayerProvider = DoubleCheck.provider(PlayerModule_ProvideUmaPlayerFactory.create(playerModuleParam, provideContextProvider, providePlayerPresenterProvider));
    // IPlayerController comes from the cached UmaPlayerController, so both bindings trace back to
    // one built controller.
    this.provideIBaseUmaPlayerProvider = DoubleCheck.provider(PlayerModule_ProvideIBaseUmaPlayerFactory.create(playerModuleParam, provideUmaPlayerProvider));
    this.providePipControllerProvider = DoubleCheck.provider(PipModule_ProvidePipControllerFactory.create(pipModuleParam, provideComponentEventManagerProvider));
    this.provideFragmentContainerProvider = DoubleCheck.provider(PlayerModule_ProvideFragmentContainerFactory.create(playerModuleParam, provideContextProvider));
    // ComponentModule factories receive the mobile component module, which is accepted as a
    // ComponentModule; one instance backs both the ComponentModule and MobileComponentModule
    // bindings.
    this.providePlaybackParamsHolderProvider = DoubleCheck.provider(ComponentModule_ProvidePlaybackParamsHolderFactory.create(mobileComponentModuleParam));
    this.provideTemplateParamsProvider = DoubleCheck.provider(StatisticModule_ProvideTemplateParamsFactory.create(statisticModuleParam, provideContextProvider, provideDeviceIdProvider));
    this.provideVisitorOutputProvider = DoubleCheck.provider(VisitorModule_ProvideVisitorOutputFactory.create(visitorModuleParam, provideVisitorProvider));
    // Needs the player controller, so it comes after the presenter chain that yields it.
    this.provideTemplateParamsUpdateComponentProvider = DoubleCheck.provider(ComponentModule_ProvideTemplateParamsUpdateComponentFactory.create(mobileComponentModuleParam, provideEventManagerProvider, provideTemplateParamsProvider, provideVisitorOutputProvider, provideIBaseUmaPlayerProvider, providePlayerPreferenceProvider));
    // The statistic holder needs the HTTP client, playback params and the template params holder,
    // so it comes after all three.
    this.provideStatisticHolderProvider = DoubleCheck.provider(StatisticModule_ProvideStatisticHolderFactory.create(statisticModuleParam, provideContextProvider, provideDeviceIdProvider, provideHttpClientProvider, providePlaybackParamsHolderProvider, provideTemplateParamsUpdateComponentProvider));
    this.provideAdvertRepositoryProvider = DoubleCheck.provider(AdvertisementModule_ProvideAdvertRepositoryFactory.create(advertisementModuleParam, provideHttpClientProvider));
    this.provideVastInteractorProvider = DoubleCheck.provider(AdvertisementModule_ProvideVastInteractorFactory.create(advertisementModuleParam, provideAdvertRepositoryProvider, provideTemplateParamsUpdateComponentProvider));
    this.provideCreativeInteractorProvider = DoubleCheck.provider(AdvertisementModule_ProvideCreativeInteractorFactory.create(advertisementModuleParam));
    this.provideVastErrorRepositoryProvider = DoubleCheck.provider(AdvertisementModule_ProvideVastErrorRepositoryFactory.create(advertisementModuleParam, provideHttpClientProvider));
    this.provideVastErrorInteractorProvider = DoubleCheck.provider(AdvertisementModule_ProvideVastErrorInteractorFactory.create(advertisementModuleParam, provideVastErrorRepositoryProvider));
    this.provideMobileVisualPlaybackHandlerProvider = DoubleCheck.provider(MobileComponentModule_ProvideMobileVisualPlaybackHandlerFactory.create(mobileComponentModuleParam));
    this.provideVisualPlaybackHandlerProvider = DoubleCheck.provider(MobileComponentModule_ProvideVisualPlaybackHandlerFactory.create(mobileComponentModuleParam, provideMobileVisualPlaybackHandlerProvider));
    // Assigned after the VAST, creative and VAST error interactors and the visual playback handler
    // it consumes.
    this.provideAdvertisementManagerProvider = DoubleCheck.provider(AdvertisementModule_ProvideAdvertisementManagerFactory.create(advertisementModuleParam, provideVastInteractorProvider, provideCreativeInteractorProvider, provideVastErrorInteractorProvider, provideComponentEventManagerProvider, provideVisualPlaybackHandlerProvider));
    this.provideErrorLoggerRepositoryProvider = DoubleCheck.provider(ComponentModule_ProvideErrorLoggerRepositoryFactory.create(mobileComponentModuleParam, provideGsonProvider, provideDeviceIdProvider, provideHttpClientProvider));
    // Built from the playback params holder and the repository, which itself uses Gson, the device
    // id and the HTTP client.
    this.provideErrorLoggerComponentProvider = DoubleCheck.provider(ComponentModule_ProvideErrorLoggerComponentFactory.create(mobileComponentModuleParam, providePlaybackParamsHolderProvider, provideErrorLoggerRepositoryProvider));
    this.provideAdvertViewPresenterProvider = DoubleCheck.provider(MobileAdvertModule_ProvideAdvertViewPresenterFactory.create(mobileAdvertModuleParam, provideContextProvider, provideHttpClientProvider, provideVastErrorInteractorProvider, provideComponentEventManagerProvider));
    // Placed after every one of its thirteen inputs, which is why it sits near the end of
    // initialize.
    this.provideMobileComponentControllerProvider = DoubleCheck.provider(MobileComponentModule_ProvideMobileComponentControllerFactory.create(mobileComponentModuleParam, provideContextProvider, provideEventManagerProvider, provideExoPlayerProvider, provideFragmentContainerProvider, provideStatisticHolderProvider, providePlayerPreferenceProvider, provideUmaPlayerProvider, provideAdvertisementManagerProvider, providePlaybackParamsHolderProvider, provideErrorLoggerComponentProvider, provideMobileVisualPlaybackHandlerProvider, provideComponentEventManagerProvider, provideAdvertViewPresenterProvider));
    // Depends only on the component event manager.
    this.provideUmaFragmentLifecycleListenerProvider = DoubleCheck.provider(PlayerModule_ProvideUmaFragmentLifecycleListenerFactory.create(playerModuleParam, provideComponentEventManagerProvider));
  }

  // Each inject override forwards to a private helper that sets fields through the generated
  // members injectors; the helper's return value is discarded.
  @Override
  public void inject(UmaPlayerFragment umaPlayerFragment) {
    injectUmaPlayerFragment(umaPlayerFragment);
  }

  @Override
  public void inject(FlatterHolder flatterHolder) {
    injectFlatterHolder(flatterHolder);
  }

  @Override
  public void inject(UmaPlayer umaPlayer) {
    injectUmaPlayer(umaPlayer);
  }

  // PrimaryComponentController receives nothing from this component; its helper returns the
  // instance untouched.
  @Override
  public void inject(PrimaryComponentController primaryComponentController) {
    injectPrimaryComponentController(primaryComponentController);
  }

  // Calls get() on each provider in the order shown, so the first injection triggers construction
  // of the controller, PiP and component controller chains; later injections reuse the same cached
  // objects.
  private UmaPlayerFragment injectUmaPlayerFragment(UmaPlayerFragment instance) {
    UmaPlayerFragment_MembersInjector.injectSetPlayerController(instance, provideIBaseUmaPlayerProvider.get());
    UmaPlayerFragment_MembersInjector.injectSetPipController(instance, providePipControllerProvider.get());
    UmaPlayerFragment_MembersInjector.injectSetComponentController$player_mobileRelease(instance, provideMobileComponentControllerProvider.get());
    UmaPlayerFragment_MembersInjector.injectSetLifecycleListener$player_mobileRelease(instance, provideUmaFragmentLifecycleListenerProvider.get());
    UmaPlayerFragment_MembersInjector.injectSetComponentEventManager$player_mobileRelease(instance, provideComponentEventManagerProvider.get());
    return instance;
  }

  // FlatterHolder gets the PiP controller, player controller and component controller, but not the
  // lifecycle listener or component event manager.
  private FlatterHolder injectFlatterHolder(FlatterHolder instance) {
    FlatterHolder_MembersInjector.injectSetPipController(instance, providePipControllerProvider.get());
    FlatterHolder_MembersInjector.injectSetPlayerController(instance, provideIBaseUmaPlayerProvider.get());
    FlatterHolder_MembersInjector.injectSetComponentController$player_mobileRelease(instance, provideMobileComponentControllerProvider.get());
    return instance;
  }

  // Mirrors the fragment's injection except for the PiP controller.
  private UmaPlayer injectUmaPlayer(UmaPlayer instance) {
    UmaPlayer_MembersInjector.injectSetPlayerController(instance, provideIBaseUmaPlayerProvider.get());
    UmaPlayer_MembersInjector.injectSetComponentController$player_mobileRelease(instance, provideMobileComponentControllerProvider.get());
    UmaPlayer_MembersInjector.injectSetLifecycleListener$player_mobileRelease(instance, provideUmaFragmentLifecycleListenerProvider.get());
    UmaPlayer_MembersInjector.injectSetComponentEventManager$player_mobileRelease(instance, provideComponentEventManagerProvider.get());
    return instance;
  }

  private PrimaryComponentController injectPrimaryComponentController(
      PrimaryComponentController instance) {
    return instance;
  }

  // Collects module instances before build(); setting a module twice keeps the last one.
  public static final class Builder {
    public MobileComponentModule mobileComponentModule;

    public AdvertisementModule advertisementModule;

    public MobileAdvertModule mobileAdvertModule;

    public StatisticModule statisticModule;

    public VisitorModule visitorModule;

    public NetworkModule networkModule;

    public ContextModule contextModule;

    public PlayerModule playerModule;

    public GsonModule gsonModule;

    public PipModule pipModule;

    public Builder() {
    }

    /**
     * Eight modules fall back to no-argument instances if unset; statisticModule and contextModule
     * have no default, and checkBuilderRequirement throws IllegalStateException when either is
     * missing. The defaults are written back into the Builder's fields, so a second build() reuses
     * those module objects while still returning a new component with its own cached bindings.
     */
    public MobilePlayerComponent build() {
      if (mobileComponentModule == null) {
        this.mobileComponentModule = new MobileComponentModule();
      }
      if (advertisementModule == null) {
        this.advertisementModule = new AdvertisementModule();
      }
      if (mobileAdvertModule == null) {
        this.mobileAdvertModule = new MobileAdvertModule();
      }
      Preconditions.checkBuilderRequirement(statisticModule, StatisticModule.class);
      if (visitorModule == null) {
        this.visitorModule = new VisitorModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (playerModule == null) {
        this.playerModule = new PlayerModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (pipModule == null) {
        this.pipModule = new PipModule();
      }
      return new DaggerMobilePlayerComponent(mobileComponentModule, advertisementModule, mobileAdvertModule, statisticModule, visitorModule, networkModule, contextModule, playerModule, gsonModule, pipModule);
    }

    /**
     * Null is rejected at once with NullPointerException instead of leaving the field for build()
     * to default; the other setters behave the same way.
     */
    public Builder mobileComponentModule(MobileComponentModule mobileComponentModule) {
      this.mobileComponentModule = Preconditions.checkNotNull(mobileComponentModule);
      return this;
    }

    public Builder advertisementModule(AdvertisementModule advertisementModule) {
      this.advertisementModule = Preconditions.checkNotNull(advertisementModule);
      return this;
    }

    public Builder mobileAdvertModule(MobileAdvertModule mobileAdvertModule) {
      this.mobileAdvertModule = Preconditions.checkNotNull(mobileAdvertModule);
      return this;
    }

    /**
     * One of the two setters that must be called before build().
     */
    public Builder statisticModule(StatisticModule statisticModule) {
      this.statisticModule = Preconditions.checkNotNull(statisticModule);
      return this;
    }

    public Builder visitorModule(VisitorModule visitorModule) {
      this.visitorModule = Preconditions.checkNotNull(visitorModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The module is only null-checked and not stored.
     */
    @Deprecated
    public Builder exoDbProviderModule(ExoDbProviderModule exoDbProviderModule) {
      Preconditions.checkNotNull(exoDbProviderModule);
      return this;
    }

    /**
     * Required before build(), as is statisticModule.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder pipModule(PipModule pipModule) {
      this.pipModule = Preconditions.checkNotNull(pipModule);
      return this;
    }
  }
}
