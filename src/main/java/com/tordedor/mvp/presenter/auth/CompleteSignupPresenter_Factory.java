/*
 * Builds a fresh CompleteSignupPresenter on each get call: the provider supplies a use case for
 * the constructor, then the members injector fills any injected fields of the new instance.
 * Callers obtain the factory only through create, since its constructor is private.
 */
package com.tordedor.mvp.presenter.auth;

import com.renbelor.domain.interactor.registration.RegisterUserUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteSignupPresenter_Factory implements Factory<CompleteSignupPresenter> {
  private final MembersInjector<CompleteSignupPresenter> membersInjector;
  private final Provider<RegisterUserUsecase> provider;

  private CompleteSignupPresenter_Factory(
      MembersInjector<CompleteSignupPresenter> membersInjector, Provider<RegisterUserUsecase> provider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CompleteSignupPresenter get() {
    CompleteSignupPresenter instance = new CompleteSignupPresenter(provider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CompleteSignupPresenter> create(
      MembersInjector<CompleteSignupPresenter> membersInjector, Provider<RegisterUserUsecase> provider) {
    return new CompleteSignupPresenter_Factory(membersInjector, provider);
  }
}
