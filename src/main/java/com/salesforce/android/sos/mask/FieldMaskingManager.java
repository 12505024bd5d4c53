package com.salesforce.android.sos.mask;

import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Tracks the masked state of views keyed by view hash code, and posts a FieldMaskingEvent when the
 * overall state changes.
 */
@Singleton
public class FieldMaskingManager implements Component , FieldMasking{
    private static final ServiceLogger log = ServiceLogging.getLogger(FieldMaskingManager.class);
    @Nullable
    private static FieldMaskingManager sFieldMaskingManager;

    @Inject
    public SparseBooleanArray mMaskedFields;

    @Inject
    public ShareType mShareType;

    @Inject
    public EventBus mBus;

    @Inject
    @Named("uiThreadHandler")
    public Handler mHandler;

    /**
     * Starts as all masked, matching the empty-map result, so no event is sent until a field is
     * reported unmasked.
     */
    private boolean mAllFieldsMasked = true;
    private boolean mPendingEvaluation = false;

    @Inject
    public FieldMaskingManager() {}

    private Runnable getDelayStateEvaluationRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // The contentView could change its visibility back and forth during a transition,
                // so the evaluation is deferred to a later pass of the UI thread.
                final boolean allFieldsAreMasked;
                // An empty map counts as all masked; otherwise any false value means at least one
                // field is unmasked.
                if (mMaskedFields.size() != 0 && mMaskedFields.indexOfValue(false) >= 0) {
                    // At least one known field is unmasked.
                    allFieldsAreMasked = false;
                } else {
                    allFieldsAreMasked = true;
                }

                // Cleared before the early return, so isExposed stops reporting exposure once the
                // evaluation runs, even when nothing changed.
                mPendingEvaluation = false;

                //No change in state.  don't do anything. else notify.
                if (allFieldsAreMasked == mAllFieldsMasked) {
                    return;
                }

                mAllFieldsMasked = allFieldsAreMasked;
                sendEvent();
            }
        };
    }

    /**
     * Null before setup and after teardown.
     */
    public static FieldMaskingManager getInstance() {
        return sFieldMaskingManager;
    }

    private void sendEvent() {
        // Let anyone who cares about the FieldMasking status know what the current state is.
        if (mBus != null) {
            log.trace("Salesforce SOS: Fields are {}", (mAllFieldsMasked ? "masked" : "EXPOSED!!"));
            // The event reports exposed only during screen sharing; unmasked fields under other
            // share types are posted as not exposed.
            mBus.post(new FieldMaskingEvent(!mAllFieldsMasked && mShareType.getCurrentShareType() == SosShareType.ScreenSharing));
        }
    }

    private void updateMaskedState() {
        // Set before posting, so isExposed leans towards exposed until the deferred check runs.
        mPendingEvaluation = true;
        mHandler.post(getDelayStateEvaluationRunnable());
    }

    @Override
    public boolean isExposed() {
        // True while an evaluation is pending, even if the last result was all masked.
        return !mAllFieldsMasked || mPendingEvaluation;
    }

    public void onEvent(CaptureEvent.ShareTypeChange event) {
        // While fields are unmasked, the share type decides whether they are exposed, so re-notify.
        if (!mAllFieldsMasked) {
            sendEvent();
        }
    }

    public void removeView(View view) {
        mMaskedFields.delete(view.hashCode());

        updateMaskedState();
    }

    public void setViewMasked(View view, boolean masked) {
        mMaskedFields.put(view.hashCode(), masked);

        updateMaskedState();
    }

    @Override
    public void setup() {
        // Registering lets EventBus deliver ShareTypeChange events to onEvent.
        mBus.register(this);
        sFieldMaskingManager = this;
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        sFieldMaskingManager = null;
    }
}
