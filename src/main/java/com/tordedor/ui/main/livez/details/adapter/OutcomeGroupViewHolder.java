/*
 * Holds one outcome group row: a LinearLayout bound by ButterKnife and three DetailOutcomeView
 * objects for the first, middle and second slots, each built on that container.
 */
package com.tordedor.ui.main.livez.details.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.tordedor.R;
import com.tordedor.ui.main.livez.details.adapter.view.DetailOutcomeView;

class OutcomeGroupViewHolder extends ChildViewHolder {

    @BindView(R.id.outcomeGroup)
    LinearLayout groupContainer;

    DetailOutcomeView firstOutcomeView;
    DetailOutcomeView middleOutcomeView;
    DetailOutcomeView secondOutcomeView;

    OutcomeGroupViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

        // These must come after ButterKnife.bind, since groupContainer is still null until the
        // binding fills it.
        firstOutcomeView = new DetailOutcomeView(view.getContext(), groupContainer);
        middleOutcomeView = new DetailOutcomeView(view.getContext(), groupContainer);
        secondOutcomeView = new DetailOutcomeView(view.getContext(), groupContainer);
    }
}
