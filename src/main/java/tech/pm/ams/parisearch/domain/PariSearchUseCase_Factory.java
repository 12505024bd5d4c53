/*
 * Constructs PariSearchUseCase by calling its constructor directly rather than through a module
 * method. The use case has three collaborators: a rest repository, a sport event repository and a
 * domain mapper. get resolves the three providers left to right and passes them to newInstance,
 * which forwards them to the constructor in that same order. No null check is applied, because a
 * constructor cannot return null. Each get call builds a new use case, and each of the three
 * providers is asked again.
 */
package tech.pm.ams.parisearch.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.parisearch.data.rest.PariSearchRestRepository;
import tech.pm.ams.parisearch.data.sport.PariSearchSportEventRepository;
import tech.pm.ams.parisearch.domain.mapper.PariSearchDomainMapper;

@DaggerGenerated
public final class PariSearchUseCase_Factory implements Factory<PariSearchUseCase> {
  public final Provider<PariSearchRestRepository> restRepositoryProvider;

  public final Provider<PariSearchSportEventRepository> sportEventRepositoryProvider;

  public final Provider<PariSearchDomainMapper> domainMapperProvider;

  public PariSearchUseCase_Factory(Provider<PariSearchRestRepository> restRepositoryProvider,
      Provider<PariSearchSportEventRepository> sportEventRepositoryProvider,
      Provider<PariSearchDomainMapper> domainMapperProvider) {
    this.restRepositoryProvider = restRepositoryProvider;
    this.sportEventRepositoryProvider = sportEventRepositoryProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public PariSearchUseCase get() {
    return newInstance(restRepositoryProvider.get(), sportEventRepositoryProvider.get(), domainMapperProvider.get());
  }

  public static PariSearchUseCase_Factory create(
      Provider<PariSearchRestRepository> restRepositoryProvider,
      Provider<PariSearchSportEventRepository> sportEventRepositoryProvider,
      Provider<PariSearchDomainMapper> domainMapperProvider) {
    return new PariSearchUseCase_Factory(restRepositoryProvider, sportEventRepositoryProvider, domainMapperProvider);
  }

  /**
   * Lets callers build the use case from ready-made dependencies without any providers. The
   * parameter order must follow the PariSearchUseCase constructor.
   */
  public static PariSearchUseCase newInstance(PariSearchRestRepository restRepository,
      PariSearchSportEventRepository sportEventRepository, PariSearchDomainMapper domainMapper) {
    return new PariSearchUseCase(restRepository, sportEventRepository, domainMapper);
  }
}
