/*
 * Holds an integer x and y as an immutable value that is equal to another Coordinate when both
 * coordinates match.
 */
package com.salesforce.android.sos.util;

/**
 * An immutable point in whole pixels.
 */
public final class Coordinate {
    private final int mX;
    private final int mY;

    private Coordinate(int x, int y) {
        mX = x;
        mY = y;
    }

    public static Coordinate create(int x, int y) {
        return new Coordinate(x, y);
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Coordinate && ((Coordinate) o).mX == mX && ((Coordinate) o).mY == mY;
    }

    @Override
    public int hashCode() {
        // For example, (2, 3) hashes to 31*2+3 = 65. Equal points always share a hash, though
        // different points such as (0, 65) can share one too.
        return 31 * mX + mY;
    }
}
