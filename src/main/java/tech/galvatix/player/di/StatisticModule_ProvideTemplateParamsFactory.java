/*
 * Produces TemplateParams from a Context and a device id String via
 * StatisticModule.provideTemplateParams, resolving both providers each time get() is called. The
 * module call is wrapped in checkNotNullFromProvides, so a null result raises a
 * NullPointerException.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.components.templateparam.TemplateParams;

@DaggerGenerated
public final class StatisticModule_ProvideTemplateParamsFactory implements Factory<TemplateParams> {
  public final StatisticModule module;

  public final Provider<Context> contextProvider;

  /**
   * Only the provider's String value is used; its meaning as a device id depends entirely on which
   * provider is passed in.
   */
  public final Provider<String> deviceIdProvider;

  public StatisticModule_ProvideTemplateParamsFactory(StatisticModule module,
      Provider<Context> contextProvider, Provider<String> deviceIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public TemplateParams get() {
    // Context is resolved before the device id on each call, and nothing is kept between calls.
    return provideTemplateParams(module, contextProvider.get(), deviceIdProvider.get());
  }

  public static StatisticModule_ProvideTemplateParamsFactory create(StatisticModule module,
      Provider<Context> contextProvider, Provider<String> deviceIdProvider) {
    return new StatisticModule_ProvideTemplateParamsFactory(module, contextProvider, deviceIdProvider);
  }

  public static TemplateParams provideTemplateParams(StatisticModule instance, Context context,
      String deviceId) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateParams(context, deviceId));
  }
}
