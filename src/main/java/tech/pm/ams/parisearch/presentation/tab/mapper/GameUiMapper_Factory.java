/*
 * Produces GameUiMapper objects from an ApplicationContract and a CustomSchemeBuilder, each held
 * behind a Provider. get() fetches both and passes them to newInstance, which calls the mapper
 * constructor. PariSearchDataMapper_Factory takes a Provider of GameUiMapper, which this factory
 * can supply.
 */
package tech.pm.ams.parisearch.presentation.tab.mapper;

import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ApplicationContract;

@DaggerGenerated
public final class GameUiMapper_Factory implements Factory<GameUiMapper> {
  public final Provider<ApplicationContract> applicationContractProvider;

  public final Provider<CustomSchemeBuilder> customSchemeBuilderProvider;

  public GameUiMapper_Factory(Provider<ApplicationContract> applicationContractProvider,
      Provider<CustomSchemeBuilder> customSchemeBuilderProvider) {
    this.applicationContractProvider = applicationContractProvider;
    this.customSchemeBuilderProvider = customSchemeBuilderProvider;
  }

  @Override
  public GameUiMapper get() {
    // The application contract is fetched before the scheme builder, matching the order of the
    // mapper constructor's parameters.
    return newInstance(applicationContractProvider.get(), customSchemeBuilderProvider.get());
  }

  public static GameUiMapper_Factory create(
      Provider<ApplicationContract> applicationContractProvider,
      Provider<CustomSchemeBuilder> customSchemeBuilderProvider) {
    return new GameUiMapper_Factory(applicationContractProvider, customSchemeBuilderProvider);
  }

  public static GameUiMapper newInstance(ApplicationContract applicationContract,
      CustomSchemeBuilder customSchemeBuilder) {
    return new GameUiMapper(applicationContract, customSchemeBuilder);
  }
}
