/*
 * Produces RestorePasswordService by passing Retrofit to ApmNetworkModule.INSTANCE; get() takes
 * Retrofit from the provider given at construction, and the static method accepts a Retrofit
 * directly, which is how DaggerApmCoreComponent calls it.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.pm.apm.core.recoveryPassword.data.RestorePasswordService;

@DaggerGenerated
public final class ApmNetworkModule_ProvideRestorePasswordServiceFactory implements Factory<RestorePasswordService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApmNetworkModule_ProvideRestorePasswordServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestorePasswordService get() {
    // Both the provider lookup and the module call repeat on each get(); no service is stored.
    return provideRestorePasswordService(retrofitProvider.get());
  }

  public static ApmNetworkModule_ProvideRestorePasswordServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApmNetworkModule_ProvideRestorePasswordServiceFactory(retrofitProvider);
  }

  public static RestorePasswordService provideRestorePasswordService(Retrofit retrofit) {
    // A null from the module fails here with NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(ApmNetworkModule.INSTANCE.provideRestorePasswordService(retrofit));
  }
}
