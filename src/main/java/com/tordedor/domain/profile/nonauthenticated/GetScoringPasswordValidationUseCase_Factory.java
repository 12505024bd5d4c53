/*
 * Hands out GetScoringPasswordValidationUseCase objects, which need no dependencies, through a
 * single shared factory.
 */
package com.tordedor.domain.profile.nonauthenticated;

import dagger.internal.Factory;

public final class GetScoringPasswordValidationUseCase_Factory
    implements Factory<GetScoringPasswordValidationUseCase> {
  /**
   * create returns this shared, stateless factory every time, but its get still builds a new use
   * case on each call, so the use case is not a singleton.
   */
  public static final GetScoringPasswordValidationUseCase_Factory INSTANCE =
      new GetScoringPasswordValidationUseCase_Factory();

  @Override
  public GetScoringPasswordValidationUseCase get() {
    return provideInstance();
  }

  public static GetScoringPasswordValidationUseCase_Factory create() {
    return INSTANCE;
  }

  public static GetScoringPasswordValidationUseCase newGetScoringPasswordValidationUseCase() {
    return new GetScoringPasswordValidationUseCase();
  }

  public static GetScoringPasswordValidationUseCase provideInstance() {
    return new GetScoringPasswordValidationUseCase();
  }
}
