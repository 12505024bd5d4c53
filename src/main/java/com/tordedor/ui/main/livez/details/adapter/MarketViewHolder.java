/*
 * Binds a market header row that shows the market title and an arrow that turns with the row's
 * expansion. Expansion changes reported by the parent holder class pass through
 * onExpansionToggled(), which writes the state to the bound MarketItem and animates the arrow.
 * setExpanded() sets the arrow's rotation directly, with no animation. The adapter sets marketItem
 * on every bind, and its applyMarketMessage() reads the item's expanded flag to reopen markets
 * after a re-sort.
 */
package com.tordedor.ui.main.livez.details.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.tordedor.R;
import com.tordedor.mvp.model.livez.domain.details.DetailChildItem;
import com.tordedor.mvp.model.livez.domain.details.MarketItem;

/**
 * Can be used in order to work with markets item view
 * Extend from {@link ParentViewHolder}
 */

public class MarketViewHolder extends ParentViewHolder<MarketItem, DetailChildItem> {

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.expandArrow)
    ImageView ivExpandArrow;

    /**
     * Set by the adapter on every bind; onExpansionToggled() writes to it, so it must not run
     * before the first bind.
     */
    MarketItem marketItem;

    public MarketViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public final void onExpansionToggled(boolean animateTransition) {
        super.onExpansionToggled(animateTransition);

        // Stores the negation of the argument, so a toggle reported with true marks the item as
        // not expanded.
        marketItem.expanded = !animateTransition;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Below HONEYCOMB the arrow is left as is. Otherwise it turns over 200 ms from 180 or
            // -180 degrees to 0 around its centre, and fillAfter keeps the final pose after the
            // animation ends.
            RotateAnimation rotateAnimation =
                    animateTransition ? new RotateAnimation(180, 0,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f)
                            :
                            new RotateAnimation(-180, 0,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);

            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            ivExpandArrow.startAnimation(rotateAnimation);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public final void setExpanded(boolean animateTransition) {
        super.setExpanded(animateTransition);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (animateTransition) {
                // True sets the arrow to 180 degrees and false to 0, with no animation;
                // setRotation needs HONEYCOMB, hence the version check and the NewApi suppression.
                ivExpandArrow.setRotation(180);
            } else {
                ivExpandArrow.setRotation(0);
            }
        }
    }
}
