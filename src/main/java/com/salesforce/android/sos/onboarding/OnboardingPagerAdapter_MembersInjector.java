/*
 * Field injector for OnboardingPagerAdapter. It runs the PagerAdapter injector first and then sets
 * the carousel card array from its provider, so one injectMembers call leaves the adapter ready
 * for the pager.
 */
package com.salesforce.android.sos.onboarding;

import androidx.viewpager.widget.PagerAdapter;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class OnboardingPagerAdapter_MembersInjector
    implements MembersInjector<OnboardingPagerAdapter> {
  private final MembersInjector<PagerAdapter> supertypeInjector;

  private final Provider<Integer[]> mCarouselCardsProvider;

  public OnboardingPagerAdapter_MembersInjector(
      MembersInjector<PagerAdapter> supertypeInjector,
      Provider<Integer[]> mCarouselCardsProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mCarouselCardsProvider = mCarouselCardsProvider;
  }

  @Override
  public void injectMembers(OnboardingPagerAdapter instance) {
    // A null target fails fast with an explicit message instead of failing later at the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether two adapters share one array depends on
    // that provider.
    instance.mCarouselCards = mCarouselCardsProvider.get();
  }

  public static MembersInjector<OnboardingPagerAdapter> create(
      MembersInjector<PagerAdapter> supertypeInjector,
      Provider<Integer[]> mCarouselCardsProvider) {
    return new OnboardingPagerAdapter_MembersInjector(supertypeInjector, mCarouselCardsProvider);
  }
}
