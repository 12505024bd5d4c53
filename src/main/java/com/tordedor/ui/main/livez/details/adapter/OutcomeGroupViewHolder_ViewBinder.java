/*
 * Hands binding of an OutcomeGroupViewHolder to OutcomeGroupViewHolder_ViewBinding and returns it
 * as the Unbinder that later releases the holder's views.
 */
package com.tordedor.ui.main.livez.details.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutcomeGroupViewHolder_ViewBinder implements ViewBinder<OutcomeGroupViewHolder> {
    @Override
    public Unbinder bind(Finder finder, OutcomeGroupViewHolder target, Object source) {
        return new OutcomeGroupViewHolder_ViewBinding<>(target, finder, source);
    }
}
