/*
 * Supplies LokaliseContract by calling ApmCoreModule.provideLokaliseContract on each get(); the
 * static helper takes the module as a parameter and adds a non-null check.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.apm.core.common.localise.LokaliseContract;

@DaggerGenerated
public final class ApmCoreModule_ProvideLokaliseContractFactory implements Factory<LokaliseContract> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideLokaliseContractFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public LokaliseContract get() {
    // Each call reaches the module again, so any reuse of one contract instance must come from the
    // module.
    return provideLokaliseContract(module);
  }

  public static ApmCoreModule_ProvideLokaliseContractFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideLokaliseContractFactory(module);
  }

  public static LokaliseContract provideLokaliseContract(ApmCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLokaliseContract());
  }
}
