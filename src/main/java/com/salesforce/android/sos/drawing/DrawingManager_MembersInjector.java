/*
 * Dagger members injector that sets DrawingManager's four injected fields from the providers it
 * was given.
 */
package com.salesforce.android.sos.drawing;

import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivitySource;
import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class DrawingManager_MembersInjector implements MembersInjector<DrawingManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<SosDrawView> mDrawViewProviderProvider;

  public DrawingManager_MembersInjector(Provider<EventBus> mBusProvider, Provider<ScaleManager> mScaleManagerProvider, Provider<ActivitySource> mActivitySourceProvider, Provider<SosDrawView> mDrawViewProviderProvider) {
    this.mBusProvider = mBusProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mDrawViewProviderProvider = mDrawViewProviderProvider;
  }

  @Override
  public void injectMembers(DrawingManager instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus, scale manager and activity source are resolved once, at injection.
    instance.mBus = mBusProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    // The provider itself is stored, not a view, so DrawingManager can ask it for a view each time
    // attach() creates an overlay.
    instance.mDrawViewProvider = mDrawViewProviderProvider;
  }

  public static MembersInjector<DrawingManager> create(Provider<EventBus> mBusProvider, Provider<ScaleManager> mScaleManagerProvider, Provider<ActivitySource> mActivitySourceProvider, Provider<SosDrawView> mDrawViewProviderProvider) {
    return new DrawingManager_MembersInjector(mBusProvider, mScaleManagerProvider, mActivitySourceProvider, mDrawViewProviderProvider);
  }
}
