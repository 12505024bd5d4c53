/*
 * Builds QuickAccessButtonsListConstructor instances from providers of remote config, a
 * LokaliseHelper, a QuickAccessButtonsImageResourcesMapper and a remote config analytics mapper.
 * get() routes to the static provideInstance, which resolves all four providers per call and
 * constructs a new object. newQuickAccessButtonsListConstructor is the variant for inputs that are
 * already resolved. QuickAccessButtonsImageResourcesMapper_Factory.INSTANCE can fill the image
 * mapper slot, and SubscribeOnTopQuickAccessButtonsUseCase_Factory consumes a provider of the
 * object built here, so these three factories form a chain.
 */
package com.tordedor.domain.top.quick;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.data.remoteconfig.model.base.mapper.RemoteConfigAnalyticsMapper;
import com.tordedor.utils.LokaliseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickAccessButtonsListConstructor_Factory implements Factory<QuickAccessButtonsListConstructor> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<LokaliseHelper> lokaliseHelperProvider;

  /**
   * When this holds QuickAccessButtonsImageResourcesMapper_Factory, each resolution creates a new
   * image mapper, because that factory's get() never reuses a mapper.
   */
  public final Provider<QuickAccessButtonsImageResourcesMapper> quickAccessButtonsImageResourcesMapperProvider;

  public final Provider<RemoteConfigAnalyticsMapper> remoteConfigAnalyticsMapperProvider;

  /**
   * Only stores the providers, without null checks; all four are queried later, together, in
   * provideInstance.
   */
  public QuickAccessButtonsListConstructor_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<QuickAccessButtonsImageResourcesMapper> quickAccessButtonsImageResourcesMapperProvider,
      Provider<RemoteConfigAnalyticsMapper> remoteConfigAnalyticsMapperProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.lokaliseHelperProvider = lokaliseHelperProvider;
    this.quickAccessButtonsImageResourcesMapperProvider = quickAccessButtonsImageResourcesMapperProvider;
    this.remoteConfigAnalyticsMapperProvider = remoteConfigAnalyticsMapperProvider;
  }

  @Override
  public QuickAccessButtonsListConstructor get() {
    return provideInstance(remoteConfigRepositoryProvider, lokaliseHelperProvider, quickAccessButtonsImageResourcesMapperProvider, remoteConfigAnalyticsMapperProvider);
  }

  /**
   * Allocates a new factory per call; callers that need one shared factory must keep the returned
   * reference themselves.
   */
  public static QuickAccessButtonsListConstructor_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<QuickAccessButtonsImageResourcesMapper> quickAccessButtonsImageResourcesMapperProvider,
      Provider<RemoteConfigAnalyticsMapper> remoteConfigAnalyticsMapperProvider) {
    return new QuickAccessButtonsListConstructor_Factory(remoteConfigRepositoryProvider, lokaliseHelperProvider, quickAccessButtonsImageResourcesMapperProvider, remoteConfigAnalyticsMapperProvider);
  }

  public static QuickAccessButtonsListConstructor newQuickAccessButtonsListConstructor(
      RemoteConfigRepository remoteConfigRepository, LokaliseHelper lokaliseHelper,
      QuickAccessButtonsImageResourcesMapper quickAccessButtonsImageResourcesMapper,
      RemoteConfigAnalyticsMapper remoteConfigAnalyticsMapper) {
    return new QuickAccessButtonsListConstructor(remoteConfigRepository, lokaliseHelper, quickAccessButtonsImageResourcesMapper, remoteConfigAnalyticsMapper);
  }

  public static QuickAccessButtonsListConstructor provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<QuickAccessButtonsImageResourcesMapper> quickAccessButtonsImageResourcesMapperProvider,
      Provider<RemoteConfigAnalyticsMapper> remoteConfigAnalyticsMapperProvider) {
    // The four providers resolve left to right, with remote config first and the analytics mapper
    // last. The argument order must track the QuickAccessButtonsListConstructor constructor
    // parameters.
    return new QuickAccessButtonsListConstructor(remoteConfigRepositoryProvider.get(), lokaliseHelperProvider.get(), quickAccessButtonsImageResourcesMapperProvider.get(), remoteConfigAnalyticsMapperProvider.get());
  }
}
