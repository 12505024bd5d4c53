package com.salesforce.android.sos.av;

/**
 * Shared constants across all av classes.
 */
public abstract class AVConstants {
    /*
     * Name of the publisher.
     */
    public static final String PUBLISHER_NAME = "audioVideo";
}
