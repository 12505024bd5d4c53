/*
 * Exposes the LogWrapperContract binding, fetched from ApmCoreModule.provideLogContract on each
 * get() and checked to be non-null before it is returned.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.apm.core.common.log.LogWrapperContract;

@DaggerGenerated
public final class ApmCoreModule_ProvideLogContractFactory implements Factory<LogWrapperContract> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideLogContractFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public LogWrapperContract get() {
    return provideLogContract(module);
  }

  public static ApmCoreModule_ProvideLogContractFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideLogContractFactory(module);
  }

  public static LogWrapperContract provideLogContract(ApmCoreModule instance) {
    // A null contract throws NullPointerException here, so dependents never hold null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogContract());
  }
}
