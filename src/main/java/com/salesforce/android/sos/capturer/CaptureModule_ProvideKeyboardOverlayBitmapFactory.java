/*
 * Supplies the keyboard overlay bitmap by passing the context from its provider to
 * CaptureModule.provideKeyboardOverlayBitmap on each get.
 */
package com.salesforce.android.sos.capturer;

import android.content.Context;
import android.graphics.Bitmap;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CaptureModule_ProvideKeyboardOverlayBitmapFactory implements Factory<Bitmap> {
  private final CaptureModule module;
  private final Provider<Context> contextProvider;

  public CaptureModule_ProvideKeyboardOverlayBitmapFactory(
      CaptureModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Bitmap get() {
    Bitmap provided = module.provideKeyboardOverlayBitmap(contextProvider.get());
    // provideKeyboardOverlayBitmap returns null when decoding throws, so an unloadable resource
    // surfaces here as NullPointerException instead of a null bitmap.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bitmap> create(
      CaptureModule module,
      Provider<Context> contextProvider) {
    return new CaptureModule_ProvideKeyboardOverlayBitmapFactory(module, contextProvider);
  }
}
