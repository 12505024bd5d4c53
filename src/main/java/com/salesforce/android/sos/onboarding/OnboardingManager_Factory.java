/*
 * Creates OnboardingManager instances: get constructs one and fills its bus, context, injector and
 * preferences fields through the members injector.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class OnboardingManager_Factory implements Factory<OnboardingManager> {
  private final MembersInjector<OnboardingManager> membersInjector;

  public OnboardingManager_Factory(MembersInjector<OnboardingManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OnboardingManager get() {
    OnboardingManager instance = new OnboardingManager();
    // The manager's setup registers it on the bus, so this injection must finish before setup is
    // called.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnboardingManager> create(
      MembersInjector<OnboardingManager> membersInjector) {
    return new OnboardingManager_Factory(membersInjector);
  }
}
