/*
 * Builds HighlightsContractImpl objects for Dagger from providers of RemoteConfigRepository and
 * GlobalNavigatorFactory. create stores both providers in a new factory, and get hands them to
 * provideInstance, which resolves each one and builds the contract. newHighlightsContractImpl
 * accepts already resolved instances.
 */
package com.tordedor.domain.sport;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightsContractImpl_Factory implements Factory<HighlightsContractImpl> {
  public final Provider<RemoteConfigRepository> remoteConfigRepository;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactory;

  public HighlightsContractImpl_Factory(Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory) {
    this.remoteConfigRepository = remoteConfigRepository;
    this.globalNavigatorFactory = globalNavigatorFactory;
  }

  @Override
  public HighlightsContractImpl get() {
    return provideInstance(remoteConfigRepository, globalNavigatorFactory);
  }

  public static HighlightsContractImpl_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory) {
    return new HighlightsContractImpl_Factory(remoteConfigRepository, globalNavigatorFactory);
  }

  public static HighlightsContractImpl newHighlightsContractImpl(
      RemoteConfigRepository remoteConfigRepository,
      GlobalNavigatorFactory globalNavigatorFactory) {
    return new HighlightsContractImpl(remoteConfigRepository, globalNavigatorFactory);
  }

  public static HighlightsContractImpl provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory) {
    // Each call resolves both providers again and constructs a new HighlightsContractImpl. The
    // repository is resolved before the navigator factory.
    return new HighlightsContractImpl(remoteConfigRepository.get(), globalNavigatorFactory.get());
  }
}
