package com.salesforce.android.sos.signals.serialization;

import com.salesforce.android.sos.drawing.Curve;

/**
 * {@link SignalParser} for {@link Curve} signal type.
 *
 * {@link #serialize(Object)} converts a Curve to JSON, or returns null for null.
 * {@link #deserialize(String S)} returns a valid {@link Curve} object, or null.
 */
public class CurveParser extends JsonSignalParser {

    public CurveParser() {
        // Gson always targets Curve, so the cast in deserialize only ever sees a Curve or null.
        super(Curve.class);
    }

    /**
     * Extended Gson parse only to guard against holes in the curve object.
     */
    @Override
    public Object deserialize(String serializedData) {
        final Curve deserialized = (Curve) super.deserialize(serializedData);
        // A curve that parses but fails isValid is dropped, so callers get the same null as for
        // malformed JSON.
        if (deserialized != null && deserialized.isValid()) {
            return deserialized;
        }
        return null;
    }

}
