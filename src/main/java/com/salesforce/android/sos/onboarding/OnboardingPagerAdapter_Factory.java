/*
 * Dagger factory that builds a new OnboardingPagerAdapter on each get() and fills its injected
 * fields before returning it.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class OnboardingPagerAdapter_Factory implements Factory<OnboardingPagerAdapter> {
  private final MembersInjector<OnboardingPagerAdapter> membersInjector;

  public OnboardingPagerAdapter_Factory(MembersInjector<OnboardingPagerAdapter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OnboardingPagerAdapter get() {
    OnboardingPagerAdapter adapter = new OnboardingPagerAdapter();
    // The constructor sets nothing, so the card array stays null until this call, and getCount
    // would throw without it.
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<OnboardingPagerAdapter> create(
      MembersInjector<OnboardingPagerAdapter> membersInjector) {
    return new OnboardingPagerAdapter_Factory(membersInjector);
  }
}
