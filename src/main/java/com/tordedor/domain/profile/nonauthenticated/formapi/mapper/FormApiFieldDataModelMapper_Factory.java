/*
 * Supplies FormApiFieldDataModelMapper objects built around a BrandRepository taken from a stored
 * Provider. create only stores the provider. get resolves it through provideInstance and builds a
 * new mapper per call, while newFormApiFieldDataModelMapper accepts a repository already in hand.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.mapper;

import com.tordedor.data.brand.BrandRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormApiFieldDataModelMapper_Factory
    implements Factory<FormApiFieldDataModelMapper> {
  public final Provider<BrandRepository> brandRepositoryProvider;

  public FormApiFieldDataModelMapper_Factory(
      Provider<BrandRepository> brandRepositoryProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public FormApiFieldDataModelMapper get() {
    return provideInstance(brandRepositoryProvider);
  }

  public static FormApiFieldDataModelMapper_Factory create(
      Provider<BrandRepository> brandRepositoryProvider) {
    return new FormApiFieldDataModelMapper_Factory(brandRepositoryProvider);
  }

  public static FormApiFieldDataModelMapper newFormApiFieldDataModelMapper(
      BrandRepository brandRepository) {
    return new FormApiFieldDataModelMapper(brandRepository);
  }

  public static FormApiFieldDataModelMapper provideInstance(
      Provider<BrandRepository> brandRepositoryProvider) {
    // The repository is fetched here on each call, so the factory never holds a repository itself.
    return new FormApiFieldDataModelMapper(brandRepositoryProvider.get());
  }
}
