/*
 * Creates the binding for a MarketViewHolder, which fills its title and arrow views, and returns
 * it as the Unbinder that clears them.
 */
package com.tordedor.ui.main.livez.details.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketViewHolder_ViewBinder implements ViewBinder<MarketViewHolder> {
    @Override
    public Unbinder bind(Finder finder, MarketViewHolder target, Object source) {
        return new MarketViewHolder_ViewBinding<>(target, finder, source);
    }
}
