/*
 * Session component that sends Meta patches, as varargs or a list, and reports its ClientState.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.component.Component;

import java.util.List;

public interface SessionClient extends Component, SessionInfoSource {

    void sendMeta(MetaPatch... patches);
    void sendMeta(List<MetaPatch> patches);
    ClientState getState();

}
