/*
 * Supplies FrameHandler by taking the coordinator from its provider on each get and passing it
 * through CaptureModule.provideCapture. A null result raises NullPointerException.
 */
package com.salesforce.android.sos.capturer;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CaptureModule_ProvideCaptureFactory implements Factory<FrameHandler> {
  private final CaptureModule module;
  private final Provider<CaptureCoordinator> captureCoordinatorProvider;

  public CaptureModule_ProvideCaptureFactory(
      CaptureModule module,
      Provider<CaptureCoordinator> captureCoordinatorProvider) {
    this.module = module;
    this.captureCoordinatorProvider = captureCoordinatorProvider;
  }

  @Override
  public FrameHandler get() {
    // The FrameHandler is whichever coordinator instance the provider returns for this call.
    FrameHandler provided = module.provideCapture(captureCoordinatorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FrameHandler> create(
      CaptureModule module,
      Provider<CaptureCoordinator> captureCoordinatorProvider) {
    return new CaptureModule_ProvideCaptureFactory(module, captureCoordinatorProvider);
  }
}
