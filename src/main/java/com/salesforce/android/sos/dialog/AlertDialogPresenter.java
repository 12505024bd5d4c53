/*
 * Keeps at most one alert dialog per prompt type in an enum map. Showing a type first dismisses
 * any dialog of that type, and each button or cancel removes the entry before notifying the
 * listener, so a dialog the user has answered is no longer tracked. setMessage and dismiss act
 * only on tracked entries.
 */
package com.salesforce.android.sos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.EnumMap;
import java.util.Map;

/**
 * Shows the session's prompts as alert dialogs over the activity, for screens that the halo agent
 * view does not cover (the video screen): yes is the positive choice, no or cancelling the
 * negative one.
 */
public class AlertDialogPresenter implements SosDialogPresenter {
    /**
     * Keyed by prompt type; a later show for the same type replaces the entry after dismissing the
     * old dialog.
     */
    private final Map<Type, AlertDialog> mDialogs = new EnumMap<>(Type.class);

    @Override
    public void show(final Type which, final Activity activity, final OnSelectionListener listener) {
        // Dismissing first stops a second show of the same type from stacking two dialogs and
        // losing track of the first one.
        dismiss(which, activity);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(which.getMessage(activity))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int button) {
                        // Removing before the callback means that a listener calling dismiss for
                        // this type finds nothing and does not dismiss the dialog twice.
                        mDialogs.remove(which);
                        listener.onSelectionMade(which, true, activity);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int button) {
                        mDialogs.remove(which);
                        listener.onSelectionMade(which, false, activity);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        mDialogs.remove(which);
                        listener.onSelectionMade(which, false, activity);
                    }
                })
                .create();
        mDialogs.put(which, dialog);
        dialog.show();
    }

    @Override
    public void setMessage(Type which, Activity activity, int message) {
        AlertDialog dialog = mDialogs.get(which);
        // Does nothing for a type that is not tracked, for example a prompt already answered.
        if (dialog != null) {
            dialog.setMessage(activity.getString(message));
        }
    }

    @Override
    public void dismiss(Type which, Activity activity) {
        AlertDialog dialog = mDialogs.remove(which);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void dismissAll(Activity activity) {
        for (AlertDialog dialog : mDialogs.values()) {
            dialog.dismiss();
        }
        mDialogs.clear();
    }
}
