/*
 * Turns the module's provide method into a factory: each get call pulls the context, scale manager
 * and camera validator from their providers and hands them to the module.
 */
package com.salesforce.android.sos.container;

import android.content.Context;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.ui.nonblocking.HaloComponent;
import dagger2.internal.Factory;
import javax.inject.Provider;

public final class ContainerModule_ProvideHaloComponentFactory implements Factory<HaloComponent> {
  private final ContainerModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ScaleManager> scaleManagerProvider;
  private final Provider<CameraValidator> cameraValidatorProvider;

  public ContainerModule_ProvideHaloComponentFactory(ContainerModule module, Provider<Context> contextProvider, Provider<ScaleManager> scaleManagerProvider, Provider<CameraValidator> cameraValidatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.scaleManagerProvider = scaleManagerProvider;
    this.cameraValidatorProvider = cameraValidatorProvider;
  }

  @Override
  public HaloComponent get() {
    // The three providers are queried on every call, in argument order; whether the result is
    // reused depends on the scoping around this factory.
    HaloComponent provided = module.provideHaloComponent(contextProvider.get(), scaleManagerProvider.get(), cameraValidatorProvider.get());
    // The provide method is not marked nullable, so a null result becomes an immediate
    // NullPointerException rather than being passed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HaloComponent> create(ContainerModule module, Provider<Context> contextProvider, Provider<ScaleManager> scaleManagerProvider, Provider<CameraValidator> cameraValidatorProvider) {
    return new ContainerModule_ProvideHaloComponentFactory(module, contextProvider, scaleManagerProvider, cameraValidatorProvider);
  }
}
