/*
 * Child row holder for an expandable list: Butter Knife fills the container and market value views
 * from itemView, then two OutcomeView instances are created with that container as their parent.
 */
package com.tordedor.ui.main.livez.details.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.tordedor.R;
import com.tordedor.ui.main.livez.adapter.view.OutcomeView;

class TotalOutcomeGroupViewHolder extends ChildViewHolder {

  @BindView(R.id.outcomeGroup) LinearLayout groupContainer;
  @BindView(R.id.marketValue) TextView tvMarketValue;
  OutcomeView firstOutcomeView;
  OutcomeView secondOutcomeView;

  TotalOutcomeGroupViewHolder(View itemView) {
    super(itemView);
    // Binding must come first; otherwise groupContainer would still be null when passed to the
    // OutcomeView constructors.
    ButterKnife.bind(this, itemView);

    firstOutcomeView = new OutcomeView(itemView.getContext(), groupContainer);
    secondOutcomeView = new OutcomeView(itemView.getContext(), groupContainer);
  }
}
