/*
 * Holds the views of a child header row: a total header and a handicap header, only one of which
 * the adapter leaves visible, and two team title fields filled for handicap headers. ButterKnife
 * binds all four in the constructor.
 */
package com.tordedor.ui.main.livez.details.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.tordedor.R;

class GroupHeaderViewHolder extends ChildViewHolder {

    @BindView(R.id.totalHeader)
    ViewGroup totalHeader;

    @BindView(R.id.handicapHeader)
    ViewGroup handicapHeader;

    @BindView(R.id.teamOneTitle)
    TextView tvTeamOneTitle;

    @BindView(R.id.teamTwoTitle)
    TextView tvTeamTwoTitle;

    GroupHeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
