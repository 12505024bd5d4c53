/*
 * Assembles PariSearchRestRepository from a PariSearchRestApi, a PariSearchResponseMapper and a
 * PariSearchRemoteConfigRepository. create or the constructor stores the three providers, and get
 * resolves them and hands them to newInstance, which runs the repository constructor. Each get
 * therefore yields a new repository instance.
 */
package tech.pm.ams.parisearch.data.rest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.parisearch.data.config.PariSearchRemoteConfigRepository;
import tech.pm.ams.parisearch.data.rest.mapper.PariSearchResponseMapper;

@DaggerGenerated
public final class PariSearchRestRepository_Factory implements Factory<PariSearchRestRepository> {
  /**
   * Kept as a provider so the REST API object is obtained only when a repository is actually
   * built.
   */
  public final Provider<PariSearchRestApi> restApiProvider;

  public final Provider<PariSearchResponseMapper> responseMapperProvider;

  public final Provider<PariSearchRemoteConfigRepository> remoteConfigRepositoryProvider;

  public PariSearchRestRepository_Factory(Provider<PariSearchRestApi> restApiProvider,
      Provider<PariSearchResponseMapper> responseMapperProvider,
      Provider<PariSearchRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.restApiProvider = restApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public PariSearchRestRepository get() {
    // Arguments are passed in the order restApi, responseMapper, remoteConfigRepository, which is
    // the order newInstance and the repository constructor expect.
    return newInstance(restApiProvider.get(), responseMapperProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static PariSearchRestRepository_Factory create(Provider<PariSearchRestApi> restApiProvider,
      Provider<PariSearchResponseMapper> responseMapperProvider,
      Provider<PariSearchRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PariSearchRestRepository_Factory(restApiProvider, responseMapperProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Constructs the repository from three dependencies the caller already holds and skips provider
   * lookup.
   */
  public static PariSearchRestRepository newInstance(PariSearchRestApi restApi,
      PariSearchResponseMapper responseMapper,
      PariSearchRemoteConfigRepository remoteConfigRepository) {
    return new PariSearchRestRepository(restApi, responseMapper, remoteConfigRepository);
  }
}
