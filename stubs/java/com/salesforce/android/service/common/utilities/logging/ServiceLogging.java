// Stand-in for the Salesforce service SDK's logging factory (not served by any registry): hands out
// loggers that write to android.util.Log under the class's simple name.
package com.salesforce.android.service.common.utilities.logging;

public final class ServiceLogging {
    private ServiceLogging() {
    }

    public static ServiceLogger getLogger(Class<?> cls) {
        return new ServiceLogger(cls.getSimpleName());
    }
}
