/*
 * Supplies PasswordGeneratorUseCase objects, which need no constructor arguments, from one shared
 * factory instance.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.usecases;

import dagger.internal.Factory;

public final class PasswordGeneratorUseCase_Factory
    implements Factory<PasswordGeneratorUseCase> {
  public static final PasswordGeneratorUseCase_Factory INSTANCE =
      new PasswordGeneratorUseCase_Factory();

  @Override
  public PasswordGeneratorUseCase get() {
    return provideInstance();
  }

  /**
   * Returns the shared INSTANCE on each call; the factory has no fields, while the use cases it
   * yields through get are new every time.
   */
  public static PasswordGeneratorUseCase_Factory create() {
    return INSTANCE;
  }

  public static PasswordGeneratorUseCase newPasswordGeneratorUseCase() {
    return new PasswordGeneratorUseCase();
  }

  public static PasswordGeneratorUseCase provideInstance() {
    return new PasswordGeneratorUseCase();
  }
}
