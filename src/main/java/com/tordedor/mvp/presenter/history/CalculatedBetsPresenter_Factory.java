/*
 * Produces a new CalculatedBetsPresenter on every get call: the use case from the provider is
 * passed to the constructor, then the members injector fills injected fields on the finished
 * instance. Because the constructor is private, create is the only entry point.
 */
package com.tordedor.mvp.presenter.history;

import com.renbelor.domain.interactor.Usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculatedBetsPresenter_Factory implements Factory<CalculatedBetsPresenter> {
  private final MembersInjector<CalculatedBetsPresenter> membersInjector;
  private final Provider<Usecase> provider;

  private CalculatedBetsPresenter_Factory(
      MembersInjector<CalculatedBetsPresenter> membersInjector, Provider<Usecase> provider) {
    // These checks take effect only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CalculatedBetsPresenter get() {
    CalculatedBetsPresenter instance = new CalculatedBetsPresenter(provider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CalculatedBetsPresenter> create(
      MembersInjector<CalculatedBetsPresenter> membersInjector, Provider<Usecase> provider) {
    return new CalculatedBetsPresenter_Factory(membersInjector, provider);
  }
}
