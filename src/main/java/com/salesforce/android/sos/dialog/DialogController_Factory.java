/*
 * Creates DialogController instances: each get call constructs a new controller and then fills its
 * injected fields through the members injector.
 */
package com.salesforce.android.sos.dialog;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class DialogController_Factory implements Factory<DialogController> {
  private final MembersInjector<DialogController> membersInjector;

  public DialogController_Factory(MembersInjector<DialogController> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DialogController get() {
    DialogController instance = new DialogController();
    // Until this runs, the bus and activity source are null, and show or setup would fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DialogController> create(MembersInjector<DialogController> membersInjector) {
    return new DialogController_Factory(membersInjector);
  }
}
