/*
 * Supplies GetUniquePasswordValidationUseCase objects; the use case has no dependencies, so the
 * factory holds no providers. create() hands out the single factory kept in InstanceHolder, while
 * get() and newInstance both construct a new use case on every call.
 */
package tech.pm.apm.core.changepassword.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetUniquePasswordValidationUseCase_Factory implements Factory<GetUniquePasswordValidationUseCase> {
  @Override
  public GetUniquePasswordValidationUseCase get() {
    return newInstance();
  }

  public static GetUniquePasswordValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUniquePasswordValidationUseCase newInstance() {
    return new GetUniquePasswordValidationUseCase();
  }

  public static final class InstanceHolder {
    public static final GetUniquePasswordValidationUseCase_Factory INSTANCE = new GetUniquePasswordValidationUseCase_Factory();
  }
}
