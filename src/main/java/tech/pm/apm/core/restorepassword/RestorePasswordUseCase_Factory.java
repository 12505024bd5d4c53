/*
 * Builds RestorePasswordUseCase objects for Dagger by taking a CoroutineDispatcher from the
 * provider and passing it to the use case constructor. get() reads the provider on every call, so
 * each call yields a new use case.
 */
package tech.pm.apm.core.restorepassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RestorePasswordUseCase_Factory implements Factory<RestorePasswordUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RestorePasswordUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RestorePasswordUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static RestorePasswordUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RestorePasswordUseCase_Factory(dispatcherProvider);
  }

  /**
   * Static path for callers that already hold a dispatcher. get() routes through it, so both paths
   * build the use case the same way.
   */
  public static RestorePasswordUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new RestorePasswordUseCase(dispatcher);
  }
}
