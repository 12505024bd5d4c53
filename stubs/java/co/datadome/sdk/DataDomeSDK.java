// Stand-in for the DataDome bot-protection SDK (co.datadome.sdk), which no registry here serves:
// only the members this project calls. It keeps the settings it is given and protects nothing.
package co.datadome.sdk;

import android.app.Application;

public final class DataDomeSDK {

    /** What the back button does on the SDK's captcha screen. */
    public enum BackBehaviour {
        BLOCKED
    }

    private DataDomeSDK() {
    }

    public static Builder with(Application application, String sdkKey, String appVersion) {
        return new Builder(application, sdkKey, appVersion);
    }

    /** The SDK's settings for one client. */
    public static final class Builder {
        final Application application;
        final String sdkKey;
        final String appVersion;
        BackBehaviour backBehaviour;

        Builder(Application application, String sdkKey, String appVersion) {
            this.application = application;
            this.sdkKey = sdkKey;
            this.appVersion = appVersion;
        }

        public Builder backBehaviour(BackBehaviour backBehaviour) {
            this.backBehaviour = backBehaviour;
            return this;
        }
    }
}
