/*
 * Supplies ApmAccountManager to the dependency graph by asking ApmCoreModule for it; get() and the
 * static provideAccountManager follow the same path, so code holding only the module can get the
 * value without a factory instance.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.apm.core.common.ApmAccountManager;

@DaggerGenerated
public final class ApmCoreModule_ProvideAccountManagerFactory implements Factory<ApmAccountManager> {
  /**
   * Module whose provideAccountManager is called on every get(); this class keeps no result of its
   * own.
   */
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideAccountManagerFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public ApmAccountManager get() {
    return provideAccountManager(module);
  }

  public static ApmCoreModule_ProvideAccountManagerFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideAccountManagerFactory(module);
  }

  public static ApmAccountManager provideAccountManager(ApmCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager());
  }
}
