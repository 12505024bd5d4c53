/*
 * Creates UserWarningsRepository objects for Dagger from four dependencies: an AccountManager, a
 * BrandRepository, a RemoteConfigRepository and a BuildConfigRepository. The constructor or create
 * stores four Providers, and get hands them to the static provideInstance. That method calls get
 * on each Provider in that order and passes the results to the repository constructor.
 * newUserWarningsRepository does the same construction from ready values. Adding or reordering a
 * constructor parameter in UserWarningsRepository means changing the fields, both factory
 * signatures and both construction calls together.
 */
package com.tordedor.data.profile.authenticated.warnings;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.buildconfig.BuildConfigRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWarningsRepository_Factory implements Factory<UserWarningsRepository> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<BuildConfigRepository> buildConfigRepositoryProvider;

  /**
   * Parameters arrive in the same order as the repository constructor's, and create passes them
   * through unchanged.
   */
  public UserWarningsRepository_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.buildConfigRepositoryProvider = buildConfigRepositoryProvider;
  }

  @Override
  public UserWarningsRepository get() {
    // No state is shared between calls: each get reads all four Providers again and builds a
    // separate repository.
    return provideInstance(
        accountManagerProvider,
        brandRepositoryProvider,
        remoteConfigRepositoryProvider,
        buildConfigRepositoryProvider);
  }

  public static UserWarningsRepository_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider) {
    return new UserWarningsRepository_Factory(
        accountManagerProvider, brandRepositoryProvider, remoteConfigRepositoryProvider, buildConfigRepositoryProvider);
  }

  public static UserWarningsRepository newUserWarningsRepository(AccountManager accountManager,
      BrandRepository brandRepository, RemoteConfigRepository remoteConfigRepository,
      BuildConfigRepository buildConfigRepository) {
    return new UserWarningsRepository(accountManager, brandRepository, remoteConfigRepository, buildConfigRepository);
  }

  public static UserWarningsRepository provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BuildConfigRepository> buildConfigRepositoryProvider) {
    // Java evaluates these arguments left to right, so the account manager Provider is resolved
    // first and the build config Provider last, which matters if creating one has side effects.
    return new UserWarningsRepository(
        accountManagerProvider.get(),
        brandRepositoryProvider.get(),
        remoteConfigRepositoryProvider.get(),
        buildConfigRepositoryProvider.get());
  }
}
