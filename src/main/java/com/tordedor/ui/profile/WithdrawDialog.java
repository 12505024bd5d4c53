/*
 * A dialog that offers to continue a withdrawal in an external browser or to cancel. Its view
 * comes from dialog_withdraw, and onStart widens the window to full width. Both click handlers
 * close the dialog, and WithdrawDialog_ViewBinding wires them to their buttons.
 */
package com.tordedor.ui.profile;

import android.os.Bundle;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.tordedor.R;
import com.tordedor.ui.common.BaseDialogFragment;

public class WithdrawDialog extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_withdraw, container, false);

    }

    @Override
    public void onStart() {
        super.onStart();

        final Window window = getDialog().getWindow();

        // getWindow() can return null, and in that case the dialog keeps its default size.
        // Otherwise the width fills the parent and the height wraps the content.
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.openBrowser)
    void openBrowser() {
        // The link is launched before dismiss() runs.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sportsbook.example/?nomobile=1")));
        // If no app can handle the ACTION_VIEW intent, startActivity throws and this dismiss is
        // never reached.
        dismiss();
    }

    @OnClick(R.id.cancel)
    void cancel() {
        dismiss();
    }
}
