/*
 * Fills the injectable fields of a NewProfileFragment from four Dagger providers held by this
 * injector. The constructor or the static create only stores the providers. Each injectMembers
 * call asks every provider for a value once and assigns it. The navigator factory goes through the
 * base fragment's injector, and the presenter, helper and brand repository go through the static
 * helpers below. Those helpers only assign a field, so they can also be called directly with
 * ready-made objects.
 */
package com.tordedor.presentation.profile.authenticated;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.ExtraApplicationsOpenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProfileFragment_MembersInjector implements MembersInjector<NewProfileFragment> {
  /**
   * Kept as providers rather than values so nothing is resolved until injectMembers runs.
   */
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactory;

  public final Provider<NewProfilePresenter> presenter;

  public final Provider<ExtraApplicationsOpenHelper> extraApplicationsOpenHelper;

  public final Provider<BrandRepository> brandRepository;

  public NewProfileFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactory,
      Provider<NewProfilePresenter> presenter,
      Provider<ExtraApplicationsOpenHelper> extraApplicationsOpenHelper,
      Provider<BrandRepository> brandRepository) {
    this.globalNavigatorFactory = globalNavigatorFactory;
    this.presenter = presenter;
    this.extraApplicationsOpenHelper = extraApplicationsOpenHelper;
    this.brandRepository = brandRepository;
  }

  public static MembersInjector<NewProfileFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactory,
      Provider<NewProfilePresenter> presenter,
      Provider<ExtraApplicationsOpenHelper> extraApplicationsOpenHelper,
      Provider<BrandRepository> brandRepository) {
    return new NewProfileFragment_MembersInjector(globalNavigatorFactory, presenter, extraApplicationsOpenHelper, brandRepository);
  }

  @Override
  public void injectMembers(NewProfileFragment instance) {
    // The base-class field is set first, then the subclass fields. Each get runs on every
    // injection, so whether two fragments share an object depends on how each provider is scoped,
    // not on this class.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactory.get());
    injectPresenter(instance, presenter.get());
    injectExtraApplicationsOpenHelper(instance, extraApplicationsOpenHelper.get());
    injectBrandRepository(instance, brandRepository.get());
  }

  /**
   * Plain field assignment with no null check: a null argument leaves the fragment's presenter
   * field null.
   */
  public static void injectPresenter(NewProfileFragment instance, NewProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectExtraApplicationsOpenHelper(NewProfileFragment instance,
      ExtraApplicationsOpenHelper extraApplicationsOpenHelper) {
    instance.extraApplicationsOpenHelper = extraApplicationsOpenHelper;
  }

  public static void injectBrandRepository(NewProfileFragment instance,
      BrandRepository brandRepository) {
    instance.brandRepository = brandRepository;
  }
}
