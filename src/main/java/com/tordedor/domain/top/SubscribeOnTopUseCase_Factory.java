/*
 * Builds SubscribeOnTopUseCase objects for Dagger by combining ten dependencies. Five are other
 * subscription use cases (events, slides, quick access buttons, games and personal content), and
 * the others are a gems promo use case, a scheduler provider, two configuration repositories and
 * DimensionUtils. create stores a Provider for each one. get forwards all ten to provideInstance,
 * which resolves them and calls the constructor. newSubscribeOnTopUseCase is the path for callers
 * that already hold resolved instances. All three entry points use one fixed argument order, and
 * that order must stay in step with the SubscribeOnTopUseCase constructor.
 */
package com.tordedor.domain.top;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.common.DimensionUtils;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.personalization.SubscribeOnTopPersonalContentUseCase;
import com.tordedor.domain.top.events.SubscribeOnTopEventsUseCase;
import com.tordedor.domain.top.games.SubscribeOnTopGamesUseCase;
import com.tordedor.domain.top.gems.GetGemsPromoUseCase;
import com.tordedor.domain.top.quick.SubscribeOnTopQuickAccessButtonsUseCase;
import com.tordedor.domain.top.slides.SubscribeOnTopSlidesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnTopUseCase_Factory implements Factory<SubscribeOnTopUseCase> {
  /**
   * The five subscription use-case providers come first in every parameter list, in this order:
   * events, slides, quick access buttons, games, personal content.
   */
  public final Provider<SubscribeOnTopEventsUseCase> subscribeOnTopEventsUseCase;

  public final Provider<SubscribeOnTopSlidesUseCase> subscribeOnTopSlidesUseCase;

  public final Provider<SubscribeOnTopQuickAccessButtonsUseCase> subscribeOnTopQuickAccessButtonsUseCase;

  public final Provider<SubscribeOnTopGamesUseCase> subscribeOnTopGamesUseCase;

  public final Provider<SubscribeOnTopPersonalContentUseCase> subscribeOnTopPersonalContentUseCase;

  /**
   * The scheduler provider and the two repositories sit between the personal content use case and
   * DimensionUtils in every call.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepository;

  public final Provider<DimensionUtils> dimensionUtils;

  public final Provider<ConfigRepository> configRepository;

  /**
   * The gems promo provider is always the last argument, after the config repository.
   */
  public final Provider<GetGemsPromoUseCase> getGemsPromoUseCase;

  public SubscribeOnTopUseCase_Factory(
      Provider<SubscribeOnTopEventsUseCase> subscribeOnTopEventsUseCase,
      Provider<SubscribeOnTopSlidesUseCase> subscribeOnTopSlidesUseCase,
      Provider<SubscribeOnTopQuickAccessButtonsUseCase> subscribeOnTopQuickAccessButtonsUseCase,
      Provider<SubscribeOnTopGamesUseCase> subscribeOnTopGamesUseCase,
      Provider<SubscribeOnTopPersonalContentUseCase> subscribeOnTopPersonalContentUseCase,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<DimensionUtils> dimensionUtils, Provider<ConfigRepository> configRepository,
      Provider<GetGemsPromoUseCase> getGemsPromoUseCase) {
    // Only the provider references are kept. No dependency is created until get runs, so errors in
    // any of them show up on the first request rather than here.
    this.subscribeOnTopEventsUseCase = subscribeOnTopEventsUseCase;
    this.subscribeOnTopSlidesUseCase = subscribeOnTopSlidesUseCase;
    this.subscribeOnTopQuickAccessButtonsUseCase = subscribeOnTopQuickAccessButtonsUseCase;
    this.subscribeOnTopGamesUseCase = subscribeOnTopGamesUseCase;
    this.subscribeOnTopPersonalContentUseCase = subscribeOnTopPersonalContentUseCase;
    this.schedulersProvider = schedulersProvider;
    this.remoteConfigRepository = remoteConfigRepository;
    this.dimensionUtils = dimensionUtils;
    this.configRepository = configRepository;
    this.getGemsPromoUseCase = getGemsPromoUseCase;
  }

  @Override
  public SubscribeOnTopUseCase get() {
    // The fields are passed exactly in declaration order, which is the order provideInstance
    // expects.
    return provideInstance(subscribeOnTopEventsUseCase, subscribeOnTopSlidesUseCase, subscribeOnTopQuickAccessButtonsUseCase, subscribeOnTopGamesUseCase, subscribeOnTopPersonalContentUseCase, schedulersProvider, remoteConfigRepository, dimensionUtils, configRepository, getGemsPromoUseCase);
  }

  public static SubscribeOnTopUseCase_Factory create(
      Provider<SubscribeOnTopEventsUseCase> subscribeOnTopEventsUseCase,
      Provider<SubscribeOnTopSlidesUseCase> subscribeOnTopSlidesUseCase,
      Provider<SubscribeOnTopQuickAccessButtonsUseCase> subscribeOnTopQuickAccessButtonsUseCase,
      Provider<SubscribeOnTopGamesUseCase> subscribeOnTopGamesUseCase,
      Provider<SubscribeOnTopPersonalContentUseCase> subscribeOnTopPersonalContentUseCase,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<DimensionUtils> dimensionUtils, Provider<ConfigRepository> configRepository,
      Provider<GetGemsPromoUseCase> getGemsPromoUseCase) {
    // Returns a new factory on every call. It does not cache or share factories the way the
    // dependency-free factories in this package do.
    return new SubscribeOnTopUseCase_Factory(subscribeOnTopEventsUseCase, subscribeOnTopSlidesUseCase, subscribeOnTopQuickAccessButtonsUseCase, subscribeOnTopGamesUseCase, subscribeOnTopPersonalContentUseCase, schedulersProvider, remoteConfigRepository, dimensionUtils, configRepository, getGemsPromoUseCase);
  }

  public static SubscribeOnTopUseCase newSubscribeOnTopUseCase(
      SubscribeOnTopEventsUseCase subscribeOnTopEventsUseCase, SubscribeOnTopSlidesUseCase subscribeOnTopSlidesUseCase,
      SubscribeOnTopQuickAccessButtonsUseCase subscribeOnTopQuickAccessButtonsUseCase, SubscribeOnTopGamesUseCase subscribeOnTopGamesUseCase,
      SubscribeOnTopPersonalContentUseCase subscribeOnTopPersonalContentUseCase, SchedulersProvider schedulersProvider,
      RemoteConfigRepository remoteConfigRepository, DimensionUtils dimensionUtils,
      ConfigRepository configRepository, GetGemsPromoUseCase getGemsPromoUseCase) {
    // Each of the ten parameters has a distinct type, so passing them out of order would fail to
    // compile rather than pass the wrong value.
    return new SubscribeOnTopUseCase(subscribeOnTopEventsUseCase, subscribeOnTopSlidesUseCase, subscribeOnTopQuickAccessButtonsUseCase, subscribeOnTopGamesUseCase, subscribeOnTopPersonalContentUseCase, schedulersProvider, remoteConfigRepository, dimensionUtils, configRepository, getGemsPromoUseCase);
  }

  public static SubscribeOnTopUseCase provideInstance(
      Provider<SubscribeOnTopEventsUseCase> subscribeOnTopEventsUseCase,
      Provider<SubscribeOnTopSlidesUseCase> subscribeOnTopSlidesUseCase,
      Provider<SubscribeOnTopQuickAccessButtonsUseCase> subscribeOnTopQuickAccessButtonsUseCase,
      Provider<SubscribeOnTopGamesUseCase> subscribeOnTopGamesUseCase,
      Provider<SubscribeOnTopPersonalContentUseCase> subscribeOnTopPersonalContentUseCase,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RemoteConfigRepository> remoteConfigRepository,
      Provider<DimensionUtils> dimensionUtils, Provider<ConfigRepository> configRepository,
      Provider<GetGemsPromoUseCase> getGemsPromoUseCase) {
    // The ten providers are resolved left to right, starting with the events use case and ending
    // with the gems promo use case. If any provider throws, the ones after it are not resolved and
    // no SubscribeOnTopUseCase is built. Each call resolves every provider again and returns a new
    // use case.
    return new SubscribeOnTopUseCase(subscribeOnTopEventsUseCase.get(), subscribeOnTopSlidesUseCase.get(), subscribeOnTopQuickAccessButtonsUseCase.get(), subscribeOnTopGamesUseCase.get(), subscribeOnTopPersonalContentUseCase.get(), schedulersProvider.get(), remoteConfigRepository.get(), dimensionUtils.get(), configRepository.get(), getGemsPromoUseCase.get());
  }
}
