/*
 * Provides ValidateRepeatPasswordUseCase objects through a stateless factory with a single shared
 * instance.
 */
package com.tordedor.domain.profile.nonauthenticated;

import dagger.internal.Factory;

public final class ValidateRepeatPasswordUseCase_Factory
    implements Factory<ValidateRepeatPasswordUseCase> {
  public static final ValidateRepeatPasswordUseCase_Factory INSTANCE =
      new ValidateRepeatPasswordUseCase_Factory();

  @Override
  public ValidateRepeatPasswordUseCase get() {
    return provideInstance();
  }

  /**
   * Always returns the same INSTANCE instead of allocating a factory; the objects it builds are
   * not shared, because get calls the constructor again each time.
   */
  public static ValidateRepeatPasswordUseCase_Factory create() {
    return INSTANCE;
  }

  public static ValidateRepeatPasswordUseCase newValidateRepeatPasswordUseCase() {
    return new ValidateRepeatPasswordUseCase();
  }

  public static ValidateRepeatPasswordUseCase provideInstance() {
    return new ValidateRepeatPasswordUseCase();
  }
}
