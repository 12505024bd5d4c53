/*
 * Hands out AdvertisingContract by delegating to ApmCoreModule.provideAdvertisingContract; get()
 * and the static method make the same call, so both apply the same non-null rule.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.apm.core.general.AdvertisingContract;

@DaggerGenerated
public final class ApmCoreModule_ProvideAdvertisingContractFactory implements Factory<AdvertisingContract> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideAdvertisingContractFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public AdvertisingContract get() {
    return provideAdvertisingContract(module);
  }

  public static ApmCoreModule_ProvideAdvertisingContractFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideAdvertisingContractFactory(module);
  }

  public static AdvertisingContract provideAdvertisingContract(ApmCoreModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null contract.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingContract());
  }
}
