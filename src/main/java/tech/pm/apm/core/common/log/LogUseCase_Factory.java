/*
 * Builds a LogUseCase by taking a LogWrapperContract from the held provider and passing it to the
 * constructor. The static create wraps a provider, and newInstance builds directly from a ready
 * dependency.
 */
package tech.pm.apm.core.common.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogUseCase_Factory implements Factory<LogUseCase> {
  public final Provider<LogWrapperContract> logWrapperContractProvider;

  public LogUseCase_Factory(Provider<LogWrapperContract> logWrapperContractProvider) {
    this.logWrapperContractProvider = logWrapperContractProvider;
  }

  @Override
  public LogUseCase get() {
    // Each call fetches from the provider and returns a new LogUseCase, so whether the wrapper is
    // shared depends on how that provider is scoped.
    return newInstance(logWrapperContractProvider.get());
  }

  public static LogUseCase_Factory create(Provider<LogWrapperContract> logWrapperContractProvider) {
    return new LogUseCase_Factory(logWrapperContractProvider);
  }

  public static LogUseCase newInstance(LogWrapperContract logWrapperContract) {
    return new LogUseCase(logWrapperContract);
  }
}
