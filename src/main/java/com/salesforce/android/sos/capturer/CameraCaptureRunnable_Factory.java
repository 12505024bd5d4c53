/*
 * Creates CameraCaptureRunnable instances for the injection framework, returning a fresh one on
 * every get call. The no-arg constructor leaves the executor, AV provider, camera and
 * configuration fields null, so the members injector must fill them before setup or run are used.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class CameraCaptureRunnable_Factory implements Factory<CameraCaptureRunnable> {
  private final MembersInjector<CameraCaptureRunnable> cameraCaptureRunnableMembersInjector;

  public CameraCaptureRunnable_Factory(
      MembersInjector<CameraCaptureRunnable> cameraCaptureRunnableMembersInjector) {
    this.cameraCaptureRunnableMembersInjector = cameraCaptureRunnableMembersInjector;
  }

  @Override
  public CameraCaptureRunnable get() {
    CameraCaptureRunnable runnable = new CameraCaptureRunnable();
    cameraCaptureRunnableMembersInjector.injectMembers(runnable);
    return runnable;
  }

  public static Factory<CameraCaptureRunnable> create(
      MembersInjector<CameraCaptureRunnable> cameraCaptureRunnableMembersInjector) {
    return new CameraCaptureRunnable_Factory(cameraCaptureRunnableMembersInjector);
  }
}
