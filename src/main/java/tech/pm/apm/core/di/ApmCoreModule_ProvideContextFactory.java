/*
 * Provides Context by calling ApmCoreModule.provideContext on each get() and passing the result
 * through a non-null check.
 */
package tech.pm.apm.core.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApmCoreModule_ProvideContextFactory implements Factory<Context> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideContextFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ApmCoreModule_ProvideContextFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ApmCoreModule instance) {
    // Throws NullPointerException when the module yields null, rather than handing null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
