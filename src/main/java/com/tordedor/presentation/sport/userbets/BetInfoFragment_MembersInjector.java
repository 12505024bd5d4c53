/*
 * Completes a BetInfoFragment after construction by filling two members: the base-class
 * GlobalNavigatorFactory, set through NewBaseFragment_MembersInjector, and the fragment's own
 * SuccessCashOutPublisher field. The injector only stores the two providers. Values are pulled
 * from them inside injectMembers, once per fragment injected.
 */
package com.tordedor.presentation.sport.userbets;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.SuccessCashOutPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetInfoFragment_MembersInjector implements MembersInjector<BetInfoFragment> {
  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public final Provider<SuccessCashOutPublisher> successCashOutPublisherProvider;

  public BetInfoFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<SuccessCashOutPublisher> successCashOutPublisherProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.successCashOutPublisherProvider = successCashOutPublisherProvider;
  }

  public static MembersInjector<BetInfoFragment> create(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<SuccessCashOutPublisher> successCashOutPublisherProvider) {
    return new BetInfoFragment_MembersInjector(navigatorFactoryProvider, successCashOutPublisherProvider);
  }

  /**
   * Sets the base class first, then the subclass field. Each call asks both providers again, so a
   * publisher is shared across fragments only if its binding hands out the same object.
   */
  @Override
  public void injectMembers(BetInfoFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, navigatorFactoryProvider.get());
    injectSuccessCashOutPublisher(instance, successCashOutPublisherProvider.get());
  }

  /**
   * Assigns the field directly, which needs successCashOutPublisher to be reachable from this
   * package. There is no null check.
   */
  public static void injectSuccessCashOutPublisher(BetInfoFragment instance,
      SuccessCashOutPublisher successCashOutPublisher) {
    instance.successCashOutPublisher = successCashOutPublisher;
  }
}
