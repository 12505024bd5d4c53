/*
 * Creates ContentPageRepository objects from three Providers: the REST API, an account contract
 * and an application contract. create() stores the Providers; get() reads each one afresh, and
 * newInstance passes the three values to the repository constructor in the order restApi,
 * accountContract, applicationContract. Nothing is kept between calls, so each get() builds a
 * separate repository, while any sharing of the API or contracts depends on how their Providers
 * are set up.
 */
package tech.pm.ams.contentpage.data.rest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.AccountContract;
import tech.pm.ams.common.contracts.ApplicationContract;

@DaggerGenerated
public final class ContentPageRepository_Factory implements Factory<ContentPageRepository> {
  public final Provider<ContentPageRestApi> restApiProvider;

  public final Provider<AccountContract> accountContractProvider;

  public final Provider<ApplicationContract> applicationContractProvider;

  public ContentPageRepository_Factory(Provider<ContentPageRestApi> restApiProvider,
      Provider<AccountContract> accountContractProvider,
      Provider<ApplicationContract> applicationContractProvider) {
    this.restApiProvider = restApiProvider;
    this.accountContractProvider = accountContractProvider;
    this.applicationContractProvider = applicationContractProvider;
  }

  @Override
  public ContentPageRepository get() {
    // The three Providers are read left to right on each call; an exception from any of them stops
    // construction before the repository exists.
    return newInstance(restApiProvider.get(), accountContractProvider.get(), applicationContractProvider.get());
  }

  public static ContentPageRepository_Factory create(Provider<ContentPageRestApi> restApiProvider,
      Provider<AccountContract> accountContractProvider,
      Provider<ApplicationContract> applicationContractProvider) {
    return new ContentPageRepository_Factory(restApiProvider, accountContractProvider, applicationContractProvider);
  }

  /**
   * Argument order must match the repository constructor, and since the three parameter types
   * differ, a mismatch fails at compile time.
   */
  public static ContentPageRepository newInstance(ContentPageRestApi restApi,
      AccountContract accountContract, ApplicationContract applicationContract) {
    return new ContentPageRepository(restApi, accountContract, applicationContract);
  }
}
