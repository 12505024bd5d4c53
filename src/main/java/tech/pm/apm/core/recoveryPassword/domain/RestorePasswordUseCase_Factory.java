/*
 * Supplies RestorePasswordUseCase objects built from a RestorePasswordService and a
 * CoroutineDispatcher; get() resolves both providers and delegates to newInstance. Unlike
 * LoadRestorePasswordUseCase, this use case takes the service directly rather than a
 * RestorePasswordRepository.
 */
package tech.pm.apm.core.recoveryPassword.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.recoveryPassword.data.RestorePasswordService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestorePasswordUseCase_Factory implements Factory<RestorePasswordUseCase> {
  public final Provider<RestorePasswordService> serviceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RestorePasswordUseCase_Factory(Provider<RestorePasswordService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RestorePasswordUseCase get() {
    // The service is fetched before the dispatcher. A new use case is built on every call, so
    // sharing one instance has to come from scoping outside this class.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static RestorePasswordUseCase_Factory create(
      Provider<RestorePasswordService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RestorePasswordUseCase_Factory(serviceProvider, dispatcherProvider);
  }

  public static RestorePasswordUseCase newInstance(RestorePasswordService service,
      CoroutineDispatcher dispatcher) {
    return new RestorePasswordUseCase(service, dispatcher);
  }
}
