/*
 * Tags an intended show or dismiss of a prompt type, so that a dialog-restricted activity can
 * accept or refuse that specific action before it happens.
 */
package com.salesforce.android.sos.dialog;

/**
 * Something the dialog controller is about to do in the foreground activity.
 */
public abstract class DialogAction {
    private final SosDialogPresenter.Type mType;

    /**
     * Package-private, so outside code creates actions only through Show or Dismiss.
     */
    DialogAction(SosDialogPresenter.Type type) {
        mType = type;
    }

    public SosDialogPresenter.Type getType() {
        return mType;
    }

    public static class Show extends DialogAction {
        public Show(SosDialogPresenter.Type type) {
            super(type);
        }
    }

    public static class Dismiss extends DialogAction {
        public Dismiss(SosDialogPresenter.Type type) {
            super(type);
        }
    }
}
