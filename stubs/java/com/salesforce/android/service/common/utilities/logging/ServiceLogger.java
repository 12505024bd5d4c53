// Stand-in for the Salesforce service SDK's logger (not served by any registry): fills the "{}"
// placeholders with the arguments and writes the line to android.util.Log.
package com.salesforce.android.service.common.utilities.logging;

import android.util.Log;

public class ServiceLogger {
    private final String mTag;

    ServiceLogger(String tag) {
        mTag = tag;
    }

    public void trace(String message, Object... args) {
        Log.v(mTag, format(message, args));
    }

    public void debug(String message, Object... args) {
        Log.d(mTag, format(message, args));
    }

    public void info(String message, Object... args) {
        Log.i(mTag, format(message, args));
    }

    public void warn(String message, Object... args) {
        Log.w(mTag, format(message, args));
    }

    public void error(String message, Object... args) {
        Log.e(mTag, format(message, args));
    }

    static String format(String message, Object... args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            out.append(message, from, at).append(arg);
            from = at + 2;
        }
        return out.append(message.substring(from)).toString();
    }
}
