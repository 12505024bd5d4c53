/*
 * Wraps an OpenTok Connection as an AVConnection; the connection id comes straight from OpenTok,
 * and getConnection() gives back the raw object.
 */
package com.salesforce.android.sos.provider.opentok;

import androidx.annotation.NonNull;

import com.opentok.android.Connection;
import com.salesforce.android.sos.provider.AVConnection;

import java.util.Objects;

/**
 * AVConnection backed by an OpenTok connection.
 */
public class OTConnection implements AVConnection {
    private final Connection mConnection;

    public OTConnection(@NonNull Connection connection) {
        // A null connection fails at construction.
        mConnection = Objects.requireNonNull(connection, "mConnection");
    }

    @Override
    public String getConnectionId() {
        return mConnection.getConnectionId();
    }

    public Connection getConnection() {
        return mConnection;
    }
}
