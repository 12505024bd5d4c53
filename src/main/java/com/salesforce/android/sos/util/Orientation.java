/*
 * Represents a rotation as one of four shared instances. wrap maps any integer number of degrees
 * onto them, and plus, subtract and invert do their arithmetic in degrees and wrap the result
 * back.
 */
package com.salesforce.android.sos.util;

/**
 * A rotation in quarter turns, held as degrees 0, 90, 180 or 270 clockwise from portrait-up. Any
 * angle is wrapped to the nearest lower quarter turn in that range.
 */
public final class Orientation {
    public static final Orientation NORTH = new Orientation(0);
    public static final Orientation EAST = new Orientation(90);
    public static final Orientation SOUTH = new Orientation(180);
    public static final Orientation WEST = new Orientation(270);
    public static final Orientation PORTRAIT = NORTH;
    public static final Orientation LANDSCAPE = EAST;

    private final int mValue;

    private Orientation(int value) {
        mValue = value;
    }

    public static Orientation wrap(int degrees) {
        // Java's % keeps the sign of the dividend, so adding 360 and taking % again brings
        // negatives into 0..359. For example, -90 becomes 270 (WEST) and 450 becomes 90 (EAST).
        int value = ((degrees % 360) + 360) % 360;
        // Integer division rounds down to a quarter turn: 100 gives 1 (EAST) and 359 gives 3
        // (WEST).
        switch (value / 90) {
            case 1: return EAST;
            case 2: return SOUTH;
            case 3: return WEST;
            default: return NORTH;
        }
    }

    public int getValue() {
        return mValue;
    }

    public Orientation plus(Orientation other) {
        return wrap(mValue + other.mValue);
    }

    public Orientation subtract(Orientation other) {
        return wrap(mValue - other.mValue);
    }

    /** The rotation that undoes this one. */
    public Orientation invert() {
        // For example, EAST (90) inverts to wrap(-90), which is WEST (270), and EAST.plus(WEST) is
        // wrap(360), which is NORTH.
        return wrap(-mValue);
    }

    public boolean isPortrait() {
        // 0 and 180 count as portrait; 90 and 270 count as landscape.
        return mValue % 180 == 0;
    }

    public boolean isLandscape() {
        return !isPortrait();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Orientation && ((Orientation) o).mValue == mValue;
    }

    @Override
    public int hashCode() {
        return mValue;
    }

    @Override
    public String toString() {
        return "Orientation(" + mValue + ")";
    }
}
