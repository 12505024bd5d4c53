/*
 * Builds AVSubscriberManager in two steps. The constructor receives the AVProvider and
 * RenderManager, which it needs at once to create the renderer, and the members injector then
 * fills the remaining injected fields. Each get() therefore returns a new instance whose renderer
 * already exists before the bus or configuration are set.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.ui.RenderManager;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class AVSubscriberManager_Factory implements Factory<AVSubscriberManager> {
  private final MembersInjector<AVSubscriberManager> membersInjector;

  private final Provider<AVProvider> providerProvider;

  private final Provider<RenderManager> renderManagerProvider;

  public AVSubscriberManager_Factory(
      MembersInjector<AVSubscriberManager> membersInjector,
      Provider<AVProvider> providerProvider,
      Provider<RenderManager> renderManagerProvider) {
    this.membersInjector = membersInjector;
    this.providerProvider = providerProvider;
    this.renderManagerProvider = renderManagerProvider;
  }

  @Override
  public AVSubscriberManager get() {
    // The providers are asked on each call, so each instance gets whatever the providers return at
    // that moment.
    AVSubscriberManager instance =
        new AVSubscriberManager(providerProvider.get(), renderManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVSubscriberManager> create(
      MembersInjector<AVSubscriberManager> membersInjector,
      Provider<AVProvider> providerProvider,
      Provider<RenderManager> renderManagerProvider) {
    return new AVSubscriberManager_Factory(membersInjector, providerProvider, renderManagerProvider);
  }
}
