/*
 * Dagger factory for Permissions. Each get() first pulls a PermissionsManager from its provider
 * and then passes it to the onboarding module, whose return value becomes the result. The module
 * decides which object is exposed, and this factory only wires the manager in.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class OnboardingModule_ProvidePermissionsFactory implements Factory<Permissions> {
  private final OnboardingModule module;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public OnboardingModule_ProvidePermissionsFactory(
      OnboardingModule module, Provider<PermissionsManager> permissionsManagerProvider) {
    this.module = module;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public Permissions get() {
    // The manager is fetched on every call, so whether callers share one instance depends on the
    // provider. A null result throws NullPointerException.
    return Objects.requireNonNull(
        module.providePermissions(permissionsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Permissions> create(
      OnboardingModule module, Provider<PermissionsManager> permissionsManagerProvider) {
    return new OnboardingModule_ProvidePermissionsFactory(module, permissionsManagerProvider);
  }
}
