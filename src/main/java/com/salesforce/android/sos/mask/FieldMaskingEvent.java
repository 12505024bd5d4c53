package com.salesforce.android.sos.mask;

/*
   Sent via the EventBus when the masking status changes
   (e.g. The app transitions from contentViews fully masked to not masked )
 */
public class FieldMaskingEvent {

    /**
     * True only when fields are unmasked and the share type is screen sharing, as posted by
     * FieldMaskingManager.
     */
    private final boolean mExposed;

    public FieldMaskingEvent(boolean fieldsExposed) {
        mExposed = fieldsExposed;
    }

    public boolean isExposed() {
        return mExposed;
    }
}
