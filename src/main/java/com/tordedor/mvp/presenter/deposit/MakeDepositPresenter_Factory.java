/*
 * Builds a new MakeDepositPresenter on each get call: the provider's use case goes to the
 * constructor, after which the members injector fills injected fields on the instance. The factory
 * is reached only through create, because its constructor is private.
 */
package com.tordedor.mvp.presenter.deposit;

import com.renbelor.domain.interactor.Usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeDepositPresenter_Factory implements Factory<MakeDepositPresenter> {
  private final MembersInjector<MakeDepositPresenter> membersInjector;
  private final Provider<Usecase> provider;

  private MakeDepositPresenter_Factory(
      MembersInjector<MakeDepositPresenter> membersInjector, Provider<Usecase> provider) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MakeDepositPresenter get() {
    MakeDepositPresenter instance = new MakeDepositPresenter(provider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MakeDepositPresenter> create(
      MembersInjector<MakeDepositPresenter> membersInjector, Provider<Usecase> provider) {
    return new MakeDepositPresenter_Factory(membersInjector, provider);
  }
}
