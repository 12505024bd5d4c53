/*
 * Dagger factory that supplies the permission request code as an Integer by asking the onboarding
 * module on each get() call.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.internal.Factory;

import java.util.Objects;

public final class OnboardingModule_ProvidePermissionRequestCodeFactory implements Factory<Integer> {
  private final OnboardingModule module;

  public OnboardingModule_ProvidePermissionRequestCodeFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // A null from the module is not passed on; it is rejected here with a NullPointerException
    // carrying this message.
    return Objects.requireNonNull(
        module.providePermissionRequestCode(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(OnboardingModule module) {
    return new OnboardingModule_ProvidePermissionRequestCodeFactory(module);
  }
}
