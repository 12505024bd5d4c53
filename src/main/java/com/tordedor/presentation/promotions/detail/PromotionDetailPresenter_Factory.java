/*
 * Supplies PromotionDetailPresenter instances for Dagger from four held providers: the detail
 * model, the navigator factory, the remote config repository and the schedulers. get() forwards to
 * provideInstance, which reads each provider once and passes the four values to the presenter's
 * constructor. Each call to get() yields a new presenter. The static create and
 * newPromotionDetailPresenter give ways to obtain a factory or a presenter without calling the
 * constructor directly.
 */
package com.tordedor.presentation.promotions.detail;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The model provider usually resolves through PromotionDetailModel_Factory, so asking for a
 * presenter can also build a new model, depending on how the model is scoped.
 */
public final class PromotionDetailPresenter_Factory implements Factory<PromotionDetailPresenter> {
  public final Provider<PromotionDetailModel> promotionDetailModelProvider;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public PromotionDetailPresenter_Factory(
      Provider<PromotionDetailModel> promotionDetailModelProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.promotionDetailModelProvider = promotionDetailModelProvider;
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Returns a new presenter on every call, unless the binding that uses this factory wraps it in a
   * scope.
   */
  @Override
  public PromotionDetailPresenter get() {
    return provideInstance(promotionDetailModelProvider, globalNavigatorFactoryProvider, remoteConfigRepositoryProvider, schedulersProvider);
  }

  /**
   * The providers are read in argument order: model, navigator factory, remote config, schedulers.
   * That order has to match the presenter's constructor. A type mismatch would fail to compile,
   * but the order of reads is the order of any side effects.
   */
  public static PromotionDetailPresenter provideInstance(
      Provider<PromotionDetailModel> promotionDetailModelProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // If any get() throws, no presenter is built and the exception reaches the caller.
    return new PromotionDetailPresenter(promotionDetailModelProvider.get(), globalNavigatorFactoryProvider.get(), remoteConfigRepositoryProvider.get(), schedulersProvider.get());
  }

  public static PromotionDetailPresenter_Factory create(
      Provider<PromotionDetailModel> promotionDetailModelProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PromotionDetailPresenter_Factory(promotionDetailModelProvider, globalNavigatorFactoryProvider, remoteConfigRepositoryProvider, schedulersProvider);
  }

  /**
   * Takes values the caller already holds rather than providers, and bypasses every provider
   * lookup.
   */
  public static PromotionDetailPresenter newPromotionDetailPresenter(
      PromotionDetailModel promotionDetailModel,
      GlobalNavigatorFactory globalNavigatorFactory,
      RemoteConfigRepository remoteConfigRepository,
      SchedulersProvider schedulersProvider) {
    return new PromotionDetailPresenter(promotionDetailModel, globalNavigatorFactory, remoteConfigRepository, schedulersProvider);
  }
}
