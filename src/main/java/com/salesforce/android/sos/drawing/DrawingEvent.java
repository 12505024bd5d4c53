package com.salesforce.android.sos.drawing;

/**
 * Changes of the agent's drawing on the screen.
 */
public abstract class DrawingEvent {

    /** The drawing was wiped. */
    public static class Clear extends DrawingEvent {
    }
}
