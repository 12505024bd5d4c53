/*
 * Sets three dependencies on a FormApiV1SignUpProcessFragment after it is constructed. The
 * navigator factory goes through NewBaseFragment_MembersInjector, so the field that receives it is
 * written by the base fragment's setter. The presenter and the preferences repository are written
 * by this class's own static setters. The constructor and create only store the providers, and
 * nothing is fetched from them until injectMembers runs.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormApiV1SignUpProcessFragment_MembersInjector implements MembersInjector<FormApiV1SignUpProcessFragment> {
  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public final Provider<FormApiV1SignUpProcessPresenter> presenterProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public FormApiV1SignUpProcessFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<FormApiV1SignUpProcessPresenter> presenterProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<FormApiV1SignUpProcessFragment> create(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<FormApiV1SignUpProcessPresenter> presenterProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new FormApiV1SignUpProcessFragment_MembersInjector(navigatorFactoryProvider, presenterProvider, sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(FormApiV1SignUpProcessFragment instance) {
    // The base-fragment field is set first and the subclass fields after it, and each provider's
    // get runs exactly once per injectMembers call, in this order.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, navigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Assigns the presenter field directly, so that field must stay non-private and visible within
   * this package for this line to compile.
   */
  public static void injectPresenter(FormApiV1SignUpProcessFragment instance,
      FormApiV1SignUpProcessPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPreferencesRepository(FormApiV1SignUpProcessFragment instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
