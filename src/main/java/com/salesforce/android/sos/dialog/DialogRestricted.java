package com.salesforce.android.sos.dialog;

/**
 * An activity that allows only some of the session's dialogs over it.
 */
public interface DialogRestricted {
    boolean isDialogActionSupported(DialogAction action);
}
