/*
 * Fills the three injected fields of a PersonalDataSingleFieldFragment. The constructor or create
 * keeps one provider per field, and injectMembers reads each provider once per call and writes the
 * values.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the navigator factory through NewBaseFragment_MembersInjector, then the presenter and the brand repository.
 */
public final class PersonalDataSingleFieldFragment_MembersInjector implements MembersInjector<PersonalDataSingleFieldFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  /**
   * Typed for PersonalDataSinglePresenter, not the form's PersonalDataPresenter; injectPresenter
   * writes it into the fragment's presenter field.
   */
  public final Provider<PersonalDataSinglePresenter> presenterProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public PersonalDataSingleFieldFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<PersonalDataSinglePresenter> presenterProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, to which it only forwards.
   */
  public static MembersInjector<PersonalDataSingleFieldFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<PersonalDataSinglePresenter> presenterProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    return new PersonalDataSingleFieldFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider, brandRepositoryProvider);
  }

  /**
   * A second call on the same fragment fetches fresh values and overwrites all three fields.
   */
  @Override
  public void injectMembers(PersonalDataSingleFieldFragment instance) {
    // The navigator factory field belongs to the base fragment, so its static setter lives in the
    // base injector.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBrandRepository(instance, brandRepositoryProvider.get());
  }

  public static void injectPresenter(PersonalDataSingleFieldFragment instance, PersonalDataSinglePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field write with no check; being static, it works without an injector instance.
   */
  public static void injectBrandRepository(PersonalDataSingleFieldFragment instance, BrandRepository brandRepository) {
    instance.brandRepository = brandRepository;
  }
}
