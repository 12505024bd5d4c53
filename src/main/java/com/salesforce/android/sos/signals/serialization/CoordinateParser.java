package com.salesforce.android.sos.signals.serialization;

import com.salesforce.android.sos.util.Coordinate;

import java.util.Locale;

/**
 * {@link SignalParser} for {@link Coordinate} signal types.
 *
 * {@link #serialize(Object)} requires an instance of Coordinate, or returns null.
 * {@link #deserialize(String serializedData)} returns a Coordinate object, or null.
 */
public class CoordinateParser implements SignalParser {

    @Override
    public Object deserialize(String serializedData) {
        try {
            String[] coordinates = serializedData.split(",");
            // Null input, fewer than two parts or non-integer parts all fall into the catch and
            // give null. Extra parts are ignored, so "1,2,3" gives (1,2).
            return Coordinate.create(Integer.parseInt(coordinates[0]), Integer.parseInt(coordinates[1]));
        } catch (Exception e) {
            // If anything goes wrong in the parsing don't blow up
            return null;
        }
    }

    @Override
    public String serialize(Object data) {
        if (data != null && data instanceof Coordinate) {
            final Coordinate coordinate = (Coordinate) data;
            // Writes "x,y" with no spaces, so (12,34) becomes "12,34", the form deserialize splits
            // back apart.
            return String.format(Locale.US, "%d,%d", coordinate.getX(), coordinate.getY());
        } else {
            return null;
        }
    }

}
