/*
 * Supplies GetScoringPasswordValidationUseCase objects, which need no dependencies, so the factory
 * stores no providers. create() returns the one factory held in InstanceHolder rather than a new
 * one, and each get() still builds a fresh use case through newInstance.
 */
package tech.pm.apm.core.changepassword.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetScoringPasswordValidationUseCase_Factory implements Factory<GetScoringPasswordValidationUseCase> {
  @Override
  public GetScoringPasswordValidationUseCase get() {
    return newInstance();
  }

  public static GetScoringPasswordValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetScoringPasswordValidationUseCase newInstance() {
    return new GetScoringPasswordValidationUseCase();
  }

  public static final class InstanceHolder {
    public static final GetScoringPasswordValidationUseCase_Factory INSTANCE = new GetScoringPasswordValidationUseCase_Factory();
  }
}
