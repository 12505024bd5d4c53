/*
 * Fills a MarketViewHolder's title and expand-arrow views from the layout by id, both required,
 * and sets them to null in unbind().
 */
package com.tordedor.ui.main.livez.details.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class MarketViewHolder_ViewBinding<T extends MarketViewHolder> implements Unbinder {
    protected T target;

    public MarketViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.ivExpandArrow = finder.findRequiredViewAsType(source, R.id.expandArrow, "field 'ivExpandArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.ivExpandArrow = null;

        this.target = null;
    }
}
