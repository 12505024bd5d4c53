/*
 * Turns a Retrofit into a ChangePasswordService by delegating to ApmNetworkModule.INSTANCE. get()
 * pulls Retrofit from the stored provider, while the static method lets a caller pass a Retrofit
 * directly, as DaggerApmCoreComponent does.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.pm.apm.core.changepassword.data.service.ChangePasswordService;

@DaggerGenerated
public final class ApmNetworkModule_ProvideChangePasswordServiceFactory implements Factory<ChangePasswordService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApmNetworkModule_ProvideChangePasswordServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangePasswordService get() {
    // Nothing is cached here: every get() reads the provider again and asks the module for a
    // service again.
    return provideChangePasswordService(retrofitProvider.get());
  }

  public static ApmNetworkModule_ProvideChangePasswordServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApmNetworkModule_ProvideChangePasswordServiceFactory(retrofitProvider);
  }

  public static ChangePasswordService provideChangePasswordService(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException instead of a returned null.
    return Preconditions.checkNotNullFromProvides(ApmNetworkModule.INSTANCE.provideChangePasswordService(retrofit));
  }
}
