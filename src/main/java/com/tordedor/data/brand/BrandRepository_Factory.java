/*
 * Supplies BrandRepository, built from a ConfigRepository and an AccountManager. The two providers
 * are kept until get() passes them to provideInstance. There, ConfigRepository is resolved before
 * AccountManager, matching the constructor's parameter order, and a new repository is returned on
 * each call.
 */
package com.tordedor.data.brand;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandRepository_Factory implements Factory<BrandRepository> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public BrandRepository_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public BrandRepository get() {
    return provideInstance(configRepositoryProvider, accountManagerProvider);
  }

  public static BrandRepository_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new BrandRepository_Factory(configRepositoryProvider, accountManagerProvider);
  }

  /**
   * Constructs the repository from dependencies that are already resolved, with no provider
   * lookups.
   */
  public static BrandRepository newBrandRepository(ConfigRepository configRepository,
      AccountManager accountManager) {
    return new BrandRepository(configRepository, accountManager);
  }

  public static BrandRepository provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Both get() calls happen on every invocation, so this factory caches nothing between
    // requests.
    return new BrandRepository(configRepositoryProvider.get(), accountManagerProvider.get());
  }
}
