package com.salesforce.android.sos.util;

/**
 * An immutable scale: a factor for x and one for y.
 */
public final class Scale {
    private final float mXScale;
    private final float mYScale;

    private Scale(float xScale, float yScale) {
        mXScale = xScale;
        mYScale = yScale;
    }

    /** The same factor for x and y. */
    public static Scale create(float factor) {
        return new Scale(factor, factor);
    }

    public float getXScale() {
        return mXScale;
    }

    public float getYScale() {
        return mYScale;
    }

    /** The scale that undoes this one. */
    public Scale invert() {
        return new Scale(1f / mXScale, 1f / mYScale);
    }
}
