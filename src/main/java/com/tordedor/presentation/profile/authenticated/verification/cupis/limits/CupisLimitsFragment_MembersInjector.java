/*
 * Fills the dependencies of a CupisLimitsFragment: a GlobalNavigatorFactory held by its base
 * fragment, plus its own CupisLimitsPresenter and SpannableCreator. injectMembers resolves each
 * provider once per call and writes the values in that order. The inherited field is set through
 * NewBaseFragment_MembersInjector and the other two through the static setters below.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.limits;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.SpannableCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CupisLimitsFragment_MembersInjector implements MembersInjector<CupisLimitsFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<CupisLimitsPresenter> cupisLimitsPresenterProvider;

  public final Provider<SpannableCreator> spannableCreatorProvider;

  public CupisLimitsFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<CupisLimitsPresenter> cupisLimitsPresenterProvider,
      Provider<SpannableCreator> spannableCreatorProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.cupisLimitsPresenterProvider = cupisLimitsPresenterProvider;
    this.spannableCreatorProvider = spannableCreatorProvider;
  }

  public static MembersInjector<CupisLimitsFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<CupisLimitsPresenter> cupisLimitsPresenterProvider,
      Provider<SpannableCreator> spannableCreatorProvider) {
    return new CupisLimitsFragment_MembersInjector(globalNavigatorFactoryProvider, cupisLimitsPresenterProvider, spannableCreatorProvider);
  }

  @Override
  public void injectMembers(CupisLimitsFragment instance) {
    // The base fragment's navigator factory is set before the fragment's own fields; if a provider
    // throws, the fields after it stay unset.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, cupisLimitsPresenterProvider.get());
    injectSpannableCreator(instance, spannableCreatorProvider.get());
  }

  /**
   * Static so one field can be set without the other providers; it writes the field directly and
   * stores null as given.
   */
  public static void injectPresenter(CupisLimitsFragment instance,
      CupisLimitsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSpannableCreator(CupisLimitsFragment instance,
      SpannableCreator spannableCreator) {
    instance.spannableCreator = spannableCreator;
  }
}
