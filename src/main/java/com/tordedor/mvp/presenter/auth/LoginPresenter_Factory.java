/*
 * Builds a new LoginPresenter on every get call, taking the login use case from the provider for
 * the constructor and then applying the members injector to that instance. The private constructor
 * leaves create as the only way to obtain the factory.
 */
package com.tordedor.mvp.presenter.auth;

import com.renbelor.domain.interactor.auth.LoginUserUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<LoginUserUsecase> provider;

  private LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginUserUsecase> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(provider.get());
    // Member injection runs after construction, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginUserUsecase> provider) {
    return new LoginPresenter_Factory(membersInjector, provider);
  }
}
