/*
 * Builds a new UncalculatedBetsPresenter on each get call: the use case from the provider goes
 * into the constructor, and the members injector then fills injected fields on the instance.
 * Callers reach the factory only through create, since its constructor is private.
 */
package com.tordedor.mvp.presenter.history;

import com.renbelor.domain.interactor.Usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UncalculatedBetsPresenter_Factory implements Factory<UncalculatedBetsPresenter> {
  private final MembersInjector<UncalculatedBetsPresenter> membersInjector;
  private final Provider<Usecase> provider;

  private UncalculatedBetsPresenter_Factory(
      MembersInjector<UncalculatedBetsPresenter> membersInjector, Provider<Usecase> provider) {
    // These checks run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UncalculatedBetsPresenter get() {
    UncalculatedBetsPresenter instance = new UncalculatedBetsPresenter(provider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UncalculatedBetsPresenter> create(
      MembersInjector<UncalculatedBetsPresenter> membersInjector, Provider<Usecase> provider) {
    return new UncalculatedBetsPresenter_Factory(membersInjector, provider);
  }
}
