/*
 * Creates ContentPagesListMapper from an application-contract provider and an account-contract
 * provider. get pulls both providers on every call and builds a new, uncached mapper. create wraps
 * the providers, and newInstance builds directly from values already in hand.
 */
package tech.pm.ams.contentpage.domain.provider.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.AccountContract;
import tech.pm.ams.common.contracts.ApplicationContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentPagesListMapper_Factory implements Factory<ContentPagesListMapper> {
  public final Provider<ApplicationContract> applicationContractProvider;

  public final Provider<AccountContract> accountContractProvider;

  public ContentPagesListMapper_Factory(
      Provider<ApplicationContract> applicationContractProvider,
      Provider<AccountContract> accountContractProvider) {
    this.applicationContractProvider = applicationContractProvider;
    this.accountContractProvider = accountContractProvider;
  }

  @Override
  public ContentPagesListMapper get() {
    // The arguments go application first, then account, matching the constructor.
    return newInstance(applicationContractProvider.get(), accountContractProvider.get());
  }

  public static ContentPagesListMapper_Factory create(
      Provider<ApplicationContract> applicationContractProvider,
      Provider<AccountContract> accountContractProvider) {
    return new ContentPagesListMapper_Factory(applicationContractProvider, accountContractProvider);
  }

  public static ContentPagesListMapper newInstance(ApplicationContract applicationContract,
      AccountContract accountContract) {
    return new ContentPagesListMapper(applicationContract, accountContract);
  }
}
