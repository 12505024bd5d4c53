package com.salesforce.android.sos.util;

/**
 * An immutable point in fractional pixels.
 */
public final class CoordinateF {
    private final float mX;
    private final float mY;

    private CoordinateF(float x, float y) {
        mX = x;
        mY = y;
    }

    public static CoordinateF create(float x, float y) {
        return new CoordinateF(x, y);
    }

    /**
     * The point on a circle of the given radius around the origin at the given angle, in degrees
     * clockwise from the positive x axis (screen coordinates, y pointing down).
     */
    public static CoordinateF circumference(float degrees, float radius) {
        double radians = Math.toRadians(degrees);
        return new CoordinateF((float) (radius * Math.cos(radians)), (float) (radius * Math.sin(radians)));
    }

    public CoordinateF plus(SizeF offset) {
        return new CoordinateF(mX + offset.getWidth(), mY + offset.getHeight());
    }

    public float distanceFrom(CoordinateF other) {
        return (float) Math.hypot(mX - other.mX, mY - other.mY);
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
