/*
 * Sets a SignupFragment's presenter field from a presenter provider. create builds the injector.
 * Each injectMembers call fetches a presenter from the provider and rejects a null fragment.
 */
package com.tordedor.ui.auth;

import com.tordedor.mvp.presenter.auth.SignupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final Provider<SignupPresenter> signupPresenterProvider;

  private SignupFragment_MembersInjector(Provider<SignupPresenter> signupPresenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, at get().
    assert signupPresenterProvider != null;
    this.signupPresenterProvider = signupPresenterProvider;
  }

  @Override
  public final void injectMembers(final SignupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether fragments share one presenter depends
    // on the provider.
    instance.presenter = signupPresenterProvider.get();
  }

  public static MembersInjector<SignupFragment> create(
      Provider<SignupPresenter> signupPresenterProvider) {
    return new SignupFragment_MembersInjector(signupPresenterProvider);
  }
}
