/*
 * Produces GemsPromoMapper instances from providers of remote config, an image URL constructor, a
 * LokaliseHelper and a remote config analytics mapper. get() delegates to the static
 * provideInstance, which resolves each provider once per call and passes the four values to the
 * mapper constructor. newGemsPromoMapper takes objects that are already resolved.
 * GetGemsPromoUseCase_Factory in the same package takes a Provider<GemsPromoMapper>, which this
 * factory can fill because Dagger's Factory extends Provider.
 */
package com.tordedor.domain.top.gems;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.data.remoteconfig.model.base.mapper.RemoteConfigAnalyticsMapper;
import com.tordedor.data.strapi.StrapiImageUrlConstructor;
import com.tordedor.utils.LokaliseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GemsPromoMapper_Factory implements Factory<GemsPromoMapper> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<StrapiImageUrlConstructor> strapiImageUrlConstructorProvider;

  public final Provider<LokaliseHelper> lokaliseHelperProvider;

  public final Provider<RemoteConfigAnalyticsMapper> remoteConfigAnalyticsMapperProvider;

  /**
   * The providers are held as given, with no null check; nothing is resolved until get() or
   * provideInstance runs.
   */
  public GemsPromoMapper_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<StrapiImageUrlConstructor> strapiImageUrlConstructorProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<RemoteConfigAnalyticsMapper> remoteConfigAnalyticsMapperProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.strapiImageUrlConstructorProvider = strapiImageUrlConstructorProvider;
    this.lokaliseHelperProvider = lokaliseHelperProvider;
    this.remoteConfigAnalyticsMapperProvider = remoteConfigAnalyticsMapperProvider;
  }

  @Override
  public GemsPromoMapper get() {
    return provideInstance(remoteConfigRepositoryProvider, strapiImageUrlConstructorProvider, lokaliseHelperProvider, remoteConfigAnalyticsMapperProvider);
  }

  /**
   * Equivalent to calling the constructor. Each call produces a distinct factory, but factories
   * built from the same providers behave alike because they hold no other state.
   */
  public static GemsPromoMapper_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<StrapiImageUrlConstructor> strapiImageUrlConstructorProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<RemoteConfigAnalyticsMapper> remoteConfigAnalyticsMapperProvider) {
    return new GemsPromoMapper_Factory(remoteConfigRepositoryProvider, strapiImageUrlConstructorProvider, lokaliseHelperProvider, remoteConfigAnalyticsMapperProvider);
  }

  public static GemsPromoMapper newGemsPromoMapper(RemoteConfigRepository remoteConfigRepository,
      StrapiImageUrlConstructor strapiImageUrlConstructor, LokaliseHelper lokaliseHelper,
      RemoteConfigAnalyticsMapper remoteConfigAnalyticsMapper) {
    return new GemsPromoMapper(remoteConfigRepository, strapiImageUrlConstructor, lokaliseHelper, remoteConfigAnalyticsMapper);
  }

  public static GemsPromoMapper provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<StrapiImageUrlConstructor> strapiImageUrlConstructorProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<RemoteConfigAnalyticsMapper> remoteConfigAnalyticsMapperProvider) {
    // Argument order matches the GemsPromoMapper constructor parameters. The providers resolve
    // left to right, so remote config is fetched first and the analytics mapper last, and an
    // exception stops the later lookups.
    return new GemsPromoMapper(remoteConfigRepositoryProvider.get(), strapiImageUrlConstructorProvider.get(), lokaliseHelperProvider.get(), remoteConfigAnalyticsMapperProvider.get());
  }
}
