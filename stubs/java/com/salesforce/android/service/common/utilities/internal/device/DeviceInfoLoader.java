// Stand-in for the Salesforce service SDK's device info reader (not served by any registry).
package com.salesforce.android.service.common.utilities.internal.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceInfoLoader {
    private final Context mContext;

    private DeviceInfoLoader(Context context) {
        mContext = context;
    }

    public String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getAppName() {
        CharSequence label = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager());
        return label == null ? null : label.toString();
    }

    public String getAppVersion() {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getDeviceOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static class Builder {
        private Context mContext;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public DeviceInfoLoader build() {
            return new DeviceInfoLoader(mContext);
        }
    }
}
