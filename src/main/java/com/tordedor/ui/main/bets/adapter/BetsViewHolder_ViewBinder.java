/*
 * Builds the holder's view binding from a finder and source and returns it as the Unbinder that
 * later clears the holder's seven fields.
 */
package com.tordedor.ui.main.bets.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BetsViewHolder_ViewBinder implements ViewBinder<BetsViewHolder> {
    @Override
    public Unbinder bind(Finder finder, BetsViewHolder target, Object source) {
        return new BetsViewHolder_ViewBinding<>(target, finder, source);
    }
}
