/*
 * Holds service bus events; Ending marks a locally ended session.
 */
package com.salesforce.android.sos.service;

public abstract class ServiceEvent {
    public static class Ending {
    }
}
