/*
 * Supplies CheckDeveloperPasswordUseCase objects to Dagger, each built around a
 * GetTesterPasswordUseCase taken from a single provider. create stores that provider, and get
 * resolves it through provideInstance and constructs a new use case on every call.
 * newCheckDeveloperPasswordUseCase accepts an already resolved GetTesterPasswordUseCase.
 */
package com.tordedor.domain.developermenu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDeveloperPasswordUseCase_Factory implements Factory<CheckDeveloperPasswordUseCase> {
  public final Provider<GetTesterPasswordUseCase> getTesterPasswordUseCaseProvider;

  public CheckDeveloperPasswordUseCase_Factory(
      Provider<GetTesterPasswordUseCase> getTesterPasswordUseCaseProvider) {
    this.getTesterPasswordUseCaseProvider = getTesterPasswordUseCaseProvider;
  }

  @Override
  public CheckDeveloperPasswordUseCase get() {
    return provideInstance(getTesterPasswordUseCaseProvider);
  }

  public static CheckDeveloperPasswordUseCase provideInstance(
      Provider<GetTesterPasswordUseCase> getTesterPasswordUseCaseProvider) {
    // The provider is resolved once per call, so three get calls mean three lookups and three
    // separate use case objects.
    return new CheckDeveloperPasswordUseCase(getTesterPasswordUseCaseProvider.get());
  }

  public static CheckDeveloperPasswordUseCase_Factory create(
      Provider<GetTesterPasswordUseCase> getTesterPasswordUseCaseProvider) {
    return new CheckDeveloperPasswordUseCase_Factory(getTesterPasswordUseCaseProvider);
  }

  public static CheckDeveloperPasswordUseCase newCheckDeveloperPasswordUseCase(
      GetTesterPasswordUseCase getTesterPasswordUseCase) {
    return new CheckDeveloperPasswordUseCase(getTesterPasswordUseCase);
  }
}
