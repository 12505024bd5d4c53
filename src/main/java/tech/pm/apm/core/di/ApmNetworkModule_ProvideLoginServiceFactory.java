/*
 * Creates LoginService from Retrofit through ApmNetworkModule.INSTANCE, both per get() using the
 * injected Retrofit provider and through a static method that takes Retrofit directly.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.pm.apm.core.auth.login.data.LoginService;

@DaggerGenerated
public final class ApmNetworkModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApmNetworkModule_ProvideLoginServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // Asks the provider for Retrofit on every call and does not keep the service it gets back.
    return provideLoginService(retrofitProvider.get());
  }

  public static ApmNetworkModule_ProvideLoginServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApmNetworkModule_ProvideLoginServiceFactory(retrofitProvider);
  }

  public static LoginService provideLoginService(Retrofit retrofit) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(ApmNetworkModule.INSTANCE.provideLoginService(retrofit));
  }
}
