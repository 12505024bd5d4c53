/*
 * Serves as the target of the ongoing-session tray notification. It accepts only the resume
 * action, logs it and finishes at once without showing anything.
 */
package com.salesforce.android.sos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

/**
 * This activity handles the tray notification click for a running session and finishes at once.
 */
public class SosNotificationClick extends Activity {
    private static final ServiceLogger log = ServiceLogging.getLogger(SosNotificationClick.class);

    public static final String ACTION_RESUME_SESSION = "resume";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // A switch on a null String throws NullPointerException, so an intent with no action fails
        // here, and any action other than "resume" throws InvalidFlagException from onCreate.
        switch (intent.getAction()) {
            case ACTION_RESUME_SESSION:
                log.info("Resuming Session");
                finish();
                break;
            default:
                throw new InvalidFlagException("Unrecognized Action");
        }
    }

    public static class InvalidFlagException extends RuntimeException {
        public InvalidFlagException(String message) {
            super(message);
        }
    }
}
