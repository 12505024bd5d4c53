// Stand-in for the Salesforce service SDK's network technology (not served by any registry).
package com.salesforce.android.service.common.utilities.internal.connectivity;

public enum Technology {
    WIFI, MOBILE, OTHER, NONE
}
