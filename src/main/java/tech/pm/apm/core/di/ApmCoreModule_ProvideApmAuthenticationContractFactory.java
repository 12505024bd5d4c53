/*
 * Exposes ApmAuthenticationContract as a Factory: create() wraps a module, get() forwards to the
 * static helper, and that helper calls the module and rejects a null result.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.apm.core.general.ApmAuthenticationContract;

@DaggerGenerated
public final class ApmCoreModule_ProvideApmAuthenticationContractFactory implements Factory<ApmAuthenticationContract> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideApmAuthenticationContractFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public ApmAuthenticationContract get() {
    // Nothing is cached here, so repeated get() calls yield whatever the module returns each time,
    // whether new or shared.
    return provideApmAuthenticationContract(module);
  }

  public static ApmCoreModule_ProvideApmAuthenticationContractFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideApmAuthenticationContractFactory(module);
  }

  public static ApmAuthenticationContract provideApmAuthenticationContract(ApmCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApmAuthenticationContract());
  }
}
