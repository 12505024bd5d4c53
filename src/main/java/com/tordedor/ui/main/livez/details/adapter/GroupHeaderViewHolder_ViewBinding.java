/*
 * Fills the four view fields of a GroupHeaderViewHolder from the layout by resource id and sets
 * them back to null in unbind(). All four lookups are required, so a layout missing any of these
 * ids fails in the constructor.
 */
package com.tordedor.ui.main.livez.details.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class GroupHeaderViewHolder_ViewBinding<T extends GroupHeaderViewHolder> implements Unbinder {
    protected T target;

    public GroupHeaderViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.totalHeader = finder.findRequiredViewAsType(source, R.id.totalHeader, "field 'totalHeader'", ViewGroup.class);
        target.handicapHeader = finder.findRequiredViewAsType(source, R.id.handicapHeader, "field 'handicapHeader'", ViewGroup.class);
        // The field tvTeamOneTitle reads id teamOneTitle, which is not the teamOne id used by the
        // fragment binding.
        target.tvTeamOneTitle = finder.findRequiredViewAsType(source, R.id.teamOneTitle, "field 'tvTeamOneTitle'", TextView.class);
        target.tvTeamTwoTitle = finder.findRequiredViewAsType(source, R.id.teamTwoTitle, "field 'tvTeamTwoTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind() works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.totalHeader = null;
        target.handicapHeader = null;
        target.tvTeamOneTitle = null;
        target.tvTeamTwoTitle = null;

        this.target = null;
    }
}
