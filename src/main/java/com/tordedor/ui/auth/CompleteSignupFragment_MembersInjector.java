/*
 * Fills CompleteSignupFragment's presenter field from a Provider: create wraps the provider, and
 * each injectMembers call pulls one presenter and assigns it directly, which works because the
 * field is package-private in the same package.
 */
package com.tordedor.ui.auth;

import com.tordedor.mvp.presenter.auth.CompleteSignupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteSignupFragment_MembersInjector
    implements MembersInjector<CompleteSignupFragment> {
  private final Provider<CompleteSignupPresenter> presenterProvider;

  private CompleteSignupFragment_MembersInjector(Provider<CompleteSignupPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteSignupFragment> create(Provider<CompleteSignupPresenter> presenterProvider) {
    return new CompleteSignupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompleteSignupFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
