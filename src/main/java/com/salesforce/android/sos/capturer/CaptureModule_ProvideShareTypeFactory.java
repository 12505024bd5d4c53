/*
 * Supplies a ShareType by resolving a ShareTypeManager from its provider on every get() and
 * passing it to the module's provideShareType. A null return raises NullPointerException instead
 * of letting null into the graph.
 */
package com.salesforce.android.sos.capturer;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CaptureModule_ProvideShareTypeFactory implements Factory<ShareType> {
  private final CaptureModule module;

  private final Provider<ShareTypeManager> shareTypeManagerProvider;

  public CaptureModule_ProvideShareTypeFactory(CaptureModule module,
      Provider<ShareTypeManager> shareTypeManagerProvider) {
    this.module = module;
    this.shareTypeManagerProvider = shareTypeManagerProvider;
  }

  @Override
  public ShareType get() {
    // The manager is looked up here, so building the factory needs only the provider, not a ready
    // manager.
    ShareType result = module.provideShareType(shareTypeManagerProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ShareType> create(CaptureModule module,
      Provider<ShareTypeManager> shareTypeManagerProvider) {
    return new CaptureModule_ProvideShareTypeFactory(module, shareTypeManagerProvider);
  }
}
