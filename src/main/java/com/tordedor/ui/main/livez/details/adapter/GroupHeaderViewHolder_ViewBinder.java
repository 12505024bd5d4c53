/*
 * Creates the binding for a GroupHeaderViewHolder and returns it as the Unbinder that later clears
 * the holder's four view fields.
 */
package com.tordedor.ui.main.livez.details.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupHeaderViewHolder_ViewBinder implements ViewBinder<GroupHeaderViewHolder> {
    @Override
    public Unbinder bind(Finder finder, GroupHeaderViewHolder target, Object source) {
        return new GroupHeaderViewHolder_ViewBinding<>(target, finder, source);
    }
}
