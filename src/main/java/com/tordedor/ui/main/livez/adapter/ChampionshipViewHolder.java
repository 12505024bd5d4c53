/*
 * A child row of the expandable list that shows a header title and a second text view, both bound
 * from the item view.
 */
package com.tordedor.ui.main.livez.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.tordedor.R;

class ChampionshipViewHolder extends ChildViewHolder {

  @BindView(R.id.txtHeader) TextView tvHeaderTitle;
    @BindView(R.id.x) TextView tvXDraw;

  public ChampionshipViewHolder(View itemView) {
    super(itemView);
    // The fields stay null until this bind call has run.
    ButterKnife.bind(this, itemView);
  }
}
