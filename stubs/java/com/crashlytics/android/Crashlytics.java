// Stand-in for Fabric's Crashlytics kit (com.crashlytics.android), which no registry here serves:
// a kit that reports nothing; it writes uncaught crashes to the Android log.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    @Override
    protected void onStart(Context context) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e("Crashlytics", "uncaught in " + thread.getName(), throwable);
            if (previous != null) previous.uncaughtException(thread, throwable);
        });
    }
}
