/*
 * Defines the bus events that SignalReceiver posts for decoded agent signals: a single draw point,
 * a whole curve, and a mouse-down point. Each holds the decoded value in a final field exactly as
 * it was passed in.
 */
package com.salesforce.android.sos.signals;

import com.salesforce.android.sos.drawing.Curve;
import com.salesforce.android.sos.util.Coordinate;

/**
 * Events posted for signals received from the agent
 */
public abstract class SignalEvent {

    public static class Draw extends SignalEvent {
        private final Coordinate mCoordinate;

        public Draw(Coordinate coordinate) {
            mCoordinate = coordinate;
        }

        public Coordinate getCoordinate() {
            return mCoordinate;
        }
    }

    public static class DrawCurve extends SignalEvent {
        private final Curve mCurve;

        public DrawCurve(Curve curve) {
            mCurve = curve;
        }

        public Curve getCurve() {
            return mCurve;
        }
    }

    /**
     * This class has the same shape as Draw, but it is a separate type so that bus subscribers,
     * who are chosen by event class, can tell a click from a stroke point.
     */
    public static class MouseDown extends SignalEvent {
        private final Coordinate mCoordinate;

        public MouseDown(Coordinate coordinate) {
            mCoordinate = coordinate;
        }

        public Coordinate getCoordinate() {
            return mCoordinate;
        }
    }
}
