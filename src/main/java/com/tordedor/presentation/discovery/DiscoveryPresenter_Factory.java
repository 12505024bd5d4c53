/*
 * Builds DiscoveryPresenter instances from eleven dependencies: the connections manager, an
 * Android Context, the discovery HTML repository, the socket-state use case, shared preferences,
 * remote config, the logout and login event publishers, the discovery controller, the config
 * repository and the user-agent provider. The factory stores one provider per dependency. get
 * passes all of them to the static provideInstance, which resolves each one and calls the
 * presenter constructor. newDiscoveryPresenter takes the eleven resolved objects directly.
 */
package com.tordedor.presentation.discovery;

import android.content.Context;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.discovery.DiscoveryHtmlRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.common.LoginEventPublisher;
import com.tordedor.domain.common.LogoutEventPublisher;
import com.tordedor.domain.discovery.DiscoveryController;
import com.tordedor.domain.socket.ChangeSocketConnectionStateUseCase;
import com.tordedor.utils.ConnectionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryPresenter_Factory implements Factory<DiscoveryPresenter> {
  /**
   * Each field keeps an unresolved provider, and nothing is looked up until get or provideInstance
   * runs.
   */
  public final Provider<ConnectionsManager> connectionsManagerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DiscoveryHtmlRepository> discoveryHtmlRepositoryProvider;

  public final Provider<ChangeSocketConnectionStateUseCase> changeSocketConnectionStateUseCaseProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * The logout publisher comes before the login publisher in every parameter list in this class.
   */
  public final Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  public final Provider<LoginEventPublisher> loginEventPublisherProvider;

  public final Provider<DiscoveryController> discoveryControllerProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Wraps a UserAgentProvider, and one get call yields the object the presenter receives.
   */
  public final Provider<UserAgentProvider> userAgentProviderProvider;

  /**
   * Stores the references only, so a null provider passed here causes a NullPointerException
   * later, when get calls it.
   */
  public DiscoveryPresenter_Factory(Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<Context> contextProvider,
      Provider<DiscoveryHtmlRepository> discoveryHtmlRepositoryProvider,
      Provider<ChangeSocketConnectionStateUseCase> changeSocketConnectionStateUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<LoginEventPublisher> loginEventPublisherProvider,
      Provider<DiscoveryController> discoveryControllerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserAgentProvider> userAgentProviderProvider) {
    // Every field is final, so these providers cannot be swapped after construction.
    this.connectionsManagerProvider = connectionsManagerProvider;
    this.contextProvider = contextProvider;
    this.discoveryHtmlRepositoryProvider = discoveryHtmlRepositoryProvider;
    this.changeSocketConnectionStateUseCaseProvider = changeSocketConnectionStateUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.logoutEventPublisherProvider = logoutEventPublisherProvider;
    this.loginEventPublisherProvider = loginEventPublisherProvider;
    this.discoveryControllerProvider = discoveryControllerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userAgentProviderProvider = userAgentProviderProvider;
  }

  @Override
  public DiscoveryPresenter get() {
    // Delegates to the static form so that instance callers and static callers share one
    // construction path.
    return provideInstance(connectionsManagerProvider, contextProvider, discoveryHtmlRepositoryProvider, changeSocketConnectionStateUseCaseProvider, sharedPreferencesRepositoryProvider, remoteConfigRepositoryProvider, logoutEventPublisherProvider, loginEventPublisherProvider, discoveryControllerProvider, configRepositoryProvider, userAgentProviderProvider);
  }

  public static DiscoveryPresenter provideInstance(
      Provider<ConnectionsManager> connectionsManagerProvider, Provider<Context> contextProvider,
      Provider<DiscoveryHtmlRepository> discoveryHtmlRepositoryProvider,
      Provider<ChangeSocketConnectionStateUseCase> changeSocketConnectionStateUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<LoginEventPublisher> loginEventPublisherProvider,
      Provider<DiscoveryController> discoveryControllerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserAgentProvider> userAgentProviderProvider) {
    // Resolves all eleven providers left to right, in constructor-parameter order, then builds one
    // new presenter. If any get throws, no presenter is made and the remaining providers are not
    // queried.
    return new DiscoveryPresenter(connectionsManagerProvider.get(), contextProvider.get(), discoveryHtmlRepositoryProvider.get(), changeSocketConnectionStateUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), logoutEventPublisherProvider.get(), loginEventPublisherProvider.get(), discoveryControllerProvider.get(), configRepositoryProvider.get(), userAgentProviderProvider.get());
  }

  /**
   * Unlike get, this only stores the providers and returns the factory itself, with no dependency
   * resolved yet.
   */
  public static DiscoveryPresenter_Factory create(
      Provider<ConnectionsManager> connectionsManagerProvider, Provider<Context> contextProvider,
      Provider<DiscoveryHtmlRepository> discoveryHtmlRepositoryProvider,
      Provider<ChangeSocketConnectionStateUseCase> changeSocketConnectionStateUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<LoginEventPublisher> loginEventPublisherProvider,
      Provider<DiscoveryController> discoveryControllerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserAgentProvider> userAgentProviderProvider) {
    return new DiscoveryPresenter_Factory(connectionsManagerProvider, contextProvider, discoveryHtmlRepositoryProvider, changeSocketConnectionStateUseCaseProvider, sharedPreferencesRepositoryProvider, remoteConfigRepositoryProvider, logoutEventPublisherProvider, loginEventPublisherProvider, discoveryControllerProvider, configRepositoryProvider, userAgentProviderProvider);
  }

  /**
   * A direct constructor call for callers that hold all eleven resolved dependencies, so no
   * provider is consulted.
   */
  public static DiscoveryPresenter newDiscoveryPresenter(ConnectionsManager connectionsManager,
      Context context, DiscoveryHtmlRepository discoveryHtmlRepository,
      ChangeSocketConnectionStateUseCase changeSocketConnectionStateUseCase,
      SharedPreferencesRepository sharedPreferencesRepository,
      RemoteConfigRepository remoteConfigRepository,
      LogoutEventPublisher logoutEventPublisher, LoginEventPublisher loginEventPublisher,
      DiscoveryController discoveryController, ConfigRepository configRepository,
      UserAgentProvider userAgentProvider) {
    // The parameter order mirrors the constructor exactly, so a change to DiscoveryPresenter's
    // constructor signature has to be matched here and in provideInstance.
    return new DiscoveryPresenter(connectionsManager, context, discoveryHtmlRepository, changeSocketConnectionStateUseCase, sharedPreferencesRepository, remoteConfigRepository, logoutEventPublisher, loginEventPublisher, discoveryController, configRepository, userAgentProvider);
  }
}
