/*
 * Supplies HaveIBeenPwnedService from Retrofit via ApmNetworkModule.INSTANCE, either through get()
 * with a Retrofit provider held from construction or through the static method taking Retrofit
 * itself, which the component uses.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.pm.apm.core.common.haveibeenpwned.data.HaveIBeenPwnedService;

@DaggerGenerated
public final class ApmNetworkModule_ProvideHaveIBeenPwnedServiceFactory implements Factory<HaveIBeenPwnedService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApmNetworkModule_ProvideHaveIBeenPwnedServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HaveIBeenPwnedService get() {
    // Each call re-reads the provider and repeats the module call; this factory keeps no result
    // between calls.
    return provideHaveIBeenPwnedService(retrofitProvider.get());
  }

  public static ApmNetworkModule_ProvideHaveIBeenPwnedServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApmNetworkModule_ProvideHaveIBeenPwnedServiceFactory(retrofitProvider);
  }

  public static HaveIBeenPwnedService provideHaveIBeenPwnedService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApmNetworkModule.INSTANCE.provideHaveIBeenPwnedService(retrofit));
  }
}
