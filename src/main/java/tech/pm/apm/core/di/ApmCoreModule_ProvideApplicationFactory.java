/*
 * Provides the Application object held by ApmCoreModule; get() forwards to provideApplication,
 * which calls the module and throws NullPointerException if it returns null.
 */
package tech.pm.apm.core.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApmCoreModule_ProvideApplicationFactory implements Factory<Application> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideApplicationFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // No instance is kept, so each call reaches the module again.
    return provideApplication(module);
  }

  public static ApmCoreModule_ProvideApplicationFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(ApmCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
