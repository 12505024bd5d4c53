package com.salesforce.android.sos.util;

/**
 * An immutable scale factor.
 */
public final class Scale {
    private final float mFactor;

    private Scale(float factor) {
        mFactor = factor;
    }

    public static Scale create(float factor) {
        return new Scale(factor);
    }

    public float getFactor() {
        return mFactor;
    }

    public Size scale(Size size) {
        return Size.create(Math.round(size.getWidth() * mFactor), Math.round(size.getHeight() * mFactor));
    }
}
