/*
 * Fills the injectable fields of a PromotionsFragment for Dagger. Each call to injectMembers pulls
 * one value from each of the two held providers. It sets the navigator factory through the shared
 * base-fragment injector, then sets the analytics manager directly.
 */
package com.tordedor.presentation.promotions;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers, not values, so each injection asks them afresh for a value. Whether that
 * value is shared or new depends on how the binding is scoped, which is decided outside this
 * class.
 */
public final class PromotionsFragment_MembersInjector implements MembersInjector<PromotionsFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  public PromotionsFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
  }

  public static MembersInjector<PromotionsFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    return new PromotionsFragment_MembersInjector(globalNavigatorFactoryProvider,
        profileAnalyticsEventsManagerProvider);
  }

  @Override
  public void injectMembers(PromotionsFragment instance) {
    // The navigator factory is a field of the base fragment, so its setter lives in the base
    // injector and is reused here rather than written again.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance,
        globalNavigatorFactoryProvider.get());
    injectProfileAnalyticsEventsManager(instance, profileAnalyticsEventsManagerProvider.get());
  }

  /**
   * This is static so other injectors can set the field without an instance of this class. Writing
   * the field from another class in the same package only compiles if that field is not private.
   * The value is stored as given, with no null check.
   */
  public static void injectProfileAnalyticsEventsManager(PromotionsFragment instance,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager) {
    instance.profileAnalyticsEventsManager = profileAnalyticsEventsManager;
  }
}
