/*
 * Fills an ActionButton's three public view fields by looking each id up in a source through a
 * ButterKnife Finder, and clears them again on unbind. The description strings name the field
 * being bound for the lookup's error reporting.
 */
package com.tordedor.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class ActionButton_ViewBinding implements Unbinder {
    public ActionButton target;

    public ActionButton_ViewBinding(ActionButton target, Finder finder, Object source) {
        this.target = target;

        target.title = finder.findRequiredViewAsType(source, R.id.buttonTitle, "field 'title'", TextView.class);
        target.loadingView = finder.findRequiredViewAsType(source, R.id.actionButtonLoadingView, "field 'loadingView'", ProgressBar.class);
        target.rootContainer = finder.findRequiredView(source, R.id.actionButton, "field 'rootContainer'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ActionButton target = this.target;
        // Nulling the target before clearing the fields makes a second unbind throw rather than
        // repeat silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.loadingView = null;
        target.rootContainer = null;
    }
}
