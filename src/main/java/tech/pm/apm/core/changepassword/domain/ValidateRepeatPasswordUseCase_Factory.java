/*
 * Supplies ValidateRepeatPasswordUseCase objects, which have no dependencies. Because the factory
 * holds no state, create() shares one instance from InstanceHolder, which the JVM initializes on
 * first access. get() returns a new use case on each call.
 */
package tech.pm.apm.core.changepassword.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ValidateRepeatPasswordUseCase_Factory implements Factory<ValidateRepeatPasswordUseCase> {
  @Override
  public ValidateRepeatPasswordUseCase get() {
    return newInstance();
  }

  public static ValidateRepeatPasswordUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateRepeatPasswordUseCase newInstance() {
    return new ValidateRepeatPasswordUseCase();
  }

  public static final class InstanceHolder {
    public static final ValidateRepeatPasswordUseCase_Factory INSTANCE = new ValidateRepeatPasswordUseCase_Factory();
  }
}
