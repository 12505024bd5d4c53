/*
 * Builds FormApiV1SignUpMapper objects from four collaborators: remote configuration, SIM data, a
 * currency mapper and a field data model mapper. The factory only holds their providers. Each
 * get() resolves all four through provideInstance and constructs a fresh mapper. create is the
 * entry point that wires the providers in. newFormApiV1SignUpMapper serves callers that already
 * hold resolved objects. All three construction paths pass the arguments in the same order the
 * mapper's constructor expects.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.data.sim.SimDataRepository;
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.FormApiFieldDataModelMapper;
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.SignUpCurrencyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormApiV1SignUpMapper_Factory implements Factory<FormApiV1SignUpMapper> {
  /**
   * The four provider fields stay unresolved until get() runs. Building the factory therefore
   * creates none of the mapper's dependencies.
   */
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SimDataRepository> simDataRepositoryProvider;

  public final Provider<SignUpCurrencyMapper> signUpCurrencyMapperProvider;

  public final Provider<FormApiFieldDataModelMapper> formApiFieldDataModelMapperProvider;

  public FormApiV1SignUpMapper_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SimDataRepository> simDataRepositoryProvider,
      Provider<SignUpCurrencyMapper> signUpCurrencyMapperProvider,
      Provider<FormApiFieldDataModelMapper> formApiFieldDataModelMapperProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.simDataRepositoryProvider = simDataRepositoryProvider;
    this.signUpCurrencyMapperProvider = signUpCurrencyMapperProvider;
    this.formApiFieldDataModelMapperProvider = formApiFieldDataModelMapperProvider;
  }

  @Override
  public FormApiV1SignUpMapper get() {
    // get() adds nothing of its own. Routing through the static method keeps one construction path
    // for the graph and for any caller holding its own providers.
    return provideInstance(
        remoteConfigRepositoryProvider,
        simDataRepositoryProvider,
        signUpCurrencyMapperProvider,
        formApiFieldDataModelMapperProvider);
  }

  public static FormApiV1SignUpMapper_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SimDataRepository> simDataRepositoryProvider,
      Provider<SignUpCurrencyMapper> signUpCurrencyMapperProvider,
      Provider<FormApiFieldDataModelMapper> formApiFieldDataModelMapperProvider) {
    return new FormApiV1SignUpMapper_Factory(
        remoteConfigRepositoryProvider,
        simDataRepositoryProvider,
        signUpCurrencyMapperProvider,
        formApiFieldDataModelMapperProvider);
  }

  /**
   * Takes already resolved collaborators. Swapping two arguments of different types fails to
   * compile, so ordering mistakes surface early.
   */
  public static FormApiV1SignUpMapper newFormApiV1SignUpMapper(
      RemoteConfigRepository remoteConfigRepository,
      SimDataRepository simDataRepository,
      SignUpCurrencyMapper signUpCurrencyMapper,
      FormApiFieldDataModelMapper formApiFieldDataModelMapper) {
    return new FormApiV1SignUpMapper(
        remoteConfigRepository,
        simDataRepository,
        signUpCurrencyMapper,
        formApiFieldDataModelMapper);
  }

  public static FormApiV1SignUpMapper provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SimDataRepository> simDataRepositoryProvider,
      Provider<SignUpCurrencyMapper> signUpCurrencyMapperProvider,
      Provider<FormApiFieldDataModelMapper> formApiFieldDataModelMapperProvider) {
    // Each provider is queried once per call, left to right, before the constructor runs. If, for
    // example, the SIM data provider throws, no mapper is returned and the remaining two providers
    // are not asked.
    return new FormApiV1SignUpMapper(
        remoteConfigRepositoryProvider.get(),
        simDataRepositoryProvider.get(),
        signUpCurrencyMapperProvider.get(),
        formApiFieldDataModelMapperProvider.get());
  }
}
