/*
 * Supplies GetUniquePasswordValidationUseCase objects, which take no constructor arguments,
 * through one shared factory object.
 */
package com.tordedor.domain.profile.nonauthenticated;

import dagger.internal.Factory;

public final class GetUniquePasswordValidationUseCase_Factory
    implements Factory<GetUniquePasswordValidationUseCase> {
  /**
   * The factory holds no state, so create can return this one object every time; each get or
   * provideInstance call still constructs a separate use case.
   */
  public static final GetUniquePasswordValidationUseCase_Factory INSTANCE =
      new GetUniquePasswordValidationUseCase_Factory();

  @Override
  public GetUniquePasswordValidationUseCase get() {
    return provideInstance();
  }

  public static GetUniquePasswordValidationUseCase_Factory create() {
    return INSTANCE;
  }

  public static GetUniquePasswordValidationUseCase newGetUniquePasswordValidationUseCase() {
    return new GetUniquePasswordValidationUseCase();
  }

  public static GetUniquePasswordValidationUseCase provideInstance() {
    return new GetUniquePasswordValidationUseCase();
  }
}
