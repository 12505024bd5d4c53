/*
 * Wraps CacheModule.provideUmaProvider as a Dagger Factory: each get() reads a Context from its
 * provider and asks the module for a UmaDownloadProvider, rejecting a null result.
 */
package tech.galvatix.player.cache.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.downloader.video.UmaDownloadProvider;

@DaggerGenerated
public final class CacheModule_ProvideUmaProviderFactory implements Factory<UmaDownloadProvider> {
  public final CacheModule module;

  public final Provider<Context> contextProvider;

  public CacheModule_ProvideUmaProviderFactory(CacheModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UmaDownloadProvider get() {
    // A new value is built on every call unless the caller wraps this factory in a caching
    // provider.
    return provideUmaProvider(module, contextProvider.get());
  }

  public static CacheModule_ProvideUmaProviderFactory create(CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_ProvideUmaProviderFactory(module, contextProvider);
  }

  public static UmaDownloadProvider provideUmaProvider(CacheModule instance, Context context) {
    // A null from the module becomes a NullPointerException here instead of a null dependency
    // discovered later.
    return Preconditions.checkNotNullFromProvides(instance.provideUmaProvider(context));
  }
}
