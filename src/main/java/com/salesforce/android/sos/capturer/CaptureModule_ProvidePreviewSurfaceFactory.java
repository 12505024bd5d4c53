/*
 * Supplies a PreviewSurface to the dependency graph by fetching a Context from its provider on
 * each get() and handing it to the module's providePreviewSurface. A null result becomes a
 * NullPointerException, so callers of get() never receive null.
 */
package com.salesforce.android.sos.capturer;

import android.content.Context;

import com.salesforce.android.sos.camera.PreviewSurface;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CaptureModule_ProvidePreviewSurfaceFactory implements Factory<PreviewSurface> {
  private final CaptureModule module;

  private final Provider<Context> contextProvider;

  public CaptureModule_ProvidePreviewSurfaceFactory(CaptureModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreviewSurface get() {
    // The context is fetched on every call rather than stored when the factory is built.
    PreviewSurface result = module.providePreviewSurface(contextProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PreviewSurface> create(CaptureModule module,
      Provider<Context> contextProvider) {
    return new CaptureModule_ProvidePreviewSurfaceFactory(module, contextProvider);
  }
}
