/*
 * Supplies ValidateImageRequirementsUseCase objects, which need no dependencies, so a single
 * shared factory instance is enough.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import dagger.internal.Factory;

public final class ValidateImageRequirementsUseCase_Factory implements Factory<ValidateImageRequirementsUseCase> {
  public static final ValidateImageRequirementsUseCase_Factory INSTANCE = new ValidateImageRequirementsUseCase_Factory();

  @Override
  public ValidateImageRequirementsUseCase get() {
    return provideInstance();
  }

  public static ValidateImageRequirementsUseCase_Factory create() {
    // Returns the shared INSTANCE rather than a new factory, though get() still builds a new use
    // case on every call.
    return INSTANCE;
  }

  public static ValidateImageRequirementsUseCase newValidateImageRequirementsUseCase() {
    return new ValidateImageRequirementsUseCase();
  }

  public static ValidateImageRequirementsUseCase provideInstance() {
    return new ValidateImageRequirementsUseCase();
  }
}
