/*
 * Resolves the SosPermissionsDialog.Listener binding to a PermissionsManager obtained from the
 * provider and returned unchanged by the module.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class OnboardingModule_ProvidePermissionListenerFactory
    implements Factory<SosPermissionsDialog.Listener> {
  private final OnboardingModule module;

  private final Provider<PermissionsManager> managerProvider;

  public OnboardingModule_ProvidePermissionListenerFactory(
      OnboardingModule module, Provider<PermissionsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public SosPermissionsDialog.Listener get() {
    // A null manager fails here with NullPointerException; the same PermissionsManager type also
    // backs the Permissions binding in the module, so both point at one manager only if its
    // provider returns a shared instance.
    return Objects.requireNonNull(
        module.providePermissionListener(managerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SosPermissionsDialog.Listener> create(
      OnboardingModule module, Provider<PermissionsManager> managerProvider) {
    return new OnboardingModule_ProvidePermissionListenerFactory(module, managerProvider);
  }
}
