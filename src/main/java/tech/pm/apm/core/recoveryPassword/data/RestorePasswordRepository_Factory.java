/*
 * Builds a RestorePasswordRepository for Dagger from one RestorePasswordService provider. get()
 * asks the provider for a service and passes it to newInstance, which calls the repository
 * constructor.
 */
package tech.pm.apm.core.recoveryPassword.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestorePasswordRepository_Factory implements Factory<RestorePasswordRepository> {
  // Read on every get(), so whether repositories share one service depends on how this provider is
  // scoped.
  public final Provider<RestorePasswordService> serviceProvider;

  public RestorePasswordRepository_Factory(Provider<RestorePasswordService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RestorePasswordRepository get() {
    // A new repository is built on each call; this factory does no caching.
    return newInstance(serviceProvider.get());
  }

  public static RestorePasswordRepository_Factory create(
      Provider<RestorePasswordService> serviceProvider) {
    return new RestorePasswordRepository_Factory(serviceProvider);
  }

  public static RestorePasswordRepository newInstance(RestorePasswordService service) {
    return new RestorePasswordRepository(service);
  }
}
