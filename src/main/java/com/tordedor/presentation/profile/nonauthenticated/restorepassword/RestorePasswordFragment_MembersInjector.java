/*
 * Injects five dependencies into an existing RestorePasswordFragment. The global navigator factory
 * goes through NewBaseFragment_MembersInjector. The presenter, remote config repository, analytics
 * events manager and shared preferences repository are written by this class's own static setters.
 * Each injectMembers call reads every provider once, in that order.
 */
package com.tordedor.presentation.profile.nonauthenticated.restorepassword;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestorePasswordFragment_MembersInjector implements MembersInjector<RestorePasswordFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  /**
   * The presenter arrives through a provider like the other fields, so each injection asks for it
   * again rather than reusing one held here.
   */
  public final Provider<RestorePasswordPresenter> presenterProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Providers are stored unchecked; a null one surfaces as a NullPointerException only when
   * injectMembers calls get() on it.
   */
  public RestorePasswordFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<RestorePasswordPresenter> presenterProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<RestorePasswordFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<RestorePasswordPresenter> presenterProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new RestorePasswordFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider, remoteConfigRepositoryProvider, profileAnalyticsEventsManagerProvider, sharedPreferencesRepositoryProvider);
  }

  /**
   * The navigator factory, handled by the base-fragment injector, is set before the fragment's own
   * fields. Running this again overwrites all five fields with fresh provider results.
   */
  @Override
  public void injectMembers(RestorePasswordFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectProfileAnalyticsEventsManager(instance, profileAnalyticsEventsManagerProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one package-visible field of the fragment, so a single dependency
   * can be set on its own without the full injector.
   */
  public static void injectPresenter(RestorePasswordFragment instance,
      RestorePasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRemoteConfigRepository(RestorePasswordFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectProfileAnalyticsEventsManager(RestorePasswordFragment instance,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager) {
    instance.profileAnalyticsEventsManager = profileAnalyticsEventsManager;
  }

  public static void injectSharedPreferencesRepository(RestorePasswordFragment instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
