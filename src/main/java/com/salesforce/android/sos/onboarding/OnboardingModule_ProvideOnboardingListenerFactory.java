/*
 * Resolves the SosOnboardingDialog.Listener binding to the OnboardingManager, so dialog callbacks
 * such as onboardingAccepted and onboardingAborted reach the manager.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingListenerFactory
    implements Factory<SosOnboardingDialog.Listener> {
  private final OnboardingModule module;

  private final Provider<OnboardingManager> managerProvider;

  public OnboardingModule_ProvideOnboardingListenerFactory(
      OnboardingModule module, Provider<OnboardingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public SosOnboardingDialog.Listener get() {
    // The manager is annotated @Singleton, so when its provider honours that scope every listener
    // returned here is the same object that tracks the dialog and posts the outcome.
    return Objects.requireNonNull(
        module.provideOnboardingListener(managerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SosOnboardingDialog.Listener> create(
      OnboardingModule module, Provider<OnboardingManager> managerProvider) {
    return new OnboardingModule_ProvideOnboardingListenerFactory(module, managerProvider);
  }
}
