/*
 * Shows SosToast messages as long-duration Android toasts built from the application context,
 * keeping a reference to the most recent one so that a new toast or cancelToast() dismisses it
 * first. At most one toast from this instance is tracked at a time.
 */
package com.salesforce.android.sos.toaster;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.salesforce.android.sos.api.SosToast;

import javax.inject.Inject;

public class Toaster {
    @Inject
    public Context mContext;

    @Nullable
    private Toast mCurrentToast;

    @Inject
    public Toaster() { }

    /**
     * Does nothing until a toast has been shown, and afterwards targets only the most recent one.
     */
    public void cancelToast() {
        if (mCurrentToast != null) {
            mCurrentToast.cancel();
        }
    }

    public void showCenteredToast(SosToast toast) {
        showToast(toast, Toast.LENGTH_LONG, true);
    }

    public void showToast(SosToast toast) {
        showToast(toast, Toast.LENGTH_LONG, false);
    }

    private void showToast(SosToast sosToast, final int duration, final boolean isCentered) {
        // Using the application context means the toast does not hold a reference to a
        // shorter-lived context.
        Toast toast = Toast.makeText(mContext.getApplicationContext(), sosToast.getResourceId(), duration);

        // Only centered toasts get an explicit gravity; others keep the platform's default
        // placement.
        if (isCentered) {
            // Center location
            toast.setGravity(Gravity.CENTER, 0, 0);
        }

        // Cancel toast before showing
        cancelToast();

        // Show the toast
        toast.show();

        // Stored after show(), so the cancel just above acted on the previous toast rather than
        // this one.
        mCurrentToast = toast;
    }
}
