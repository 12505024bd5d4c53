/*
 * Immutable value holding five strings that describe the app, the SDK and the device, compared by
 * value. Both equals and hashCode read the fields through the getters and treat null as an
 * ordinary value. As a result, two instances with the same strings, nulls included, are equal and
 * hash alike. The canEqual method lets a subclass refuse equality with the base class.
 */
package com.salesforce.android.sos.client;

public class VersionInformation {
    private final String mAppName;
    private final String mAppVersion;
    private final String mSdkVersion;
    private final String mDeviceInfo;
    private final String mDeviceOsVersion;

    public VersionInformation(String appName, String appVersion, String sdkVersion, String deviceInfo,
            String deviceOsVersion) {
        mAppName = appName;
        mAppVersion = appVersion;
        mSdkVersion = sdkVersion;
        mDeviceInfo = deviceInfo;
        mDeviceOsVersion = deviceOsVersion;
    }

    /**
     * Called on the other object inside equals, so equality requires each side to accept the
     * other; a subclass that overrides this to require its own type keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof VersionInformation;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VersionInformation)) {
            return false;
        }
        VersionInformation other = (VersionInformation) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String appName = getAppName();
        String otherAppName = other.getAppName();
        // Null-safe comparison: two nulls match, a null against a string does not, and otherwise
        // String.equals decides. The same pattern repeats for every field, and the first mismatch
        // returns false.
        if (appName == null ? otherAppName != null : !appName.equals(otherAppName)) {
            return false;
        }
        String appVersion = getAppVersion();
        String otherAppVersion = other.getAppVersion();
        if (appVersion == null ? otherAppVersion != null : !appVersion.equals(otherAppVersion)) {
            return false;
        }
        String sdkVersion = getSdkVersion();
        String otherSdkVersion = other.getSdkVersion();
        if (sdkVersion == null ? otherSdkVersion != null : !sdkVersion.equals(otherSdkVersion)) {
            return false;
        }
        String deviceInfo = getDeviceInfo();
        String otherDeviceInfo = other.getDeviceInfo();
        if (deviceInfo == null ? otherDeviceInfo != null : !deviceInfo.equals(otherDeviceInfo)) {
            return false;
        }
        String deviceOsVersion = getDeviceOsVersion();
        String otherDeviceOsVersion = other.getDeviceOsVersion();
        if (deviceOsVersion == null ? otherDeviceOsVersion != null
                : !deviceOsVersion.equals(otherDeviceOsVersion)) {
            return false;
        }
        return true;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getDeviceInfo() {
        return mDeviceInfo;
    }

    public String getDeviceOsVersion() {
        return mDeviceOsVersion;
    }

    public String getSdkVersion() {
        return mSdkVersion;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result by multiplying by 59 and adding the string's hash, or
        // 43 for null. With all five fields null the result is 1244954382, and instances that are
        // equal by equals always produce the same value.
        final int prime = 59;
        int result = 1;
        String appName = getAppName();
        result = result * prime + (appName == null ? 43 : appName.hashCode());
        String appVersion = getAppVersion();
        result = result * prime + (appVersion == null ? 43 : appVersion.hashCode());
        String sdkVersion = getSdkVersion();
        result = result * prime + (sdkVersion == null ? 43 : sdkVersion.hashCode());
        String deviceInfo = getDeviceInfo();
        result = result * prime + (deviceInfo == null ? 43 : deviceInfo.hashCode());
        String deviceOsVersion = getDeviceOsVersion();
        result = result * prime + (deviceOsVersion == null ? 43 : deviceOsVersion.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because StringBuilder.append writes that for a null
        // String.
        return new StringBuilder("VersionInformation(mAppName=").append(getAppName()).append(", mAppVersion=")
                .append(getAppVersion()).append(", mSdkVersion=").append(getSdkVersion()).append(", mDeviceInfo=")
                .append(getDeviceInfo()).append(", mDeviceOsVersion=").append(getDeviceOsVersion()).append(")")
                .toString();
    }
}
