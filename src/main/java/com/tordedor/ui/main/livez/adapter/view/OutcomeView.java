/*
 * Shows one betting outcome as a cell in a row: the constructor inflates a separate outcome_item
 * TextView, sizes it to an equal share of the holder and adds it there, so this object only drives
 * that inflated view. setOutcome writes the formatted odd, or "--", and picks the frozen or normal
 * colour list. A click on a cell with an outcome toggles its selected state and adds a
 * QuickBetDialog to the activity. The dialog gets a listener that clears the selection again.
 */
package com.tordedor.ui.main.livez.adapter.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tordedor.R;
import com.tordedor.mvp.model.livez.domain.line.OutcomeItem;
import com.tordedor.ui.main.livez.dialog.QuickBetDialog;
import com.tordedor.ui.main.livez.dialog.QuickBetListener;
import com.tordedor.util.StringUtils;

import java.io.Serializable;

public class OutcomeView extends TextView implements View.OnClickListener, Serializable {

    protected transient Context context;
    protected OutcomeItem outcome;
    protected transient TextView textView;


    /**
     * Handed to every QuickBetDialog opened from onClick. When called, it switches off the
     * selected state that the click turned on. The null check covers a call made before the cell
     * view exists.
     */
    private final QuickBetListener quickBetListener = () -> {
        if (textView != null) {
            textView.setSelected(false);
        }
    };


    /**
     * Only reached through the public constructor, which also builds and attaches the visible
     * cell.
     */
    private OutcomeView(Context context) {
        super(context);
        this.context = context;
    }

    public OutcomeView(Context context, ViewGroup holder) {
        this(context);
        // Inflated with no parent, so params are set by hand. A width of 0 with weight 1 gives
        // each outcome cell an equal share of the holder row; three cells each take a third.
        this.textView = (TextView) LayoutInflater.from(context).inflate(R.layout.outcome_item, null);
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        textView.setOnClickListener(this);
        holder.addView(this.textView);

        // Binds against the inflated cell rather than this view, since the cell is the only one
        // placed in the layout.
        ButterKnife.bind(this, textView);
    }

    public final void setOutcome(OutcomeItem outcome) {
        this.outcome = outcome;
        // With no outcome, the cell shows "--" and gets the normal colour, so a cell reused after
        // a frozen outcome does not stay frozen-coloured.
        if (this.outcome == null) {
            this.textView.setText("--");
            setFrozen(false);
        } else {
            this.textView.setText(StringUtils.formatOdd(context, this.outcome.odd));
            setFrozen(this.outcome.frozen);
        }
    }

    @Override
    public void onClick(View v) {
        if (outcome != null) {
            textView.setSelected(!textView.isSelected());
            // The context is cast to FragmentActivity, so the view must be built with one or this
            // cast throws. The dialog goes into the R.id.detail_holder container without a
            // back-stack entry.
            final QuickBetDialog dialog = QuickBetDialog.newInstance(outcome, quickBetListener);
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().disallowAddToBackStack()
                    .add(R.id.detail_holder, dialog, "quickBetDialog")
                    .commit();
        }
    }

    /**
     * A null flag leaves the current colour list unchanged. true and false pick the frozen or
     * normal selector.
     */
    public void setFrozen(Boolean f) {
        if (f != null) {
            if (f) {
                this.textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.coefficient_selector_frozen));
            } else {
                this.textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.coefficient_selector));
            }
        }
    }

}
