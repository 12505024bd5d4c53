package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class DecisionLayout_Factory implements Factory<DecisionLayout> {
  private final MembersInjector<DecisionLayout> membersInjector;

  public DecisionLayout_Factory(MembersInjector<DecisionLayout> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DecisionLayout get() {
    // No-argument construction. Both button providers stay null until injectMembers runs, so
    // buildLayout must not run before then.
    DecisionLayout layout = new DecisionLayout();
    membersInjector.injectMembers(layout);
    return layout;
  }

  public static Factory<DecisionLayout> create(MembersInjector<DecisionLayout> membersInjector) {
    return new DecisionLayout_Factory(membersInjector);
  }
}
