/*
 * Fills the three injected fields of a PersonalDataFragment from three providers kept by the
 * constructor or create. Each injectMembers call fetches one value per provider, so repeated calls
 * overwrite the fields with new values.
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
public final class PersonalDataFragment_MembersInjector implements MembersInjector<PersonalDataFragment> {
  /**
   * Feeds the base-fragment field, which is written through the base injector's static setter and
   * not directly here.
   */
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<PersonalDataPresenter> presenterProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public PersonalDataFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<PersonalDataPresenter> presenterProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  public static MembersInjector<PersonalDataFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<PersonalDataPresenter> presenterProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    return new PersonalDataFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider, brandRepositoryProvider);
  }

  /**
   * The base field comes before the presenter and the brand repository. Those two fields do not
   * depend on each other, so their order only decides which provider is asked first.
   */
  @Override
  public void injectMembers(PersonalDataFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBrandRepository(instance, brandRepositoryProvider.get());
  }

  public static void injectPresenter(PersonalDataFragment instance, PersonalDataPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the brand repository field as given; like injectPresenter, it needs no injector
   * instance.
   */
  public static void injectBrandRepository(PersonalDataFragment instance, BrandRepository brandRepository) {
    instance.brandRepository = brandRepository;
  }
}
