/*
 * Builds a HaveIBeenPwnedRepository from five collaborators: a HaveIBeenPwnedService, three
 * mappers (PasswordToRequestMapper, ResponseToStringMapper, PasswordToResponseMapper) and a
 * CoroutineDispatcher. Each is held behind a Provider, so nothing is resolved until get() runs.
 * create() only stores the providers, and get() resolves all five and hands them to newInstance().
 * newInstance() forwards them unchanged to the repository constructor.
 */
package tech.pm.apm.core.common.haveibeenpwned.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.common.haveibeenpwned.data.mapper.PasswordToRequestMapper;
import tech.pm.apm.core.common.haveibeenpwned.data.mapper.PasswordToResponseMapper;
import tech.pm.apm.core.common.haveibeenpwned.data.mapper.ResponseToStringMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HaveIBeenPwnedRepository_Factory implements Factory<HaveIBeenPwnedRepository> {
  // Each provider field is final and set once in the constructor, so the factory's dependencies
  // cannot change after creation.
  public final Provider<HaveIBeenPwnedService> serviceProvider;

  public final Provider<PasswordToRequestMapper> passwordToRequestMapperProvider;

  public final Provider<ResponseToStringMapper> responseToStringMapperProvider;

  public final Provider<PasswordToResponseMapper> passwordToResponseMapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HaveIBeenPwnedRepository_Factory(Provider<HaveIBeenPwnedService> serviceProvider,
      Provider<PasswordToRequestMapper> passwordToRequestMapperProvider,
      Provider<ResponseToStringMapper> responseToStringMapperProvider,
      Provider<PasswordToResponseMapper> passwordToResponseMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.passwordToRequestMapperProvider = passwordToRequestMapperProvider;
    this.responseToStringMapperProvider = responseToStringMapperProvider;
    this.passwordToResponseMapperProvider = passwordToResponseMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HaveIBeenPwnedRepository get() {
    // Providers are resolved left to right in constructor order, service first and dispatcher
    // last. Every call builds a new repository with freshly requested dependencies.
    return newInstance(serviceProvider.get(), passwordToRequestMapperProvider.get(), responseToStringMapperProvider.get(), passwordToResponseMapperProvider.get(), dispatcherProvider.get());
  }

  public static HaveIBeenPwnedRepository_Factory create(
      Provider<HaveIBeenPwnedService> serviceProvider,
      Provider<PasswordToRequestMapper> passwordToRequestMapperProvider,
      Provider<ResponseToStringMapper> responseToStringMapperProvider,
      Provider<PasswordToResponseMapper> passwordToResponseMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Performs no validation; a null provider would only surface as a NullPointerException when
    // get() calls it.
    return new HaveIBeenPwnedRepository_Factory(serviceProvider, passwordToRequestMapperProvider, responseToStringMapperProvider, passwordToResponseMapperProvider, dispatcherProvider);
  }

  // Parameter order must match the repository constructor, which receives these five values
  // exactly as given.
  public static HaveIBeenPwnedRepository newInstance(HaveIBeenPwnedService service,
      PasswordToRequestMapper passwordToRequestMapper,
      ResponseToStringMapper responseToStringMapper,
      PasswordToResponseMapper passwordToResponseMapper, CoroutineDispatcher dispatcher) {
    return new HaveIBeenPwnedRepository(service, passwordToRequestMapper, responseToStringMapper, passwordToResponseMapper, dispatcher);
  }
}
