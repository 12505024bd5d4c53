package com.salesforce.android.sos.provider;

/**
 * A participant's connection to an AV session.
 */
public interface AVConnection {
    String getConnectionId();
}
