/*
 * Supplies ContentPagesListRepository objects built from a single AccountContract Provider. get()
 * reads the Provider once per call and passes the value to newInstance, so each call yields a new
 * repository.
 */
package tech.pm.ams.contentpage.data.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.AccountContract;

@DaggerGenerated
public final class ContentPagesListRepository_Factory implements Factory<ContentPagesListRepository> {
  public final Provider<AccountContract> accountContractProvider;

  public ContentPagesListRepository_Factory(Provider<AccountContract> accountContractProvider) {
    this.accountContractProvider = accountContractProvider;
  }

  @Override
  public ContentPagesListRepository get() {
    return newInstance(accountContractProvider.get());
  }

  public static ContentPagesListRepository_Factory create(
      Provider<AccountContract> accountContractProvider) {
    return new ContentPagesListRepository_Factory(accountContractProvider);
  }

  /**
   * Used when an AccountContract is already at hand, bypassing the Provider and the factory
   * instance.
   */
  public static ContentPagesListRepository newInstance(AccountContract accountContract) {
    return new ContentPagesListRepository(accountContract);
  }
}
