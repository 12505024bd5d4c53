/*
 * Event objects for a user's answer to a session dialog; SelectionMade carries which dialog type
 * was answered and whether the user gave the positive answer.
 */
package com.salesforce.android.sos.dialog;

/**
 * What the user did with a session dialog.
 */
public abstract class DialogEvent {

    public static class SelectionMade extends DialogEvent {
        private final SosDialogPresenter.Type mType;
        private final boolean mPositive;

        public SelectionMade(SosDialogPresenter.Type type, boolean positive) {
            mType = type;
            mPositive = positive;
        }

        public SosDialogPresenter.Type getType() {
            return mType;
        }

        public boolean isPositive() {
            return mPositive;
        }
    }
}
