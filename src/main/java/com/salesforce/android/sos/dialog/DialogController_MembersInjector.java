/*
 * Sets the event bus and activity source on a DialogController from their providers, asking each
 * provider again on every injectMembers call.
 */
package com.salesforce.android.sos.dialog;

import com.salesforce.android.sos.tracker.ActivitySource;
import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class DialogController_MembersInjector implements MembersInjector<DialogController> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;

  public DialogController_MembersInjector(Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider) {
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
  }

  @Override
  public void injectMembers(DialogController instance) {
    if (instance == null) {
      // A null target fails at once with a clear message rather than at the first field
      // assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The controller's selection listener checks the bus for null, so a selection made before this
    // assignment is not posted.
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
  }

  public static MembersInjector<DialogController> create(Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider) {
    return new DialogController_MembersInjector(mBusProvider, mActivitySourceProvider);
  }
}
