/*
 * Builds and holds the object graph for the downloader. The Builder collects module instances, the
 * constructor passes them to initialize, and initialize wraps each module factory in DoubleCheck,
 * so every binding is created lazily, at most once per component, on its first get(). The five
 * inject methods then fill setters on objects passed in (the downloader, two services, a media
 * source helper and UmaProvider) by pulling from those shared providers. Because the providers are
 * memoized, every object injected by one component sees the same tracker, download manager, cache
 * and Gson instances, while a second component builds its own set.
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.galvatix.player.common.data.ConnectManager;
import tech.galvatix.player.common.domain.content.MediaSourceHelperImpl;
import tech.galvatix.player.common.domain.content.MediaSourceHelperImpl_MembersInjector;
import tech.galvatix.player.di.ContextModule;
import tech.galvatix.player.di.ContextModule_ProvideContextFactory;
import tech.galvatix.player.di.ExoDbProviderModule;
import tech.galvatix.player.di.ExoDbProviderModule_ProvideExoDbProviderFactory;
import tech.galvatix.player.di.GsonModule;
import tech.galvatix.player.di.GsonModule_ProvideGsonFactory;
import tech.galvatix.player.di.NetworkModule;
import tech.galvatix.player.di.NetworkModule_GetDrmTypesFactory;
import tech.galvatix.player.di.NetworkModule_ProvideHttpClientFactory;
import tech.galvatix.player.di.NetworkModule_ProvideInteractorInputFactory;
import tech.galvatix.player.di.NetworkModule_ProvideNetworkClientFactory;
import tech.galvatix.player.di.NetworkModule_ProvideRepositoryFactory;
import tech.galvatix.player.di.VisitorModule;
import tech.galvatix.player.di.VisitorModule_ProvideProfileVisitorFactory;
import tech.galvatix.player.di.VisitorModule_ProvideVisitorFactory;
import tech.galvatix.player.downloader.UmaDownloaderImpl;
import tech.galvatix.player.downloader.UmaDownloaderImpl_MembersInjector;
import tech.galvatix.player.downloader.domain.CacheDirSpaceHelper;
import tech.galvatix.player.downloader.other.OtherDownloadService;
import tech.galvatix.player.downloader.other.OtherDownloadService_MembersInjector;
import tech.galvatix.player.downloader.video.CacheMediaSourceFetcher;
import tech.galvatix.player.downloader.video.VideoDownloadMapper;
import tech.galvatix.player.downloader.video.VideoDownloadTracker;
import tech.galvatix.player.downloader.video.service.VideoDownloadService;
import tech.galvatix.player.downloader.video.service.VideoDownloadService_MembersInjector;
import tech.galvatix.player.uma.UmaProvider;
import tech.galvatix.player.uma.UmaProvider_MembersInjector;
import tech.galvatix.player.uma.data.repository.NetworkClient;
import tech.galvatix.player.uma.data.repository.RepositoryNetwork;
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput;
import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;

@DaggerGenerated
public final class DaggerDownloadComponent implements DownloadComponent {
  /**
   * Provider fields are assigned once in initialize and read by the inject methods. Each holds a
   * DoubleCheck wrapper, so its value is built on the first get() and cached for the component's
   * lifetime.
   */
  public Provider<String> provideDownloadsPathProvider;

  public Provider<Context> provideContextProvider;

  public Provider<ConnectManager> provideConnectManagerProvider;

  public Provider<HttpDataSource.Factory> provideHttpDataSourceFactoryProvider;

  public Provider<ExoDatabaseProvider> provideExoDbProvider;

  public Provider<SimpleCache> provideDownloadCacheProvider;

  public Provider<CacheDataSource.Factory> provideCacheDataSourceFactoryProvider;

  public Provider<Gson> provideGsonProvider;

  public Provider<String[]> getDrmTypesProvider;

  public Provider<UmaPlayerVisitor> provideVisitorProvider;

  public Provider<UmaPlayerProfileVisitor> provideProfileVisitorProvider;

  public Provider<OkHttpClient> provideHttpClientProvider;

  public Provider<NetworkClient> provideNetworkClientProvider;

  public Provider<RepositoryNetwork> provideRepositoryProvider;

  public Provider<UmaInteractorInput> provideInteractorInputProvider;

  public Provider<DownloadManager> provideDownloadManagerProvider;

  public Provider<CacheDirSpaceHelper> provideCacheDirSpaceHelperProvider;

  public Provider<File> provideDownloadFolderProvider;

  public Provider<VideoDownloadMapper> provideVideoDownloadMapperProvider;

  public Provider<VideoDownloadTracker> provideDownloadTrackerProvider;

  public Provider<NotificationCompat.Builder> provideNotificationBuilderProvider;

  public Provider<CacheMediaSourceFetcher> provideCacheMediaSourceFetcherProvider;

  /**
   * Called only from Builder.build, which ensures all seven modules are non-null by then. No graph
   * object is created here, only the provider wiring.
   */
  public DaggerDownloadComponent(ContextModule contextModuleParam,
      ExoDbProviderModule exoDbProviderModuleParam, DownloadModule downloadModuleParam,
      NetworkModule networkModuleParam, GsonModule gsonModuleParam,
      VisitorModule visitorModuleParam, ConnectManagerModule connectManagerModuleParam) {

    initialize(contextModuleParam, exoDbProviderModuleParam, downloadModuleParam, networkModuleParam, gsonModuleParam, visitorModuleParam, connectManagerModuleParam);

  }

  /**
   * Entry point for creating a component; build must be called on the returned Builder to obtain
   * it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the current value of earlier provider fields,
   * so a field must be assigned before any later line passes it. For example, moving the context
   * provider below the connect manager line would hand a null provider to that factory, which
   * would fail on its first get(). Nothing is instantiated here; the factories are only wrapped.
   */
  private void initialize(final ContextModule contextModuleParam,
      final ExoDbProviderModule exoDbProviderModuleParam,
      final DownloadModule downloadModuleParam, final NetworkModule networkModuleParam,
      final GsonModule gsonModuleParam, final VisitorModule visitorModuleParam,
      final ConnectManagerModule connectManagerModuleParam) {
    this.provideDownloadsPathProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadsPathFactory.create(downloadModuleParam));
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    // ConnectManager and several later bindings share the one memoized Context provider, so they
    // all receive the same Context from ContextModule.
    this.provideConnectManagerProvider = DoubleCheck.provider(ConnectManagerModule_ProvideConnectManagerFactory.create(connectManagerModuleParam, provideContextProvider));
    // The HTTP data source factory receives the downloads path string. It and the SimpleCache are
    // then combined into the CacheDataSource.Factory, which the download manager, tracker and
    // media source fetcher share.
    this.provideHttpDataSourceFactoryProvider = DoubleCheck.provider(DownloadModule_ProvideHttpDataSourceFactoryFactory.create(downloadModuleParam, provideDownloadsPathProvider));
    // One ExoDatabaseProvider instance backs both the SimpleCache and the DownloadManager, since
    // both read this same memoized provider.
    this.provideExoDbProvider = DoubleCheck.provider(ExoDbProviderModule_ProvideExoDbProviderFactory.create(exoDbProviderModuleParam, provideContextProvider));
    this.provideDownloadCacheProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadCacheFactory.create(downloadModuleParam, provideExoDbProvider));
    this.provideCacheDataSourceFactoryProvider = DoubleCheck.provider(DownloadModule_ProvideCacheDataSourceFactoryFactory.create(downloadModuleParam, provideHttpDataSourceFactoryProvider, provideDownloadCacheProvider));
    // Gson is shared through this one memoized provider by the repository, interactor input,
    // mapper, tracker, fetcher and VideoDownloadService.
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
    this.getDrmTypesProvider = DoubleCheck.provider(NetworkModule_GetDrmTypesFactory.create(networkModuleParam, provideContextProvider));
    // The visitor feeds the profile visitor, which feeds the OkHttpClient, then the network
    // client, repository and interactor input. The first tracker request therefore builds this
    // whole chain.
    this.provideVisitorProvider = DoubleCheck.provider(VisitorModule_ProvideVisitorFactory.create(visitorModuleParam));
    this.provideProfileVisitorProvider = DoubleCheck.provider(VisitorModule_ProvideProfileVisitorFactory.create(visitorModuleParam, provideVisitorProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, provideProfileVisitorProvider));
    this.provideNetworkClientProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkClientFactory.create(networkModuleParam, provideContextProvider, provideHttpClientProvider));
    this.provideRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRepositoryFactory.create(networkModuleParam, provideNetworkClientProvider, provideGsonProvider));
    this.provideInteractorInputProvider = DoubleCheck.provider(NetworkModule_ProvideInteractorInputFactory.create(networkModuleParam, provideContextProvider, provideGsonProvider, getDrmTypesProvider, provideRepositoryProvider));
    this.provideDownloadManagerProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadManagerFactory.create(downloadModuleParam, provideContextProvider, provideExoDbProvider, provideCacheDataSourceFactoryProvider));
    this.provideCacheDirSpaceHelperProvider = DoubleCheck.provider(DownloadModule_ProvideCacheDirSpaceHelperFactory.create(downloadModuleParam));
    // The mapper combines the space helper, the folder and Gson. The folder is the same File
    // instance handed to OtherDownloadService.
    this.provideDownloadFolderProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadFolderFactory.create(downloadModuleParam));
    this.provideVideoDownloadMapperProvider = DoubleCheck.provider(DownloadModule_ProvideVideoDownloadMapperFactory.create(downloadModuleParam, provideCacheDirSpaceHelperProvider, provideDownloadFolderProvider, provideGsonProvider));
    // The tracker takes eight providers, more than any other binding here, and its first get()
    // builds every binding it reaches. For example, injecting a UmaDownloaderImpl, a
    // VideoDownloadService and a UmaProvider into one component calls get() three times but
    // creates the tracker once, and all three hold the same object.
    this.provideDownloadTrackerProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadTrackerFactory.create(downloadModuleParam, provideContextProvider, provideCacheDataSourceFactoryProvider, provideHttpDataSourceFactoryProvider, provideInteractorInputProvider, provideDownloadManagerProvider, provideConnectManagerProvider, provideGsonProvider, provideVideoDownloadMapperProvider));
    this.provideNotificationBuilderProvider = DoubleCheck.provider(DownloadModule_ProvideNotificationBuilderFactory.create(downloadModuleParam, provideContextProvider));
    // Assigned last because it depends on the tracker provider. The media source fetcher therefore
    // shares the tracker and the cache data source factory with the services.
    this.provideCacheMediaSourceFetcherProvider = DoubleCheck.provider(DownloadModule_ProvideCacheMediaSourceFetcherFactory.create(downloadModuleParam, provideContextProvider, provideGsonProvider, provideDownloadTrackerProvider, provideCacheDataSourceFactoryProvider));
  }

  /**
   * Each public inject delegates to a private helper that sets members through the matching
   * MembersInjector static methods. The values come from this component's memoized providers, so
   * calling inject twice on one object sets the same instances again.
   */
  @Override
  public void inject(UmaDownloaderImpl umaDownloaderImpl) {
    injectUmaDownloaderImpl(umaDownloaderImpl);
  }

  @Override
  public void inject(OtherDownloadService otherDownloadService) {
    injectOtherDownloadService(otherDownloadService);
  }

  @Override
  public void inject(MediaSourceHelperImpl mediaSourceHelperImpl) {
    injectMediaSourceHelperImpl(mediaSourceHelperImpl);
  }

  @Override
  public void inject(VideoDownloadService videoDownloadService) {
    injectVideoDownloadService(videoDownloadService);
  }

  @Override
  public void inject(UmaProvider umaProvider) {
    injectUmaProvider(umaProvider);
  }

  /**
   * Uses the same three setters, in the same order, as
   * UmaDownloaderImpl_MembersInjector.injectMembers, but feeds them from this component's
   * providers instead of the injector's own fields. The instance is returned only for chaining.
   */
  private UmaDownloaderImpl injectUmaDownloaderImpl(UmaDownloaderImpl instance) {
    UmaDownloaderImpl_MembersInjector.injectSetDownloadFilePath(instance, provideDownloadsPathProvider.get());
    UmaDownloaderImpl_MembersInjector.injectSetConnectManager(instance, provideConnectManagerProvider.get());
    UmaDownloaderImpl_MembersInjector.injectSetVideoDownloadTracker(instance, provideDownloadTrackerProvider.get());
    return instance;
  }

  /**
   * OtherDownloadService gets just the download folder File and a notification builder, so
   * injecting it never triggers the network or tracker chain.
   */
  private OtherDownloadService injectOtherDownloadService(OtherDownloadService instance) {
    OtherDownloadService_MembersInjector.injectSetDownloadDirectory(instance, provideDownloadFolderProvider.get());
    OtherDownloadService_MembersInjector.injectSetNotificationBuilder(instance, provideNotificationBuilderProvider.get());
    return instance;
  }

  /**
   * Getting the fetcher here also builds the tracker if nothing has built it yet, since the
   * fetcher depends on it.
   */
  private MediaSourceHelperImpl injectMediaSourceHelperImpl(MediaSourceHelperImpl instance) {
    MediaSourceHelperImpl_MembersInjector.injectSetCacheMediaSourceFetcher(instance, provideCacheMediaSourceFetcherProvider.get());
    return instance;
  }

  /**
   * The service receives the same DownloadManager instance the tracker was built with, because
   * both come from one memoized provider.
   */
  private VideoDownloadService injectVideoDownloadService(VideoDownloadService instance) {
    VideoDownloadService_MembersInjector.injectSetGson(instance, provideGsonProvider.get());
    VideoDownloadService_MembersInjector.injectSetSelfDownloadManager(instance, provideDownloadManagerProvider.get());
    VideoDownloadService_MembersInjector.injectSetDownloadTracker(instance, provideDownloadTrackerProvider.get());
    VideoDownloadService_MembersInjector.injectSetVideoDownloadMapper(instance, provideVideoDownloadMapperProvider.get());
    return instance;
  }

  /**
   * UmaProvider needs only the shared tracker, which it receives as the same instance the
   * downloader and services get.
   */
  private UmaProvider injectUmaProvider(UmaProvider instance) {
    UmaProvider_MembersInjector.injectSetDownloadTracker(instance, provideDownloadTrackerProvider.get());
    return instance;
  }

  /**
   * Collects module instances before build. Each setter rejects null with NullPointerException, so
   * an unset module stays null and is handled in build.
   */
  public static final class Builder {
    public ContextModule contextModule;

    public ExoDbProviderModule exoDbProviderModule;

    public DownloadModule downloadModule;

    public NetworkModule networkModule;

    public GsonModule gsonModule;

    public VisitorModule visitorModule;

    public ConnectManagerModule connectManagerModule;

    public Builder() {
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder exoDbProviderModule(ExoDbProviderModule exoDbProviderModule) {
      this.exoDbProviderModule = Preconditions.checkNotNull(exoDbProviderModule);
      return this;
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder visitorModule(VisitorModule visitorModule) {
      this.visitorModule = Preconditions.checkNotNull(visitorModule);
      return this;
    }

    public Builder connectManagerModule(ConnectManagerModule connectManagerModule) {
      this.connectManagerModule = Preconditions.checkNotNull(connectManagerModule);
      return this;
    }

    /**
     * ContextModule and DownloadModule must be set, or build throws IllegalStateException. The
     * other five are created with their no-argument constructors when absent. For example, setting
     * only those two required modules yields a component whose network, Gson, visitor, ExoDb and
     * ConnectManager modules are fresh defaults.
     */
    public DownloadComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (exoDbProviderModule == null) {
        this.exoDbProviderModule = new ExoDbProviderModule();
      }
      Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (visitorModule == null) {
        this.visitorModule = new VisitorModule();
      }
      if (connectManagerModule == null) {
        this.connectManagerModule = new ConnectManagerModule();
      }
      return new DaggerDownloadComponent(contextModule, exoDbProviderModule, downloadModule, networkModule, gsonModule, visitorModule, connectManagerModule);
    }
  }
}
