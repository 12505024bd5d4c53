/*
 * Adapts CacheModule.provideCacheDataSourceFactory to Dagger's Factory interface so a component
 * can obtain an ExoPlayer CacheDataSource.Factory on demand. get() reads a Context, an
 * ExoDatabaseProvider and a user-agent string from its three providers. It passes them, together
 * with the module, to the static provide method, which rejects a null result. Nothing is cached
 * here; reuse is left to whoever wraps this factory, as DaggerCacheComponent does with
 * DoubleCheck.
 */
package tech.galvatix.player.cache.di;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CacheModule_ProvideCacheDataSourceFactoryFactory implements Factory<CacheDataSource.Factory> {
  public final CacheModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ExoDatabaseProvider> exoDbProvider;

  public final Provider<String> userAgentProvider;

  public CacheModule_ProvideCacheDataSourceFactoryFactory(CacheModule module,
      Provider<Context> contextProvider, Provider<ExoDatabaseProvider> exoDbProvider,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.exoDbProvider = exoDbProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    // All three providers are resolved on every call, before the module method runs, so a provider
    // that throws stops creation before the module is reached.
    return provideCacheDataSourceFactory(module, contextProvider.get(), exoDbProvider.get(), userAgentProvider.get());
  }

  public static CacheModule_ProvideCacheDataSourceFactoryFactory create(CacheModule module,
      Provider<Context> contextProvider, Provider<ExoDatabaseProvider> exoDbProvider,
      Provider<String> userAgentProvider) {
    return new CacheModule_ProvideCacheDataSourceFactoryFactory(module, contextProvider, exoDbProvider, userAgentProvider);
  }

  public static CacheDataSource.Factory provideCacheDataSourceFactory(CacheModule instance,
      Context context, ExoDatabaseProvider exoDbProvider, String userAgent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // path never hands out a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDataSourceFactory(context, exoDbProvider, userAgent));
  }
}
