/*
 * Delivers BrandConfigContract on demand from ApmCoreModule.provideBrandConfigContract; the
 * factory holds only the module and adds nothing beyond a null check on the returned value.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.apm.core.general.BrandConfigContract;

@DaggerGenerated
public final class ApmCoreModule_ProvideBrandConfigContractFactory implements Factory<BrandConfigContract> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideBrandConfigContractFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public BrandConfigContract get() {
    return provideBrandConfigContract(module);
  }

  public static ApmCoreModule_ProvideBrandConfigContractFactory create(ApmCoreModule module) {
    // Each create() builds a new factory; two factories over one module still defer to the same
    // module method.
    return new ApmCoreModule_ProvideBrandConfigContractFactory(module);
  }

  public static BrandConfigContract provideBrandConfigContract(ApmCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrandConfigContract());
  }
}
