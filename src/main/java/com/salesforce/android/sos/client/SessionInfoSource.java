/*
 * Anything that can return the current SessionInfo when asked.
 */
package com.salesforce.android.sos.client;

public interface SessionInfoSource {

    SessionInfo getSessionInfo();
}
