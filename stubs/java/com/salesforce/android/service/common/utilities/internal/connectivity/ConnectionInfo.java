// Stand-in for the Salesforce service SDK's connection info (not served by any registry): read from
// the platform's ConnectivityManager.
package com.salesforce.android.service.common.utilities.internal.connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionInfo {
    public static class RadioType {
        private final String mName;

        RadioType(String name) {
            mName = name;
        }

        public String getRadioName() {
            return mName;
        }
    }

    private final Technology mTechnology;
    private final RadioType mRadioType;
    private final boolean mConnected;

    ConnectionInfo(NetworkInfo info) {
        if (info == null) {
            mTechnology = Technology.NONE;
            mRadioType = new RadioType("NONE");
            mConnected = false;
        } else {
            mTechnology = info.getType() == ConnectivityManager.TYPE_WIFI ? Technology.WIFI
                    : info.getType() == ConnectivityManager.TYPE_MOBILE ? Technology.MOBILE : Technology.OTHER;
            String sub = info.getSubtypeName();
            mRadioType = new RadioType(sub == null || sub.isEmpty() ? info.getTypeName() : sub);
            mConnected = info.isConnected();
        }
    }

    public Technology getTechnology() {
        return mTechnology;
    }

    public RadioType getRadioType() {
        return mRadioType;
    }

    boolean isConnected() {
        return mConnected;
    }
}
