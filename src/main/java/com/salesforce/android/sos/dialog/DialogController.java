package com.salesforce.android.sos.dialog;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.ui.nonblocking.HaloDialogPresenter;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows the session's prompts in the foreground activity and posts the user's choice as a
 * {@link DialogEvent.SelectionMade}: the connect prompt while the session waits for the user's
 * confirmation, the network-test error prompt when the test itself failed, and the disconnect
 * prompt on request. The halo agent view presents them; over an activity that is
 * {@link DialogRestricted} (the video screen), which can refuse a dialog, alert dialogs do.
 */
@Singleton
public class DialogController implements Component {
    private static final ServiceLogger log = ServiceLogging.getLogger(DialogController.class);

    @Inject public EventBus mBus;
    @Inject public ActivitySource mActivitySource;

    private final SosDialogPresenter mPresenter = HaloDialogPresenter.DEFAULT_PRESENTER;
    /** For the screens the halo does not cover, the ones that restrict their dialogs. */
    private final SosDialogPresenter mRestrictedPresenter = new AlertDialogPresenter();

    private final SosDialogPresenter.OnSelectionListener mSelectionListener =
            new SosDialogPresenter.OnSelectionListener() {
                @Override
                public void onSelectionMade(SosDialogPresenter.Type type, boolean positive, Activity activity) {
                    presenterFor(activity).dismiss(type, activity);
                    if (mBus != null) {
                        mBus.post(new DialogEvent.SelectionMade(type, positive));
                    }
                }
            };

    @Inject
    public DialogController() {
    }

    /** Shows the dialog; false if there is no foreground activity or it refuses the dialog. */
    public boolean show(SosDialogPresenter.Type type) {
        Activity activity = getActivityFor(new DialogAction.Show(type));
        if (activity == null) {
            log.warn("Cannot show {} now", type);
            return false;
        }
        presenterFor(activity).show(type, activity, mSelectionListener);
        return true;
    }

    private SosDialogPresenter presenterFor(Activity activity) {
        return activity instanceof DialogRestricted ? mRestrictedPresenter : mPresenter;
    }

    public void dismiss(SosDialogPresenter.Type type) {
        Activity activity = getActivityFor(new DialogAction.Dismiss(type));
        if (activity != null) {
            presenterFor(activity).dismiss(type, activity);
        }
    }

    @Nullable
    private Activity getActivityFor(DialogAction action) {
        Activity activity = mActivitySource.getForegroundActivity();
        if (activity instanceof DialogRestricted && !((DialogRestricted) activity).isDialogActionSupported(action)) {
            return null;
        }
        return activity;
    }

    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState() == LifecycleState.CUSTOM_INTERACTION) {
            show(SosDialogPresenter.Type.CONNECT_PROMPT);
        } else if (event.getOldState() == LifecycleState.CUSTOM_INTERACTION) {
            dismiss(SosDialogPresenter.Type.CONNECT_PROMPT);
        }
        if (event.getState().isPostSession()) {
            Activity activity = mActivitySource.getForegroundActivity();
            if (activity != null) {
                mPresenter.dismissAll(activity);
                mRestrictedPresenter.dismissAll(activity);
            }
        }
    }

    public void onEvent(NetworkCheckEvent.Complete event) {
        if (!event.isPassed() && event.isError()) {
            show(SosDialogPresenter.Type.NETWORK_TEST_ERROR_PROMPT);
        }
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }
}
