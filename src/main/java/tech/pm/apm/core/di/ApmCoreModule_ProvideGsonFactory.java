/*
 * Supplies Gson by calling ApmCoreModule.provideGson on each get() and null-checking the result;
 * ApmCoreModule_ProvideRetrofitFactory accepts a Provider<Gson> of this kind.
 */
package tech.pm.apm.core.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApmCoreModule_ProvideGsonFactory implements Factory<Gson> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideGsonFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Delegates to the static helper so both paths share one null check.
    return provideGson(module);
  }

  public static ApmCoreModule_ProvideGsonFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ApmCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
