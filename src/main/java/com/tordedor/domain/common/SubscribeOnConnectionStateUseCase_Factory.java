/*
 * Builds SubscribeOnConnectionStateUseCase objects for Dagger from a ConnectionsManager provider
 * and a SchedulersProvider provider. get() passes both stored providers to provideInstance.
 * newSubscribeOnConnectionStateUseCase skips the providers for callers that already hold a
 * ConnectionsManager and a SchedulersProvider.
 */
package com.tordedor.domain.common;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.utils.ConnectionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnConnectionStateUseCase_Factory implements Factory<SubscribeOnConnectionStateUseCase> {
  public final Provider<ConnectionsManager> connectionsManagerProvider;

  /**
   * Like the session factory, this field holds a Provider of SchedulersProvider, not the scheduler
   * source itself.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public SubscribeOnConnectionStateUseCase_Factory(
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.connectionsManagerProvider = connectionsManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SubscribeOnConnectionStateUseCase get() {
    return provideInstance(connectionsManagerProvider, schedulersProvider);
  }

  public static SubscribeOnConnectionStateUseCase_Factory create(
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SubscribeOnConnectionStateUseCase_Factory(connectionsManagerProvider, schedulersProvider);
  }

  public static SubscribeOnConnectionStateUseCase provideInstance(
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Connections manager first, schedulers second; each call resolves both providers afresh and
    // constructs a new use case.
    return new SubscribeOnConnectionStateUseCase(connectionsManagerProvider.get(), schedulersProvider.get());
  }

  public static SubscribeOnConnectionStateUseCase newSubscribeOnConnectionStateUseCase(
      ConnectionsManager connectionsManager, SchedulersProvider schedulersProvider) {
    return new SubscribeOnConnectionStateUseCase(connectionsManager, schedulersProvider);
  }
}
