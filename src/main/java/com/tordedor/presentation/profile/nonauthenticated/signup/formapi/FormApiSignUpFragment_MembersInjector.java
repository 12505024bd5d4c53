/*
 * Injects a FormApiSignUpFragment with two values. The navigator factory is handed to the static
 * helper in NewBaseFragment_MembersInjector, and the profile analytics manager is written straight
 * into the fragment's own field. Providers are stored at construction and queried only when
 * injectMembers runs.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormApiSignUpFragment_MembersInjector implements MembersInjector<FormApiSignUpFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  public FormApiSignUpFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
  }

  public static MembersInjector<FormApiSignUpFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    return new FormApiSignUpFragment_MembersInjector(
        globalNavigatorFactoryProvider, profileAnalyticsEventsManagerProvider);
  }

  @Override
  public void injectMembers(FormApiSignUpFragment instance) {
    // The base-class helper runs first, so the subclass field is still unset while it executes. If
    // this provider throws, the analytics field is left unassigned.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(
        instance, globalNavigatorFactoryProvider.get());
    injectProfileAnalyticsEventsManager(instance, profileAnalyticsEventsManagerProvider.get());
  }

  public static void injectProfileAnalyticsEventsManager(
      FormApiSignUpFragment instance,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager) {
    // Needs a field visible in this package, and the value, null included, is stored without any
    // checks.
    instance.profileAnalyticsEventsManager = profileAnalyticsEventsManager;
  }
}
