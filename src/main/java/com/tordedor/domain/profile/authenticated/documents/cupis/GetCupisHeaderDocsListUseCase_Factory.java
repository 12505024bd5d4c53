/*
 * Supplies GetCupisHeaderDocsListUseCase objects, wiring a CupisService, a CupisStatusMapper and
 * the AccountManager into the use case constructor. The three providers are fixed at construction.
 * get() resolves all three through provideInstance and returns a new use case each time. The
 * mapper dependency is the type built by CupisStatusMapper_Factory in the same package, but the
 * caller of create() decides which provider is actually passed in.
 */
package com.tordedor.domain.profile.authenticated.documents.cupis;

import com.tordedor.data.profile.authenticated.cupis.CupisService;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCupisHeaderDocsListUseCase_Factory implements Factory<GetCupisHeaderDocsListUseCase> {
  public final Provider<CupisService> cupisServiceProvider;

  public final Provider<CupisStatusMapper> cupisStatusMapperProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public GetCupisHeaderDocsListUseCase_Factory(Provider<CupisService> cupisServiceProvider,
      Provider<CupisStatusMapper> cupisStatusMapperProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.cupisServiceProvider = cupisServiceProvider;
    this.cupisStatusMapperProvider = cupisStatusMapperProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public GetCupisHeaderDocsListUseCase get() {
    return provideInstance(cupisServiceProvider, cupisStatusMapperProvider, accountManagerProvider);
  }

  public static GetCupisHeaderDocsListUseCase_Factory create(
      Provider<CupisService> cupisServiceProvider,
      Provider<CupisStatusMapper> cupisStatusMapperProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new GetCupisHeaderDocsListUseCase_Factory(cupisServiceProvider, cupisStatusMapperProvider, accountManagerProvider);
  }

  public static GetCupisHeaderDocsListUseCase provideInstance(
      Provider<CupisService> cupisServiceProvider,
      Provider<CupisStatusMapper> cupisStatusMapperProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Resolution order is service, then mapper, then account manager. An exception from any
    // provider propagates out of get(), and no use case is built.
    return new GetCupisHeaderDocsListUseCase(cupisServiceProvider.get(), cupisStatusMapperProvider.get(), accountManagerProvider.get());
  }

  public static GetCupisHeaderDocsListUseCase newGetCupisHeaderDocsListUseCase(
      CupisService cupisService, CupisStatusMapper cupisStatusMapper,
      AccountManager accountManager) {
    // Takes ready instances in the same order as provideInstance.
    return new GetCupisHeaderDocsListUseCase(cupisService, cupisStatusMapper, accountManager);
  }
}
