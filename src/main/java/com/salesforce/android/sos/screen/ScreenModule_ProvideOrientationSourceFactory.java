/*
 * Supplies the OrientationSource binding by passing an OrientationReceiver from its provider to
 * the module's provideOrientationSource method on each get() call.
 */
package com.salesforce.android.sos.screen;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ScreenModule_ProvideOrientationSourceFactory implements Factory<OrientationSource> {
  private final ScreenModule module;

  private final Provider<OrientationReceiver> orientationReceiverProvider;

  public ScreenModule_ProvideOrientationSourceFactory(
      ScreenModule module,
      Provider<OrientationReceiver> orientationReceiverProvider) {
    this.module = module;
    this.orientationReceiverProvider = orientationReceiverProvider;
  }

  @Override
  public OrientationSource get() {
    // A receiver is requested from the provider on every call. A null from the module throws a
    // NullPointerException with this message here, so it never reaches the caller.
    return Objects.requireNonNull(
        module.provideOrientationSource(orientationReceiverProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrientationSource> create(
      ScreenModule module,
      Provider<OrientationReceiver> orientationReceiverProvider) {
    return new ScreenModule_ProvideOrientationSourceFactory(module, orientationReceiverProvider);
  }
}
