/*
 * Supplies the PariSearchRestApi binding. get pulls a Retrofit from the injected provider and
 * hands it to PariSearchCoreModule.Companion.provideSearchService, then null-checks the result
 * before returning it. Nothing is cached here, so every get call repeats both steps.
 */
package tech.pm.ams.parisearch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.pm.ams.parisearch.data.rest.PariSearchRestApi;

@DaggerGenerated
public final class PariSearchCoreModule_Companion_ProvideSearchServiceFactory implements Factory<PariSearchRestApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PariSearchCoreModule_Companion_ProvideSearchServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PariSearchRestApi get() {
    return provideSearchService(retrofitProvider.get());
  }

  public static PariSearchCoreModule_Companion_ProvideSearchServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PariSearchCoreModule_Companion_ProvideSearchServiceFactory(retrofitProvider);
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws NullPointerException
   * if the module method returns null.
   */
  public static PariSearchRestApi provideSearchService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PariSearchCoreModule.Companion.provideSearchService(retrofit));
  }
}
