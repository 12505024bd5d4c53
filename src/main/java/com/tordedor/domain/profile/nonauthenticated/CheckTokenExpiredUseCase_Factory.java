/*
 * Builds CheckTokenExpiredUseCase objects from a stored Provider of UserTokenExpiredProcessor. get
 * delegates to provideInstance, which asks the provider for a processor and constructs a new use
 * case each time. newCheckTokenExpiredUseCase skips the provider for callers that already hold a
 * processor.
 */
package com.tordedor.domain.profile.nonauthenticated;

import com.tordedor.data.profile.nonauthenticated.UserTokenExpiredProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTokenExpiredUseCase_Factory implements Factory<CheckTokenExpiredUseCase> {
  public final Provider<UserTokenExpiredProcessor> processorProvider;

  public CheckTokenExpiredUseCase_Factory(Provider<UserTokenExpiredProcessor> processorProvider) {
    this.processorProvider = processorProvider;
  }

  @Override
  public CheckTokenExpiredUseCase get() {
    return provideInstance(processorProvider);
  }

  public static CheckTokenExpiredUseCase_Factory create(
      Provider<UserTokenExpiredProcessor> processorProvider) {
    return new CheckTokenExpiredUseCase_Factory(processorProvider);
  }

  public static CheckTokenExpiredUseCase newCheckTokenExpiredUseCase(
      UserTokenExpiredProcessor processor) {
    return new CheckTokenExpiredUseCase(processor);
  }

  public static CheckTokenExpiredUseCase provideInstance(
      Provider<UserTokenExpiredProcessor> processorProvider) {
    // There is no caching, so two get calls return two distinct use cases.
    return new CheckTokenExpiredUseCase(processorProvider.get());
  }
}
