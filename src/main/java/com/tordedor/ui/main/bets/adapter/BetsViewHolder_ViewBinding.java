/*
 * Binds the holder's seven TextViews by id and clears them on unbind. The constructor throws at
 * the first id that is missing from the layout or is not a TextView. unbind works only once,
 * because it nulls the stored target and a second call finds it null.
 */
package com.tordedor.ui.main.bets.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class BetsViewHolder_ViewBinding<T extends BetsViewHolder> implements Unbinder {
    /**
     * unbind sets this to null, and null marks the bindings as already cleared.
     */
    protected T target;

    public BetsViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.selection = finder.findRequiredViewAsType(source, R.id.selection, "field 'selection'", TextView.class);
        target.coefficient = finder.findRequiredViewAsType(source, R.id.coefficient, "field 'coefficient'", TextView.class);
        target.market = finder.findRequiredViewAsType(source, R.id.market, "field 'market'", TextView.class);
        target.eventName = finder.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", TextView.class);
        target.details = finder.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
        target.stake = finder.findRequiredViewAsType(source, R.id.stake, "field 'stake'", TextView.class);
        target.profit = finder.findRequiredViewAsType(source, R.id.profit, "field 'profit'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.selection = null;
        target.coefficient = null;
        target.market = null;
        target.eventName = null;
        target.details = null;
        target.stake = null;
        target.profit = null;

        // Dropping the reference releases the holder and marks this binding as cleared.
        this.target = null;
    }
}
