package com.salesforce.android.sos.service;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.component.Component;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * While a session runs, an uncaught exception first ends the session cleanly (so the agent is not
 * left waiting) and is then handed to the handler that was installed before.
 */
@Singleton
public class UncaughtExceptionHandler implements Component, Thread.UncaughtExceptionHandler {
    private static final ServiceLogger log = ServiceLogging.getLogger(UncaughtExceptionHandler.class);

    private final SosService mService;
    private Thread.UncaughtExceptionHandler mPrevious;

    @Inject
    public UncaughtExceptionHandler(SosService service) {
        mService = service;
    }

    @Override
    public void setup() {
        mPrevious = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void teardown() {
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(mPrevious);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        log.error("Uncaught exception, ending the SOS session: {}", throwable);
        try {
            mService.stopSos();
        } catch (Throwable ignored) {
            // the original exception matters more
        }
        if (mPrevious != null) {
            mPrevious.uncaughtException(thread, throwable);
        }
    }
}
