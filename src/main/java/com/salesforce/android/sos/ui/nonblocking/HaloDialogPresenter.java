/*
 * Routes SosDialogPresenter calls that show, update or dismiss a dialog to the current Agent view
 * returned by Agent.getAgent(). Each method looks the agent up at call time; if none exists, it
 * logs a warning and does nothing, and dismissAll returns without logging. DEFAULT_PRESENTER is a
 * shared instance, and the class keeps no state of its own.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.app.Activity;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.ui.nonblocking.views.Agent;

public class HaloDialogPresenter implements SosDialogPresenter {
    private static final ServiceLogger log = ServiceLogging.getLogger(HaloDialogPresenter.class);

    public static final HaloDialogPresenter DEFAULT_PRESENTER = new HaloDialogPresenter();

    @Override
    public void show(Type which, Activity activity, OnSelectionListener listener) {
        // The message text is resolved through the activity for this log line even when no agent
        // exists and the call goes on to return early.
        log.debug("-+-> Show {} message: {}", which.name(), which.getMessage(activity));

        // Looked up on each call rather than stored, so the presenter follows whichever Agent
        // exists at the moment.
        final Agent agentUi = Agent.getAgent();
        if (agentUi == null) {
            log.warn("Expected agent UI to exist when attempting to show dialog {}", which.name());
            return;
        }

        agentUi.show(which, activity, listener);
    }

    @Override
    public void setMessage(Type which, Activity activity, int message) {
        log.debug("-+-> Set {} message: {}", which.name(), which.getMessage(activity));

        final Agent agentUi = Agent.getAgent();
        if (agentUi == null) {
            log.warn("Expected agent UI to exist when attempting to set dialog message {}", which.name());
            return;
        }

        agentUi.setMessage(which, activity, message);
    }

    @Override
    public void dismiss(Type which, Activity activity) {
        log.debug("-+-> Dismiss {} message: {}", which.name(), which.getMessage(activity));

        final Agent agentUi = Agent.getAgent();
        if (agentUi == null) {
            log.warn("Expected agent UI to exist when attempting to dismiss dialog {}", which.name());
            return;
        }

        agentUi.dismiss(which, activity);
    }

    @Override
    public void dismissAll(Activity activity) {
        // Unlike the other three methods, a missing agent is not logged here.
        final Agent agentUi = Agent.getAgent();
        if (agentUi == null) {
            return;
        }

        agentUi.dismissAll(activity);
    }
}
