/*
 * Assigns the keyboard bitmap on a KeyboardOverlay from a provider, rejecting a null target with
 * NullPointerException.
 */
package com.salesforce.android.sos.capturer;

import android.graphics.Bitmap;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class KeyboardOverlay_MembersInjector implements MembersInjector<KeyboardOverlay> {
  private final Provider<Bitmap> mKeyboardBitmapProvider;

  public KeyboardOverlay_MembersInjector(Provider<Bitmap> mKeyboardBitmapProvider) {
    this.mKeyboardBitmapProvider = mKeyboardBitmapProvider;
  }

  @Override
  public void injectMembers(KeyboardOverlay instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null bitmap is stored as is. isKeyboardOverlayReady and draw then treat the overlay as not
    // ready.
    instance.mKeyboardBitmap = mKeyboardBitmapProvider.get();
  }

  public static MembersInjector<KeyboardOverlay> create(
      Provider<Bitmap> mKeyboardBitmapProvider) {
    return new KeyboardOverlay_MembersInjector(mKeyboardBitmapProvider);
  }
}
