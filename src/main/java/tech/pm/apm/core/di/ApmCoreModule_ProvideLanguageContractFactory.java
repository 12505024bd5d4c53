/*
 * Provides LanguageContract from ApmCoreModule: the constructor stores the module, and every get()
 * goes through provideLanguageContract, which calls the module and throws NullPointerException on
 * a null result.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.apm.core.general.LanguageContract;

@DaggerGenerated
public final class ApmCoreModule_ProvideLanguageContractFactory implements Factory<LanguageContract> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideLanguageContractFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public LanguageContract get() {
    return provideLanguageContract(module);
  }

  public static ApmCoreModule_ProvideLanguageContractFactory create(ApmCoreModule module) {
    // Static entry point that returns a fresh factory on each call, bound to the given module.
    return new ApmCoreModule_ProvideLanguageContractFactory(module);
  }

  public static LanguageContract provideLanguageContract(ApmCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageContract());
  }
}
