/*
 * Creates ValidateRequiredPasswordUseCase objects, which have no dependencies, through one shared
 * stateless factory.
 */
package com.tordedor.domain.profile.nonauthenticated;

import dagger.internal.Factory;

public final class ValidateRequiredPasswordUseCase_Factory
    implements Factory<ValidateRequiredPasswordUseCase> {
  public static final ValidateRequiredPasswordUseCase_Factory INSTANCE =
      new ValidateRequiredPasswordUseCase_Factory();

  /**
   * Delegates to provideInstance, so get and the static methods all build a new use case per call;
   * only the factory itself, INSTANCE, is shared.
   */
  @Override
  public ValidateRequiredPasswordUseCase get() {
    return provideInstance();
  }

  public static ValidateRequiredPasswordUseCase_Factory create() {
    return INSTANCE;
  }

  public static ValidateRequiredPasswordUseCase newValidateRequiredPasswordUseCase() {
    return new ValidateRequiredPasswordUseCase();
  }

  public static ValidateRequiredPasswordUseCase provideInstance() {
    return new ValidateRequiredPasswordUseCase();
  }
}
