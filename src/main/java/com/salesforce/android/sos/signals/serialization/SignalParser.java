package com.salesforce.android.sos.signals.serialization;

/**
 * Generic interface for a class that knows how to serialize and deserialize signal information.
 * Implemented by {@link CurveParser}, {@link CoordinateParser}, {@link PassThroughParser}, and
 * implicitly uses GSON in {@link JsonSignalParser}.
 */
public interface SignalParser {

    /**
     * Converts the provided string to a signal object.
     */
    Object deserialize(String serializedData);

    /**
     * Converts the provided object to a string.
     */
    String serialize(Object data);

}
