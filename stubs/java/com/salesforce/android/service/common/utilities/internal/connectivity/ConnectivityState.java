// Stand-in for the Salesforce service SDK's connectivity state (not served by any registry).
package com.salesforce.android.service.common.utilities.internal.connectivity;

public enum ConnectivityState {
    UNKNOWN, CONNECTED, DISCONNECTED
}
