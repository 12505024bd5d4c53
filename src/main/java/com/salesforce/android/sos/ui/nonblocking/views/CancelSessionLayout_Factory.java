package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class CancelSessionLayout_Factory implements Factory<CancelSessionLayout> {
  private final MembersInjector<CancelSessionLayout> membersInjector;

  public CancelSessionLayout_Factory(MembersInjector<CancelSessionLayout> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CancelSessionLayout get() {
    // Created with no arguments. mCancelSessionHaloButton is set only by injectMembers, which must
    // run before buildLayout.
    CancelSessionLayout layout = new CancelSessionLayout();
    membersInjector.injectMembers(layout);
    return layout;
  }

  public static Factory<CancelSessionLayout> create(
      MembersInjector<CancelSessionLayout> membersInjector) {
    return new CancelSessionLayout_Factory(membersInjector);
  }
}
