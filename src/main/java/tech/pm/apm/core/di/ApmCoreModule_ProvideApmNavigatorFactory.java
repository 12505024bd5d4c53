/*
 * Resolves ApmNavigator from ApmCoreModule on request; create() and the constructor both bind the
 * module that every later lookup uses.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.apm.core.common.navigation.ApmNavigator;

@DaggerGenerated
public final class ApmCoreModule_ProvideApmNavigatorFactory implements Factory<ApmNavigator> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideApmNavigatorFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public ApmNavigator get() {
    return provideApmNavigator(module);
  }

  public static ApmCoreModule_ProvideApmNavigatorFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideApmNavigatorFactory(module);
  }

  public static ApmNavigator provideApmNavigator(ApmCoreModule instance) {
    // A null navigator from the module fails here with NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideApmNavigator());
  }
}
