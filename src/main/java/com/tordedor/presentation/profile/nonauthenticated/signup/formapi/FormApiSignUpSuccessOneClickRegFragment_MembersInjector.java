/*
 * Injects a FormApiSignUpSuccessOneClickRegFragment with two values. The navigator factory is
 * forwarded to the static helper in NewBaseFragment_MembersInjector, and a profile analytics
 * manager is stored in the fragment's own field. It has the same shape as the
 * FormApiSignUpFragment injector: two providers captured at construction and queried in a fixed
 * order each time injectMembers runs.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormApiSignUpSuccessOneClickRegFragment_MembersInjector implements MembersInjector<FormApiSignUpSuccessOneClickRegFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  public FormApiSignUpSuccessOneClickRegFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
  }

  public static MembersInjector<FormApiSignUpSuccessOneClickRegFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    return new FormApiSignUpSuccessOneClickRegFragment_MembersInjector(
        globalNavigatorFactoryProvider, profileAnalyticsEventsManagerProvider);
  }

  @Override
  public void injectMembers(FormApiSignUpSuccessOneClickRegFragment instance) {
    // The base-class member comes first, then the subclass field, and each get runs immediately
    // before its value is used.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(
        instance, globalNavigatorFactoryProvider.get());
    injectProfileAnalyticsEventsManager(instance, profileAnalyticsEventsManagerProvider.get());
  }

  public static void injectProfileAnalyticsEventsManager(
      FormApiSignUpSuccessOneClickRegFragment instance,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager) {
    // The fragment's field must be non-private for this package-level write, and no null check is
    // made.
    instance.profileAnalyticsEventsManager = profileAnalyticsEventsManager;
  }
}
