/*
 * Builds BetradarContractImpl objects for Dagger from providers of RemoteConfigRepository and
 * GlobalNavigatorFactory. create wraps both providers in a factory, and get sends them to
 * provideInstance, which resolves each one and calls the constructor. newBetradarContractImpl
 * takes already resolved instances and does not use a Provider.
 */
package com.tordedor.domain.sport;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetradarContractImpl_Factory implements Factory<BetradarContractImpl> {
  public final Provider<RemoteConfigRepository> remoteConfigRepository;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactory;

  public BetradarContractImpl_Factory(Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory) {
    this.remoteConfigRepository = remoteConfigRepository;
    this.globalNavigatorFactory = globalNavigatorFactory;
  }

  @Override
  public BetradarContractImpl get() {
    return provideInstance(remoteConfigRepository, globalNavigatorFactory);
  }

  public static BetradarContractImpl_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory) {
    return new BetradarContractImpl_Factory(remoteConfigRepository, globalNavigatorFactory);
  }

  public static BetradarContractImpl newBetradarContractImpl(
      RemoteConfigRepository remoteConfigRepository,
      GlobalNavigatorFactory globalNavigatorFactory) {
    // Arguments go to the constructor in its declared order, repository first and navigator
    // factory second.
    return new BetradarContractImpl(remoteConfigRepository, globalNavigatorFactory);
  }

  public static BetradarContractImpl provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<GlobalNavigatorFactory> globalNavigatorFactory) {
    // Both providers are read only at this point, and each call returns a new
    // BetradarContractImpl. Resolution runs left to right, so the repository is obtained before
    // the navigator factory.
    return new BetradarContractImpl(remoteConfigRepository.get(), globalNavigatorFactory.get());
  }
}
