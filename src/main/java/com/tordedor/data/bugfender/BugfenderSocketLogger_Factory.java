/*
 * Supplies BugfenderSocketLogger, whose only dependency is a RemoteConfigRepository. The provider
 * is stored and resolved once per get() through provideInstance, which gives a new logger each
 * time.
 */
package com.tordedor.data.bugfender;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BugfenderSocketLogger_Factory implements Factory<BugfenderSocketLogger> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Keeps the provider unresolved, so building the factory does not create a
   * RemoteConfigRepository.
   */
  public BugfenderSocketLogger_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public BugfenderSocketLogger get() {
    return provideInstance(remoteConfigRepositoryProvider);
  }

  public static BugfenderSocketLogger_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new BugfenderSocketLogger_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * Use this when the RemoteConfigRepository is already in hand.
   */
  public static BugfenderSocketLogger newBugfenderSocketLogger(
      RemoteConfigRepository remoteConfigRepository) {
    return new BugfenderSocketLogger(remoteConfigRepository);
  }

  public static BugfenderSocketLogger provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new BugfenderSocketLogger(remoteConfigRepositoryProvider.get());
  }
}
