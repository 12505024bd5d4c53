/*
 * Fills the five injected public fields of a ContainerManager from their providers. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * the providers passed in.
 */
package com.salesforce.android.sos.container;

import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.ui.RenderManager;
import com.salesforce.android.sos.ui.nonblocking.HaloComponent;
import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class ContainerManager_MembersInjector implements MembersInjector<ContainerManager> {
  /**
   * One provider per injected field, matching the order of the assignments below.
   */
  private final Provider<EventBus> mBusProvider;
  private final Provider<HaloComponent> mHaloComponentProvider;
  private final Provider<RenderManager> mRenderManagerProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<Lifecycle> mLifecycleProvider;

  public ContainerManager_MembersInjector(Provider<EventBus> mBusProvider, Provider<HaloComponent> mHaloComponentProvider, Provider<RenderManager> mRenderManagerProvider, Provider<ShareType> mShareTypeProvider, Provider<Lifecycle> mLifecycleProvider) {
    this.mBusProvider = mBusProvider;
    this.mHaloComponentProvider = mHaloComponentProvider;
    this.mRenderManagerProvider = mRenderManagerProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mLifecycleProvider = mLifecycleProvider;
  }

  @Override
  public void injectMembers(ContainerManager instance) {
    // Fails at once on a null target, with a clear message, instead of at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried here, each time an instance is injected, not when this injector is
    // built.
    instance.mBus = mBusProvider.get();
    instance.mHaloComponent = mHaloComponentProvider.get();
    instance.mRenderManager = mRenderManagerProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
  }

  /**
   * Static entry point for wiring the five providers; the argument order must match the
   * constructor's.
   */
  public static MembersInjector<ContainerManager> create(Provider<EventBus> mBusProvider, Provider<HaloComponent> mHaloComponentProvider, Provider<RenderManager> mRenderManagerProvider, Provider<ShareType> mShareTypeProvider, Provider<Lifecycle> mLifecycleProvider) {
    return new ContainerManager_MembersInjector(mBusProvider, mHaloComponentProvider, mRenderManagerProvider, mShareTypeProvider, mLifecycleProvider);
  }
}
