package com.salesforce.android.sos.signals.serialization;

/**
 * {@link SignalParser} for {@link String} signal types.
 *
 * {@link #serialize(Object)} requires an instance of String, or returns null.
 * {@link #deserialize(String)} returns the input String.
 */
public class PassThroughParser implements SignalParser {

    @Override
    public String serialize(Object data) {
        // Non-String input, including null, gives null rather than a toString result.
        if (data != null && data instanceof String) {
            return (String) data;
        } else {
            return null;
        }
    }

    @Override
    public Object deserialize(String serializedData) {
        // The input is returned unchanged, so null in gives null out.
        return serializedData;
    }

}
