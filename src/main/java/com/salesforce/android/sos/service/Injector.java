/*
 * Gives access to the service-wide dependency component.
 */
package com.salesforce.android.sos.service;

public interface Injector {
    ServiceComponent getServiceComponent();
}
