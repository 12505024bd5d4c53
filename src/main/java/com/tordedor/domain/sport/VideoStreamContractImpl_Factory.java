/*
 * Builds VideoStreamContractImpl objects for Dagger from four providers: stream availability
 * check, remote config repository, navigator factory and user agent provider. create wraps the
 * providers in a factory. Each get call hands them to provideInstance, which resolves all four and
 * calls the constructor. newVideoStreamContractImpl is for callers that already hold resolved
 * instances.
 */
package com.tordedor.domain.sport;

import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.CheckStreamAvailableUseCase;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoStreamContractImpl_Factory implements Factory<VideoStreamContractImpl> {
  public final Provider<CheckStreamAvailableUseCase> checkStreamAvailableUseCase;

  public final Provider<RemoteConfigRepository> remoteConfigRepository;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactory;

  /**
   * The field is a Provider wrapping a UserAgentProvider, so get is called once here to reach the
   * UserAgentProvider instance itself.
   */
  public final Provider<UserAgentProvider> userAgentProvider;

  public VideoStreamContractImpl_Factory(
      Provider<CheckStreamAvailableUseCase> checkStreamAvailableUseCase,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory,
      Provider<UserAgentProvider> userAgentProvider) {
    this.checkStreamAvailableUseCase = checkStreamAvailableUseCase;
    this.remoteConfigRepository = remoteConfigRepository;
    this.globalNavigatorFactory = globalNavigatorFactory;
    // The providers are only stored here, so resolution is deferred until a contract is requested.
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public VideoStreamContractImpl get() {
    return provideInstance(checkStreamAvailableUseCase, remoteConfigRepository, globalNavigatorFactory, userAgentProvider);
  }

  public static VideoStreamContractImpl_Factory create(
      Provider<CheckStreamAvailableUseCase> checkStreamAvailableUseCase,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory,
      Provider<UserAgentProvider> userAgentProvider) {
    return new VideoStreamContractImpl_Factory(checkStreamAvailableUseCase, remoteConfigRepository, globalNavigatorFactory, userAgentProvider);
  }

  public static VideoStreamContractImpl newVideoStreamContractImpl(
      CheckStreamAvailableUseCase checkStreamAvailableUseCase, RemoteConfigRepository remoteConfigRepository,
      GlobalNavigatorFactory globalNavigatorFactory, UserAgentProvider userAgentProvider) {
    // The arguments follow the constructor's order: availability use case, repository, navigator
    // factory, user agent provider.
    return new VideoStreamContractImpl(checkStreamAvailableUseCase, remoteConfigRepository, globalNavigatorFactory, userAgentProvider);
  }

  public static VideoStreamContractImpl provideInstance(
      Provider<CheckStreamAvailableUseCase> checkStreamAvailableUseCase,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory,
      Provider<UserAgentProvider> userAgentProvider) {
    // Each call resolves the four providers left to right and returns a new contract. If an
    // earlier provider throws, the later ones are never resolved.
    return new VideoStreamContractImpl(checkStreamAvailableUseCase.get(), remoteConfigRepository.get(), globalNavigatorFactory.get(), userAgentProvider.get());
  }
}
