/*
 * Builds a FormApiFieldDataModelMapper around a BrandConfigContract, fetching the brand config
 * from its Provider only when get() runs.
 */
package tech.pm.apm.core.common.formapi.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.general.BrandConfigContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormApiFieldDataModelMapper_Factory implements Factory<FormApiFieldDataModelMapper> {
  public final Provider<BrandConfigContract> brandConfigProvider;

  public FormApiFieldDataModelMapper_Factory(Provider<BrandConfigContract> brandConfigProvider) {
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public FormApiFieldDataModelMapper get() {
    // Each call asks the provider again and creates a new mapper, so the mapper gets whatever
    // BrandConfigContract the provider returns at that moment.
    return newInstance(brandConfigProvider.get());
  }

  public static FormApiFieldDataModelMapper_Factory create(
      Provider<BrandConfigContract> brandConfigProvider) {
    return new FormApiFieldDataModelMapper_Factory(brandConfigProvider);
  }

  // Usable without Dagger by passing a config directly.
  public static FormApiFieldDataModelMapper newInstance(BrandConfigContract brandConfig) {
    return new FormApiFieldDataModelMapper(brandConfig);
  }
}
