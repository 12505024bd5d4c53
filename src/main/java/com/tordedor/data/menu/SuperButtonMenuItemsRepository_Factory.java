/*
 * Supplies SuperButtonMenuItemsRepository objects to Dagger, building each one from the
 * RemoteConfigRepository that its single provider returns.
 */
package com.tordedor.data.menu;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperButtonMenuItemsRepository_Factory implements Factory<SuperButtonMenuItemsRepository> {
  /**
   * Kept unresolved until get(); a null provider passes the constructor and throws
   * NullPointerException only at that point.
   */
  private final Provider<RemoteConfigRepository>  remoteConfigRepositoryProvider;

  public SuperButtonMenuItemsRepository_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public SuperButtonMenuItemsRepository get() {
    // Delegates to the static provideInstance, so the provider path and the static path build the
    // repository the same way, one new object per call.
    return provideInstance(remoteConfigRepositoryProvider);
  }

  public static SuperButtonMenuItemsRepository_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SuperButtonMenuItemsRepository_Factory(remoteConfigRepositoryProvider);
  }

  public static SuperButtonMenuItemsRepository newSuperButtonMenuItemsRepository(
      RemoteConfigRepository remoteConfigRepository) {
    return new SuperButtonMenuItemsRepository(remoteConfigRepository);
  }

  public static SuperButtonMenuItemsRepository provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SuperButtonMenuItemsRepository(remoteConfigRepositoryProvider.get());
  }
}
