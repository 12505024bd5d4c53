/*
 * Holds an optional keyboard bitmap and a target rectangle, and draws the bitmap stretched into
 * that rectangle on a canvas. Callers set or clear the rectangle as the keyboard appears or goes
 * away. Drawing happens only while a bitmap is present and the rectangle has a positive height.
 */
package com.salesforce.android.sos.capturer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class KeyboardOverlay {

    @Inject
    @Named("keyboardBitmap") @Nullable
    public Bitmap mKeyboardBitmap;

    @Nullable
    private Rect mDimensions;
    @Inject
    public KeyboardOverlay() {
    }

    public void draw(Canvas canvas) {
        if (mKeyboardBitmap == null || !isKeyboardOverlayReady()) {
            return;
        }
        // The whole bitmap is the source, scaled to fit mDimensions.
        Rect source = new Rect(0, 0, mKeyboardBitmap.getWidth(), mKeyboardBitmap.getHeight());
        canvas.drawBitmap(mKeyboardBitmap, source, mDimensions, null);
    }

    public boolean isKeyboardOverlayReady() {
        // A rectangle with zero height, such as Rect(0, 500, 1080, 500), counts as not ready even
        // though it is non-null.
        return mKeyboardBitmap != null && mDimensions != null && mDimensions.height() > 0;
    }

    public void setKeyboardDimensions(Rect dimensions) {
        mDimensions = dimensions;
    }

    public void unsetKeyboardDimensions() {
        mDimensions = null;
    }

}
