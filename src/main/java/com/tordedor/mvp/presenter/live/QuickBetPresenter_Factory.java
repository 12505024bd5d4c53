/*
 * Dagger factory for QuickBetPresenter. get takes a PlaceBetUsecase from its provider for the
 * constructor, then runs the members injector on the new instance before returning it.
 */
package com.tordedor.mvp.presenter.live;

import com.renbelor.domain.interactor.live.PlaceBetUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickBetPresenter_Factory implements Factory<QuickBetPresenter> {
  private final MembersInjector<QuickBetPresenter> membersInjector;

  private final Provider<PlaceBetUsecase> placeBetUsecaseProvider;

  private QuickBetPresenter_Factory(
      MembersInjector<QuickBetPresenter> membersInjector,
      Provider<PlaceBetUsecase> placeBetUsecaseProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is accepted
    // here and fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert placeBetUsecaseProvider != null;
    this.placeBetUsecaseProvider = placeBetUsecaseProvider;
  }

  @Override
  public QuickBetPresenter get() {
    QuickBetPresenter instance = new QuickBetPresenter(placeBetUsecaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static Factory<QuickBetPresenter> create(
      MembersInjector<QuickBetPresenter> membersInjector,
      Provider<PlaceBetUsecase> placeBetUsecaseProvider) {
    return new QuickBetPresenter_Factory(membersInjector, placeBetUsecaseProvider);
  }
}
