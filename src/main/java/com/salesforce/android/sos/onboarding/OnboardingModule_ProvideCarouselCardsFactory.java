/*
 * Supplies the carouselCards array by reading the onboarding card layouts from the
 * SosConfiguration obtained on each get call.
 */
package com.salesforce.android.sos.onboarding;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class OnboardingModule_ProvideCarouselCardsFactory implements Factory<Integer[]> {
  private final OnboardingModule module;

  private final Provider<SosConfiguration> configurationProvider;

  public OnboardingModule_ProvideCarouselCardsFactory(
      OnboardingModule module, Provider<SosConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Integer[] get() {
    // A null layout array from the configuration makes get throw NullPointerException with this
    // message, so consumers of this factory never see null; an empty array passes through.
    return Objects.requireNonNull(
        module.provideCarouselCards(configurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer[]> create(
      OnboardingModule module, Provider<SosConfiguration> configurationProvider) {
    return new OnboardingModule_ProvideCarouselCardsFactory(module, configurationProvider);
  }
}
