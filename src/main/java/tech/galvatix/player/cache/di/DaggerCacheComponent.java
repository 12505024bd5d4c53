/*
 * Assembles the CacheComponent object graph and injects UmaCacheUtilImpl. The Builder collects
 * four modules: it requires CacheModule and ContextModule and creates a default UserAgentModule
 * and ExoDbProviderModule when they are absent. The constructor then wires every provider once in
 * initialize. Each binding is wrapped in DoubleCheck, so within one component the Context,
 * UmaDownloadProvider, ExoDatabaseProvider, user agent and CacheDataSource.Factory are each
 * created at most once and then shared. Separate components from separate builders do not share
 * these values.
 */
package tech.galvatix.player.cache.di;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.cache.UmaCacheUtilImpl;
import tech.galvatix.player.cache.UmaCacheUtilImpl_MembersInjector;
import tech.galvatix.player.di.ContextModule;
import tech.galvatix.player.di.ContextModule_ProvideContextFactory;
import tech.galvatix.player.di.ExoDbProviderModule;
import tech.galvatix.player.di.ExoDbProviderModule_ProvideExoDbProviderFactory;
import tech.galvatix.player.di.UserAgentModule;
import tech.galvatix.player.di.UserAgentModule_ProvideUserAgentFactory;
import tech.galvatix.player.downloader.video.UmaDownloadProvider;

@DaggerGenerated
public final class DaggerCacheComponent implements CacheComponent {
  public Provider<Context> provideContextProvider;

  public Provider<UmaDownloadProvider> provideUmaProvider;

  public Provider<ExoDatabaseProvider> provideExoDbProvider;

  public Provider<String> provideUserAgentProvider;

  public Provider<CacheDataSource.Factory> provideCacheDataSourceFactoryProvider;

  private DaggerCacheComponent(CacheModule cacheModule, ContextModule contextModule,
      UserAgentModule userAgentModule, ExoDbProviderModule exoDbProviderModule) {


    initialize(cacheModule, contextModule, userAgentModule, exoDbProviderModule);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(CacheModule cacheModule, ContextModule contextModule,
      UserAgentModule userAgentModule, ExoDbProviderModule exoDbProviderModule) {
    // The context provider is assigned first because every later binding reads it. Each create
    // call captures the current field value, so a provider used before it is assigned would be
    // captured as null.
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModule));
    this.provideUmaProvider = DoubleCheck.provider(CacheModule_ProvideUmaProviderFactory.create(cacheModule, provideContextProvider));
    this.provideExoDbProvider = DoubleCheck.provider(ExoDbProviderModule_ProvideExoDbProviderFactory.create(exoDbProviderModule, provideContextProvider));
    this.provideUserAgentProvider = DoubleCheck.provider(UserAgentModule_ProvideUserAgentFactory.create(userAgentModule, provideContextProvider));
    // The cache data source factory is built from the memoized context, database and user-agent
    // providers, so its inputs are the same objects other consumers of this component receive.
    this.provideCacheDataSourceFactoryProvider = DoubleCheck.provider(CacheModule_ProvideCacheDataSourceFactoryFactory.create(cacheModule, provideContextProvider, provideExoDbProvider, provideUserAgentProvider));
  }

  @Override
  public void inject(UmaCacheUtilImpl instance) {
    // Uses the static injector helpers with this component's memoized providers, so injecting two
    // UmaCacheUtilImpl instances gives both the same UmaDownloadProvider and
    // CacheDataSource.Factory.
    UmaCacheUtilImpl_MembersInjector.injectSetUmaProvider(instance, provideUmaProvider.get());
    UmaCacheUtilImpl_MembersInjector.injectSetCacheDataSourceFactory(instance, provideCacheDataSourceFactoryProvider.get());
  }

  public static final class Builder {
    public CacheModule cacheModule;

    public ContextModule contextModule;

    public UserAgentModule userAgentModule;

    public ExoDbProviderModule exoDbProviderModule;

    private Builder() {
    }

    public CacheComponent build() {
      // A missing CacheModule or ContextModule throws IllegalStateException here, since neither
      // has a default.
      Preconditions.checkBuilderRequirement(cacheModule, CacheModule.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // When not supplied, the remaining two modules are created with their no-argument
      // constructors.
      if (userAgentModule == null) {
        userAgentModule = new UserAgentModule();
      }
      if (exoDbProviderModule == null) {
        exoDbProviderModule = new ExoDbProviderModule();
      }
      return new DaggerCacheComponent(cacheModule, contextModule, userAgentModule, exoDbProviderModule);
    }

    public Builder cacheModule(CacheModule cacheModule) {
      // Null arguments are rejected immediately with a NullPointerException rather than at build
      // time.
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder exoDbProviderModule(ExoDbProviderModule exoDbProviderModule) {
      this.exoDbProviderModule = Preconditions.checkNotNull(exoDbProviderModule);
      return this;
    }

    public Builder userAgentModule(UserAgentModule userAgentModule) {
      this.userAgentModule = Preconditions.checkNotNull(userAgentModule);
      return this;
    }
  }
}
