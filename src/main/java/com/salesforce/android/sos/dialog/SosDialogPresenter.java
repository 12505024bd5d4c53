package com.salesforce.android.sos.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.StringRes;

import com.salesforce.android.sos.R;

/**
 * Shows the session's prompts and status dialogs to the user, and reports the user's choice.
 */
public interface SosDialogPresenter {

    /** The prompts and status dialogs of a session, each with its text. */
    enum Type {
        CONNECT_PROMPT(R.string.sos_dialog_connect_prompt),
        CONNECTING_STATUS(R.string.sos_dialog_connecting_status),
        NETWORK_TEST(R.string.sos_dialog_network_test),
        NETWORK_TEST_ERROR_PROMPT(R.string.sos_dialog_network_test_error_prompt),
        CONTINUE_WAITING_PROMPT(R.string.sos_dialog_continue_waiting_prompt),
        RECONNECT_PROMPT(R.string.sos_dialog_reconnect_prompt),
        DISCONNECT_PROMPT(R.string.sos_dialog_disconnect_prompt);

        @StringRes
        private final int mMessage;

        Type(@StringRes int message) {
            mMessage = message;
        }

        public String getMessage(Context context) {
            return context.getString(mMessage);
        }
    }

    interface OnSelectionListener {
        /** positive: the user accepted (yes, continue); otherwise declined or cancelled. */
        void onSelectionMade(Type type, boolean positive, Activity activity);
    }

    void show(Type which, Activity activity, OnSelectionListener listener);

    void setMessage(Type which, Activity activity, @StringRes int message);

    void dismiss(Type which, Activity activity);

    void dismissAll(Activity activity);
}
