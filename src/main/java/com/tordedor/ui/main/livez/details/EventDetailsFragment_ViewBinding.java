/*
 * Looks up the fragment's views by resource id through a ButterKnife Finder, stores them in the
 * fragment's fields, and sets those fields back to null in unbind(). All lookups run in the
 * constructor, so the layout must already be available in source when the binding is created.
 * After that, unbind() can succeed only once.
 */
package com.tordedor.ui.main.livez.details;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class EventDetailsFragment_ViewBinding<T extends EventDetailsFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind(); a null here marks the bindings as cleared.
     */
    protected T target;

    public EventDetailsFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each required lookup must find a view of the given type under that id, or the Finder
        // throws; the quoted field name is the text used in that error.
        target.detailsBar = finder.findRequiredViewAsType(source, R.id.detailsBar, "field 'detailsBar'", AppBarLayout.class);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The field tvChampionshipTitle is filled from id toolbarTitle, and several other fields
        // also differ from their ids, so a layout change must be matched by the id argument.
        target.tvChampionshipTitle = finder.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'tvChampionshipTitle'", TextView.class);
        target.totalScoreboard = finder.findRequiredViewAsType(source, R.id.totalScoreBoard, "field 'totalScoreboard'", ViewGroup.class);
        target.setScoreboard = finder.findRequiredViewAsType(source, R.id.setScoreBoard, "field 'setScoreboard'", ViewGroup.class);
        target.errorView = finder.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
        target.pbLoadingView = finder.findRequiredViewAsType(source, R.id.loadingView, "field 'pbLoadingView'", ProgressBar.class);
        target.tvTeamOneTitle = finder.findRequiredViewAsType(source, R.id.teamOne, "field 'tvTeamOneTitle'", TextView.class);
        target.tvTeamTwoTitle = finder.findRequiredViewAsType(source, R.id.teamTwo, "field 'tvTeamTwoTitle'", TextView.class);
        target.tvTeamOneScore = finder.findRequiredViewAsType(source, R.id.teamOneScore, "field 'tvTeamOneScore'", TextView.class);
        target.tvTeamTwoScore = finder.findRequiredViewAsType(source, R.id.teamTwoScore, "field 'tvTeamTwoScore'", TextView.class);
        target.tvGamePeriod = finder.findRequiredViewAsType(source, R.id.period, "field 'tvGamePeriod'", TextView.class);
        target.tvGameTime = finder.findRequiredViewAsType(source, R.id.time, "field 'tvGameTime'", TextView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // These three lookups are optional: a layout without the id leaves the field null instead
        // of failing, so code that uses them has to allow null.
        target.titleScores = finder.findOptionalViewAsType(source, R.id.titleScores, "field 'titleScores'", ViewGroup.class);
        target.firstCompetitorScores = finder.findOptionalViewAsType(source, R.id.firstCompetitorScores, "field 'firstCompetitorScores'", ViewGroup.class);
        target.secondCompetitorScores = finder.findOptionalViewAsType(source, R.id.secondCompetitorScores, "field 'secondCompetitorScores'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() throws here, because the first call set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.detailsBar = null;
        target.toolbar = null;
        target.tvChampionshipTitle = null;
        target.totalScoreboard = null;
        target.setScoreboard = null;
        target.errorView = null;
        target.pbLoadingView = null;
        target.tvTeamOneTitle = null;
        target.tvTeamTwoTitle = null;
        target.tvTeamOneScore = null;
        target.tvTeamTwoScore = null;
        target.tvGamePeriod = null;
        target.tvGameTime = null;
        target.recyclerView = null;
        target.titleScores = null;
        target.firstCompetitorScores = null;
        target.secondCompetitorScores = null;

        // This is cleared last so that the fragment is released and the guard above catches any
        // later call.
        this.target = null;
    }
}
