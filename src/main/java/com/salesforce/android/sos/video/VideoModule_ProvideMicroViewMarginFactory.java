/*
 * Reads the microViewMargin value on each get() by passing the provided Resources to
 * VideoModule.provideMicroViewMargin. The int result is boxed as an Integer.
 */
package com.salesforce.android.sos.video;

import android.content.res.Resources;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class VideoModule_ProvideMicroViewMarginFactory implements Factory<Integer> {
  private final VideoModule module;

  private final Provider<Resources> resourcesProvider;

  public VideoModule_ProvideMicroViewMarginFactory(VideoModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    // Each call reads the resource again. For example, a 16dp dimension at density 2.0 comes back
    // as 32.
    Integer provided = module.provideMicroViewMargin(resourcesProvider.get());
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Integer> create(VideoModule module,
      Provider<Resources> resourcesProvider) {
    return new VideoModule_ProvideMicroViewMarginFactory(module, resourcesProvider);
  }
}
