/*
 * Event objects for what the device shares: one reports a finished switch between share types and
 * carries both the old and the new type, and the other asks for a switch to a given type. Both
 * hold their values unchanged.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosShareType;

/**
 * Changes of what the device shares.
 */
public abstract class CaptureEvent {

    /**
     * Holds both sides of the switch, so a listener can compare the previous and current type
     * without tracking state itself.
     */
    public static class ShareTypeChange extends CaptureEvent {
        private final SosShareType mPreviousShareType;
        private final SosShareType mCurrentShareType;

        public ShareTypeChange(SosShareType previousShareType, SosShareType currentShareType) {
            mPreviousShareType = previousShareType;
            mCurrentShareType = currentShareType;
        }

        public SosShareType getPreviousShareType() {
            return mPreviousShareType;
        }

        public SosShareType getCurrentShareType() {
            return mCurrentShareType;
        }
    }

    /** A request to share another source. */
    public static class ShareTypeChangeRequest extends CaptureEvent {
        private final SosShareType mShareType;

        public ShareTypeChangeRequest(SosShareType shareType) {
            mShareType = shareType;
        }

        public SosShareType getShareType() {
            return mShareType;
        }
    }
}
