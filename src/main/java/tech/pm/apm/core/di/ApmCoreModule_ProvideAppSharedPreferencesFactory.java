/*
 * Builds the app SharedPreferences from ApmCoreModule and a Context taken from contextProvider.
 * Unlike the module, the Context is not stored but looked up again on each get(), so it is
 * resolved only when preferences are actually requested.
 */
package tech.pm.apm.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApmCoreModule_ProvideAppSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final ApmCoreModule module;

  /**
   * Held as a Provider rather than a Context, so creating this factory does not force the Context
   * binding.
   */
  public final Provider<Context> contextProvider;

  public ApmCoreModule_ProvideAppSharedPreferencesFactory(ApmCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAppSharedPreferences(module, contextProvider.get());
  }

  public static ApmCoreModule_ProvideAppSharedPreferencesFactory create(ApmCoreModule module,
      Provider<Context> contextProvider) {
    return new ApmCoreModule_ProvideAppSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAppSharedPreferences(ApmCoreModule instance,
      Context context) {
    // Null preferences from the module throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSharedPreferences(context));
  }
}
