package com.salesforce.android.sos.util;

import android.graphics.Rect;

/**
 * An immutable width and height in whole pixels.
 */
public final class Size {
    private final int mWidth;
    private final int mHeight;

    private Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public static Size create(int width, int height) {
        return new Size(width, height);
    }

    public static Size create(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /** This size scaled, each side rounded to the nearest pixel. */
    public Size scale(Scale scale) {
        return new Size(Math.round(mWidth * scale.getXScale()), Math.round(mHeight * scale.getYScale()));
    }

    /** Wider than high. */
    public boolean isHorizontal() {
        return mWidth > mHeight;
    }

    /** This size turned a quarter: width and height swapped. */
    public Size rotate() {
        return new Size(mHeight, mWidth);
    }

    /** This size grown by the given amounts (negative amounts shrink it). */
    public Size plus(int width, int height) {
        return new Size(mWidth + width, mHeight + height);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Size)) {
            return false;
        }
        Size other = (Size) o;
        return other.mWidth == mWidth && other.mHeight == mHeight;
    }

    @Override
    public int hashCode() {
        return 31 * mWidth + mHeight;
    }

    @Override
    public String toString() {
        return mWidth + "x" + mHeight;
    }
}
