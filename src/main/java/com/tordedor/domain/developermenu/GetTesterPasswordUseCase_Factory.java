/*
 * Supplies GetTesterPasswordUseCase objects to Dagger, each built around the
 * RemoteConfigRepository from one provider. create only stores the provider, and get resolves it
 * through provideInstance each time and constructs a fresh use case. newGetTesterPasswordUseCase
 * takes a repository that is already resolved.
 */
package com.tordedor.domain.developermenu;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTesterPasswordUseCase_Factory implements Factory<GetTesterPasswordUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetTesterPasswordUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetTesterPasswordUseCase get() {
    return provideInstance(remoteConfigRepositoryProvider);
  }

  public static GetTesterPasswordUseCase provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Resolution happens here rather than in create, so the repository is first requested when the
    // first use case is built, and again on every later get.
    return new GetTesterPasswordUseCase(remoteConfigRepositoryProvider.get());
  }

  public static GetTesterPasswordUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetTesterPasswordUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetTesterPasswordUseCase newGetTesterPasswordUseCase(
      RemoteConfigRepository remoteConfigRepository) {
    return new GetTesterPasswordUseCase(remoteConfigRepository);
  }
}
