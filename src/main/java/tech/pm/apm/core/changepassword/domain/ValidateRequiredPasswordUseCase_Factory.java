/*
 * Supplies ValidateRequiredPasswordUseCase objects, which take no constructor arguments. create()
 * gives back the shared InstanceHolder factory instead of allocating one, and both get() and
 * newInstance create a separate use case per call.
 */
package tech.pm.apm.core.changepassword.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ValidateRequiredPasswordUseCase_Factory implements Factory<ValidateRequiredPasswordUseCase> {
  @Override
  public ValidateRequiredPasswordUseCase get() {
    return newInstance();
  }

  public static ValidateRequiredPasswordUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateRequiredPasswordUseCase newInstance() {
    return new ValidateRequiredPasswordUseCase();
  }

  public static final class InstanceHolder {
    public static final ValidateRequiredPasswordUseCase_Factory INSTANCE = new ValidateRequiredPasswordUseCase_Factory();
  }
}
