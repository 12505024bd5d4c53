/*
 * Injects a FormApiSignUpContentFragment with a navigator factory, a presenter and a spannable
 * creator. The navigator factory goes through the static helper in
 * NewBaseFragment_MembersInjector, so that class's code handles the base-class member. The
 * presenter and spannable creator are written straight into fields of the fragment.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.SpannableCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormApiSignUpContentFragment_MembersInjector
    implements MembersInjector<FormApiSignUpContentFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<FormApiSignUpContentPresenter> presenterProvider;

  public final Provider<SpannableCreator> spannableCreatorProvider;

  public FormApiSignUpContentFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<FormApiSignUpContentPresenter> presenterProvider,
      Provider<SpannableCreator> spannableCreatorProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.spannableCreatorProvider = spannableCreatorProvider;
  }

  public static MembersInjector<FormApiSignUpContentFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<FormApiSignUpContentPresenter> presenterProvider,
      Provider<SpannableCreator> spannableCreatorProvider) {
    return new FormApiSignUpContentFragment_MembersInjector(
        globalNavigatorFactoryProvider, presenterProvider, spannableCreatorProvider);
  }

  @Override
  public void injectMembers(FormApiSignUpContentFragment instance) {
    // The base-class member is injected first, then the subclass's own fields. Each provider is
    // queried just before its value is assigned.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(
        instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSpannableCreator(instance, spannableCreatorProvider.get());
  }

  public static void injectPresenter(
      FormApiSignUpContentFragment instance, FormApiSignUpContentPresenter presenter) {
    // This is a plain assignment: the field must be non-private for code in this package to set
    // it, and a null value is stored as is.
    instance.presenter = presenter;
  }

  public static void injectSpannableCreator(
      FormApiSignUpContentFragment instance, SpannableCreator spannableCreator) {
    // Can also be called on its own to replace only the spannable creator.
    instance.spannableCreator = spannableCreator;
  }
}
