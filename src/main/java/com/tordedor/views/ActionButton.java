/*
 * Drives a button built from a title label, a progress spinner and a root container, swapping the
 * title for the spinner while work is in progress. Its views are either bound by ButterKnife from
 * a passed layout view or handed in directly, and both constructors tint the spinner black.
 * setEnabled and setLoading both write the root's enabled state, so whichever runs last decides
 * it.
 */
package com.tordedor.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordedor.R;

@Deprecated
public class ActionButton {
    @BindView(R.id.buttonTitle)
    public TextView title;

    @BindView(R.id.actionButtonLoadingView)
    public ProgressBar loadingView;

    @BindView(R.id.actionButton)
    public View rootContainer;

    public ActionButton(Context context, View actionButton, @StringRes int title) {
        // Binding must come first: until it runs the three fields are null, so the tint and
        // setText below would fail.
        ButterKnife.bind(this, actionButton);
        loadingView.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(context, android.R.color.black), PorterDuff.Mode.SRC_IN);
        this.title.setText(title);
    }

    public ActionButton(TextView title, ProgressBar loadingView, View rootContainer) {
        this.title = title;
        this.loadingView = loadingView;
        this.rootContainer = rootContainer;
        // The colour is resolved through the spinner's own Context, since this constructor
        // receives no Context.
        loadingView.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(loadingView.getContext(), android.R.color.black), PorterDuff.Mode.SRC_IN);
    }

    public void setEnabled(boolean enabled) {
        rootContainer.setEnabled(enabled);
        title.setEnabled(enabled);
        loadingView.setEnabled(enabled);
    }

    /**
     * Loading disables the root, and finishing re-enables it even after an earlier
     * setEnabled(false); for example, setEnabled(false) then setLoading(false) leaves the root
     * enabled while title and spinner stay disabled.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingView.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
        }
        rootContainer.setEnabled(!isLoading);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button also gives up its layout space.
     */
    public void setVisibility(boolean visible) {
        if (visible) {
            rootContainer.setVisibility(View.VISIBLE);
        } else {
            rootContainer.setVisibility(View.GONE);
        }
    }
}
