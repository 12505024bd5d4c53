/*
 * Creates a new SignupPresenter per get call: the provider supplies the use case passed to the
 * constructor, and the members injector then fills injected fields on that instance. Only create
 * can build the factory, as its constructor is private.
 */
package com.tordedor.mvp.presenter.auth;

import com.renbelor.domain.interactor.Usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupPresenter_Factory implements Factory<SignupPresenter> {
  private final MembersInjector<SignupPresenter> membersInjector;
  private final Provider<Usecase> provider;

  private SignupPresenter_Factory(
      MembersInjector<SignupPresenter> membersInjector, Provider<Usecase> provider) {
    // These checks run only with JVM assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SignupPresenter get() {
    SignupPresenter instance = new SignupPresenter(provider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SignupPresenter> create(
      MembersInjector<SignupPresenter> membersInjector, Provider<Usecase> provider) {
    return new SignupPresenter_Factory(membersInjector, provider);
  }
}
