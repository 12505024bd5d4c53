/*
 * Supplies GetTvGamesDiscoveryPathUseCase objects to Dagger, each built around the BrandRepository
 * from one provider. create and the constructor keep the provider unresolved. get resolves it via
 * provideInstance and builds a new use case each time, while newGetTvGamesDiscoveryPathUseCase
 * accepts the repository directly.
 */
package com.tordedor.domain.discovery;

import com.tordedor.data.brand.BrandRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTvGamesDiscoveryPathUseCase_Factory implements Factory<GetTvGamesDiscoveryPathUseCase> {
  public final Provider<BrandRepository> brandRepositoryProvider;

  public GetTvGamesDiscoveryPathUseCase_Factory(
      Provider<BrandRepository> brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public GetTvGamesDiscoveryPathUseCase get() {
    return provideInstance(brandRepositoryProvider);
  }

  public static GetTvGamesDiscoveryPathUseCase provideInstance(
      Provider<BrandRepository> brandRepositoryProvider) {
    // The repository is fetched at construction time, not when the factory is made, so each get
    // repeats the lookup.
    return new GetTvGamesDiscoveryPathUseCase(brandRepositoryProvider.get());
  }

  public static GetTvGamesDiscoveryPathUseCase_Factory create(
      Provider<BrandRepository> brandRepositoryProvider) {
    return new GetTvGamesDiscoveryPathUseCase_Factory(brandRepositoryProvider);
  }

  public static GetTvGamesDiscoveryPathUseCase newGetTvGamesDiscoveryPathUseCase(
      BrandRepository brandRepository) {
    return new GetTvGamesDiscoveryPathUseCase(brandRepository);
  }
}
