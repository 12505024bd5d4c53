// Stand-in for the Salesforce service SDK's screen orientation (not served by any registry).
package com.salesforce.android.service.common.utilities.spatial;

public enum Orientation {
    PORTRAIT, LANDSCAPE
}
