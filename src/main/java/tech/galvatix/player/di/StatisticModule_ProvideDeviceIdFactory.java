/*
 * Supplies a device identifier String by calling StatisticModule.provideDeviceId with a Context
 * and PlayerPreferences, each taken from its provider when get() runs. The factory neither caches
 * nor alters the value, and it throws a NullPointerException through checkNotNullFromProvides if
 * the module returns null.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.domain.PlayerPreferences;

@DaggerGenerated
public final class StatisticModule_ProvideDeviceIdFactory implements Factory<String> {
  public final StatisticModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PlayerPreferences> preferencesProvider;

  public StatisticModule_ProvideDeviceIdFactory(StatisticModule module,
      Provider<Context> contextProvider, Provider<PlayerPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    // Context is resolved before preferences. Each get() re-runs the module call, so a stable id
    // across calls depends on the module, or on the Provider wrapping this factory, returning the
    // same value.
    return provideDeviceId(module, contextProvider.get(), preferencesProvider.get());
  }

  public static StatisticModule_ProvideDeviceIdFactory create(StatisticModule module,
      Provider<Context> contextProvider, Provider<PlayerPreferences> preferencesProvider) {
    return new StatisticModule_ProvideDeviceIdFactory(module, contextProvider, preferencesProvider);
  }

  public static String provideDeviceId(StatisticModule instance, Context context,
      PlayerPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId(context, preferences));
  }
}
