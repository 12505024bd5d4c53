/*
 * Builds HaveIBeenPwnedUseCase objects for dependency injection from one Provider for each of its
 * four collaborators: the service and three mappers. The injector calls get(), which passes the
 * stored providers to provideInstance. That method resolves each provider once and hands the four
 * results to the use case constructor. Nothing is cached here, so every get() call yields a new
 * use case; whether the collaborators inside it are shared depends on the providers passed in.
 */
package com.tordedor.domain.haveibeenpwned;

import com.tordedor.data.thirdparty.HaveIBeenPwnedService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HaveIBeenPwnedUseCase_Factory implements Factory<HaveIBeenPwnedUseCase> {
  public final Provider<HaveIBeenPwnedService> serviceProvider;

  public final Provider<PasswordToRequestMapper> requestMapperProvider;

  public final Provider<ResponseToStringMapper> responseToStringMapperProvider;

  public final Provider<PasswordToResponseMapper> responseMapperProvider;

  /**
   * Only stores the providers, without resolving or null-checking them, so a null provider
   * surfaces as a NullPointerException when get() first runs rather than here.
   */
  public HaveIBeenPwnedUseCase_Factory(Provider<HaveIBeenPwnedService> serviceProvider,
      Provider<PasswordToRequestMapper> requestMapperProvider,
      Provider<ResponseToStringMapper> responseToStringMapperProvider,
      Provider<PasswordToResponseMapper> responseMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.responseToStringMapperProvider = responseToStringMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public HaveIBeenPwnedUseCase get() {
    return provideInstance(serviceProvider, requestMapperProvider, responseToStringMapperProvider, responseMapperProvider);
  }

  public static HaveIBeenPwnedUseCase_Factory create(
      Provider<HaveIBeenPwnedService> serviceProvider,
      Provider<PasswordToRequestMapper> requestMapperProvider,
      Provider<ResponseToStringMapper> responseToStringMapperProvider,
      Provider<PasswordToResponseMapper> responseMapperProvider) {
    return new HaveIBeenPwnedUseCase_Factory(serviceProvider, requestMapperProvider, responseToStringMapperProvider, responseMapperProvider);
  }

  /**
   * Takes collaborators that are already resolved, so no Provider is consulted; the four arguments
   * go to the use case constructor in the same order.
   */
  public static HaveIBeenPwnedUseCase newHaveIBeenPwnedUseCase(HaveIBeenPwnedService service,
      PasswordToRequestMapper requestMapper, ResponseToStringMapper responseToStringMapper,
      PasswordToResponseMapper responseMapper) {
    return new HaveIBeenPwnedUseCase(service, requestMapper, responseToStringMapper, responseMapper);
  }

  public static HaveIBeenPwnedUseCase provideInstance(
      Provider<HaveIBeenPwnedService> serviceProvider,
      Provider<PasswordToRequestMapper> requestMapperProvider,
      Provider<ResponseToStringMapper> responseToStringMapperProvider,
      Provider<PasswordToResponseMapper> responseMapperProvider) {
    // Java evaluates these arguments left to right, so the service is resolved first and the
    // response mapper last; if any get() throws, the providers after it are never asked and no use
    // case is built.
    return new HaveIBeenPwnedUseCase(serviceProvider.get(), requestMapperProvider.get(), responseToStringMapperProvider.get(), responseMapperProvider.get());
  }
}
