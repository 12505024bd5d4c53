/*
 * Builds UserService from Retrofit by delegating to ApmNetworkModule.INSTANCE, either from get()
 * with a provider kept since construction or from the static method given a Retrofit directly.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.pm.apm.core.network.service.UserService;

@DaggerGenerated
public final class ApmNetworkModule_ProvideUserServiceFactory implements Factory<UserService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApmNetworkModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Every call fetches Retrofit and asks the module again; the factory caches nothing.
    return provideUserService(retrofitProvider.get());
  }

  public static ApmNetworkModule_ProvideUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApmNetworkModule_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserService provideUserService(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApmNetworkModule.INSTANCE.provideUserService(retrofit));
  }
}
