package com.salesforce.android.sos.signals;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.signals.serialization.CoordinateParser;
import com.salesforce.android.sos.signals.serialization.CurveParser;
import com.salesforce.android.sos.signals.serialization.JsonSignalParser;
import com.salesforce.android.sos.signals.serialization.PassThroughParser;
import com.salesforce.android.sos.signals.serialization.SignalParser;

/**
 * Represents each possible signal type with its key and the {@link SignalParser} used for its data.
 */
public enum SignalType {

    AgentMouseDown("last", new CoordinateParser()),

    DrawCoordinate("draw", new CoordinateParser()),

    DrawCurve("curve", new CurveParser()),

    DrawingCleared("clear", new PassThroughParser()),

    AgentVideoPosition("agent-video-position", new CoordinateParser()),

    /**
     * Each constant holds one parser instance, shared by every signal of that type.
     */
    SubscribedToAgent("customerSubscription", new JsonSignalParser(Meta.AgentSubscriptionInfo.class));

    private final String mKey;
    private final SignalParser mParser;

    SignalType(String key, SignalParser parser) {
        mKey = key;
        mParser = parser;
    }

    /**
     * Returns the {@link SignalType} for the specified signal key, or null if none matches.
     */
    public static SignalType getType(String channelKey) {
        // Linear scan that returns the first constant whose key equals channelKey, so keys must
        // stay unique. A null key matches nothing and yields null.
        for (SignalType type : SignalType.values()) {
            if (type.getKey().equals(channelKey)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Converts the provided string to this type's signal object, if applicable.
     * @see SignalParser#deserialize(String)
     */
    public Object deserialize(String data) {
        return mParser.deserialize(data);
    }

    public String getKey() {
        return mKey;
    }

    public SignalParser getParser() {
        return mParser;
    }

    /**
     * Converts the provided object to a string, if applicable.
     * @see SignalParser#serialize(Object)
     */
    public String serialize(Object data) {
        return mParser.serialize(data);
    }
}
