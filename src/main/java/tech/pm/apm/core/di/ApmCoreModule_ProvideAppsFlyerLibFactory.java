/*
 * Makes the AppsFlyerLib instance from ApmCoreModule available as a Factory, routing both get()
 * and outside callers through provideAppsFlyerLib so the non-null check applies on every path.
 */
package tech.pm.apm.core.di;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApmCoreModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideAppsFlyerLibFactory(ApmCoreModule module) {
    // The module reference is the only state and stays fixed for the factory's life.
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerLib(module);
  }

  public static ApmCoreModule_ProvideAppsFlyerLibFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideAppsFlyerLibFactory(module);
  }

  public static AppsFlyerLib provideAppsFlyerLib(ApmCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerLib());
  }
}
