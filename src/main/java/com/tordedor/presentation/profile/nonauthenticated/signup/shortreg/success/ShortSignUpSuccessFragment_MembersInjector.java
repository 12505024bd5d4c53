/*
 * Gives a ShortSignUpSuccessFragment its presenter through Dagger's MembersInjector. injectMembers
 * calls the Provider's get() on each call and writes the result straight into the fragment's
 * field.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.success;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the presenter of a ShortSignUpSuccessFragment.
 */
public final class ShortSignUpSuccessFragment_MembersInjector implements MembersInjector<ShortSignUpSuccessFragment> {
  public final Provider<ShortSignUpSuccessPresenter> presenterProvider;

  public ShortSignUpSuccessFragment_MembersInjector(
      Provider<ShortSignUpSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShortSignUpSuccessFragment> create(
      Provider<ShortSignUpSuccessPresenter> presenterProvider) {
    return new ShortSignUpSuccessFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShortSignUpSuccessFragment instance) {
    // This is the fragment's only injected field, so a throwing get() leaves the presenter unset.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShortSignUpSuccessFragment instance, ShortSignUpSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
