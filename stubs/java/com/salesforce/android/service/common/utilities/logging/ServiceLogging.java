// Stand-in for the Salesforce service SDK's logging factory (not served by any registry): hands out
// loggers that write to android.util.Log under the class's simple name; the chat SDK's callers add
// the logcat sink and set the level, which are kept.
package com.salesforce.android.service.common.utilities.logging;

public final class ServiceLogging {
    /** Where log lines go. */
    public interface Sink {
    }

    public static final Sink LOG_CAT_SINK = new Sink() {
    };

    private static final java.util.Set<Sink> SINKS = new java.util.LinkedHashSet<>();
    private static int logLevel;

    public static synchronized void addSink(Sink sink) {
        SINKS.add(sink);
    }

    public static synchronized void setLogLevel(int level) {
        logLevel = level;
    }

    private ServiceLogging() {
    }

    public static ServiceLogger getLogger(Class<?> cls) {
        return new ServiceLogger(cls.getSimpleName());
    }
}
