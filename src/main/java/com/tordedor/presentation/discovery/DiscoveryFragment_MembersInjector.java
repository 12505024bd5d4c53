/*
 * Fills a DiscoveryFragment's four injected fields from four providers. The global navigator
 * factory is set through NewBaseFragment_MembersInjector's helper. The presenter, analytics
 * manager and shared-preferences repository are set by this class's own static setters. Every
 * injectMembers call queries the providers in that order.
 */
package com.tordedor.presentation.discovery;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
  /**
   * Used only for the base-fragment field, which this class has no setter of its own for.
   */
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<DiscoveryPresenter> presenterProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public DiscoveryFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<DiscoveryPresenter> presenterProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  /**
   * A static entry point returning the MembersInjector interface, which resolves none of the four
   * providers.
   */
  public static MembersInjector<DiscoveryFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<DiscoveryPresenter> presenterProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new DiscoveryFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider, analyticsEventsManagerProvider, sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragment instance) {
    // The base-fragment field goes first, then the fragment's own fields, and this order fixes
    // when each provider's get runs.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsEventsManager(instance, analyticsEventsManagerProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Static setters like this let a caller inject one field with an existing object and skip the
   * providers.
   */
  public static void injectPresenter(DiscoveryFragment instance, DiscoveryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsEventsManager(DiscoveryFragment instance,
      AnalyticsEventsManager analyticsEventsManager) {
    instance.analyticsEventsManager = analyticsEventsManager;
  }

  public static void injectSharedPreferencesRepository(DiscoveryFragment instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // Replaces any earlier value, and a null argument is stored as it is.
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
