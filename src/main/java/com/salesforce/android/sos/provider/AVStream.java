package com.salesforce.android.sos.provider;

import com.salesforce.android.sos.util.Size;

/**
 * A stream in an AV session: the device's own or the agent's.
 */
public interface AVStream {
    String getName();

    String getStreamId();

    Size getVideoSize();
}
