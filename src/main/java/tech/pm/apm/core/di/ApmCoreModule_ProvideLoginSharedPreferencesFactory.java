/*
 * Builds the login SharedPreferences from ApmCoreModule and a Context. The Context comes from
 * contextProvider at each get(), and both then go to provideLoginSharedPreferences, which calls
 * the module and rejects a null result.
 */
package tech.pm.apm.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApmCoreModule_ProvideLoginSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final ApmCoreModule module;

  /**
   * Kept as a Provider so the Context is looked up only when preferences are requested, not when
   * this factory is built.
   */
  public final Provider<Context> contextProvider;

  public ApmCoreModule_ProvideLoginSharedPreferencesFactory(ApmCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLoginSharedPreferences(module, contextProvider.get());
  }

  public static ApmCoreModule_ProvideLoginSharedPreferencesFactory create(ApmCoreModule module,
      Provider<Context> contextProvider) {
    return new ApmCoreModule_ProvideLoginSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideLoginSharedPreferences(ApmCoreModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginSharedPreferences(context));
  }
}
