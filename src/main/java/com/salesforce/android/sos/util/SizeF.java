package com.salesforce.android.sos.util;

/**
 * An immutable width and height (or x and y offset) in fractional pixels.
 */
public final class SizeF {
    private final float mWidth;
    private final float mHeight;

    private SizeF(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public static SizeF create(float width, float height) {
        return new SizeF(width, height);
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }
}
