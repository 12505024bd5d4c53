/*
 * Creates LoginRouter objects for Dagger from an AuthService, an AdvertisingRepository and a
 * ConfigRepository. The providers are held until get(), which calls provideInstance to resolve all
 * three and construct a new router. Nothing is cached here, so each call yields a separate
 * LoginRouter.
 */
package com.tordedor.domain.profile;

import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.profile.nonauthenticated.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRouter_Factory implements Factory<LoginRouter> {
  public final Provider<AuthService> authServiceProvider;

  public final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public LoginRouter_Factory(Provider<AuthService> authServiceProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public LoginRouter get() {
    return provideInstance(authServiceProvider, advertisingRepositoryProvider, configRepositoryProvider);
  }

  public static LoginRouter_Factory create(Provider<AuthService> authServiceProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new LoginRouter_Factory(authServiceProvider, advertisingRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Resolves the AuthService first, then the advertising and config repositories; if one provider
   * throws, the ones after it are never called and no router is created.
   */
  public static LoginRouter provideInstance(Provider<AuthService> authServiceProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new LoginRouter(authServiceProvider.get(), advertisingRepositoryProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Skips the providers and passes the given instances straight to the LoginRouter constructor.
   */
  public static LoginRouter newLoginRouter(AuthService authService,
      AdvertisingRepository advertisingRepository, ConfigRepository configRepository) {
    return new LoginRouter(authService, advertisingRepository, configRepository);
  }
}
