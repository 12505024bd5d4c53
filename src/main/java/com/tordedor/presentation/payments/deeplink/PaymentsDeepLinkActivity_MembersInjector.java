/*
 * Fills the two injectable fields of a PaymentsDeepLinkActivity, a navigator factory and an
 * analytics events manager, from Dagger providers held since construction. injectMembers pulls one
 * object from each provider and passes it to a static setter. The setters are public and static,
 * so another injector can reuse them on the same instance.
 */
package com.tordedor.presentation.payments.deeplink;

import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsDeepLinkActivity_MembersInjector
    implements MembersInjector<PaymentsDeepLinkActivity> {
  private final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  private final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public PaymentsDeepLinkActivity_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
  }

  public static MembersInjector<PaymentsDeepLinkActivity> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider) {
    return new PaymentsDeepLinkActivity_MembersInjector(globalNavigatorFactoryProvider,
        analyticsEventsManagerProvider);
  }

  /**
   * The navigator factory is set before the analytics manager. Each get() happens at injection
   * time, so a provider that throws stops here and leaves the analytics field unset.
   */
  @Override
  public void injectMembers(PaymentsDeepLinkActivity instance) {
    injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectAnalyticsEventsManager(instance, analyticsEventsManagerProvider.get());
  }

  public static void injectGlobalNavigatorFactory(PaymentsDeepLinkActivity instance,
      GlobalNavigatorFactory globalNavigatorFactory) {
    // Direct field write, so the activity field must be visible from this package.
    instance.globalNavigatorFactory = globalNavigatorFactory;
  }

  public static void injectAnalyticsEventsManager(PaymentsDeepLinkActivity instance,
      AnalyticsEventsManager analyticsEventsManager) {
    instance.analyticsEventsManager = analyticsEventsManager;
  }
}
