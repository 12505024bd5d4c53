/*
 * Dagger factory that hands out the Path made by DrawingModule.providePath(); a null from the
 * module throws NullPointerException because the binding is not marked @Nullable.
 */
package com.salesforce.android.sos.drawing;

import android.graphics.Path;
import dagger2.internal.Factory;

public final class DrawingModule_ProvidePathFactory implements Factory<Path> {
  private final DrawingModule module;

  public DrawingModule_ProvidePathFactory(DrawingModule module) {
    this.module = module;
  }

  @Override
  public Path get() {
    Path provided = module.providePath();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Path> create(DrawingModule module) {
    return new DrawingModule_ProvidePathFactory(module);
  }
}
