/*
 * Adds the empty-state TextView to the base LCE binding, binding it after the base views and
 * clearing it on unbind.
 */
package com.tordedor.ui.main.bets;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.tordedor.R;
import com.tordedor.ui.common.BaseLceFragment_ViewBinding;

public class UncalculatedBetsFragment_ViewBinding<T extends UncalculatedBetsFragment> extends BaseLceFragment_ViewBinding<T> {
    public UncalculatedBetsFragment_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // Throws if the layout lacks R.id.emptyView or if that view is not a TextView.
        target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so that emptyView can still be
        // cleared afterwards.
        T target = this.target;

        super.unbind();
        target.emptyView = null;
    }
}
