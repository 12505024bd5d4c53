package com.salesforce.android.sos.drawing;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.util.Coordinate;

import java.util.List;

/**
 * A stroke the agent drew, as the points of a polyline in the agent's coordinates.
 */
public class Curve {
    @SerializedName("points")
    private List<Coordinate> mPoints;

    public Curve(List<Coordinate> points) {
        mPoints = points;
    }

    public List<Coordinate> getPoints() {
        return mPoints;
    }

    /** A curve needs at least one point, and no point may be missing. */
    public boolean isValid() {
        if (mPoints == null || mPoints.isEmpty()) {
            return false;
        }
        for (Coordinate point : mPoints) {
            if (point == null) {
                return false;
            }
        }
        return true;
    }
}
