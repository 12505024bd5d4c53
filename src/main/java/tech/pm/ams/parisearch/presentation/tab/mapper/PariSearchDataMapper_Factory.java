/*
 * Assembles PariSearchDataMapper objects from two finer mappers, GameUiMapper and SportUiMapper,
 * plus a ResourcesContract and the feature's remote config repository. Every get() pulls one
 * instance from each of the four providers and forwards them, in constructor order, through
 * newInstance. The resulting mapper is one of the dependencies PariSearchTabViewModel_Factory
 * passes into the tab view model.
 */
package tech.pm.ams.parisearch.presentation.tab.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.parisearch.data.config.PariSearchRemoteConfigRepository;

@DaggerGenerated
public final class PariSearchDataMapper_Factory implements Factory<PariSearchDataMapper> {
  /**
   * Supplies one of the two nested mappers. Their own factories in this package build them from
   * application, context, sport, resource and scheme builder dependencies.
   */
  public final Provider<GameUiMapper> gameUiMapperProvider;

  public final Provider<SportUiMapper> sportUiMapperProvider;

  public final Provider<ResourcesContract> resourcesContractProvider;

  public final Provider<PariSearchRemoteConfigRepository> remoteConfigRepositoryProvider;

  public PariSearchDataMapper_Factory(Provider<GameUiMapper> gameUiMapperProvider,
      Provider<SportUiMapper> sportUiMapperProvider,
      Provider<ResourcesContract> resourcesContractProvider,
      Provider<PariSearchRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.gameUiMapperProvider = gameUiMapperProvider;
    this.sportUiMapperProvider = sportUiMapperProvider;
    this.resourcesContractProvider = resourcesContractProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public PariSearchDataMapper get() {
    // A new data mapper is built on each call; whether the nested mappers are shared between data
    // mappers depends on what their providers return.
    return newInstance(gameUiMapperProvider.get(), sportUiMapperProvider.get(), resourcesContractProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static PariSearchDataMapper_Factory create(Provider<GameUiMapper> gameUiMapperProvider,
      Provider<SportUiMapper> sportUiMapperProvider,
      Provider<ResourcesContract> resourcesContractProvider,
      Provider<PariSearchRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PariSearchDataMapper_Factory(gameUiMapperProvider, sportUiMapperProvider, resourcesContractProvider, remoteConfigRepositoryProvider);
  }

  public static PariSearchDataMapper newInstance(GameUiMapper gameUiMapper,
      SportUiMapper sportUiMapper, ResourcesContract resourcesContract,
      PariSearchRemoteConfigRepository remoteConfigRepository) {
    return new PariSearchDataMapper(gameUiMapper, sportUiMapper, resourcesContract, remoteConfigRepository);
  }
}
