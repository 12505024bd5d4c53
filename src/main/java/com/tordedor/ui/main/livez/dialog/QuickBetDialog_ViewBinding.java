/*
 * Binds the quick bet dialog's views into the target's fields and connects two clickable views to
 * the dialog's cancel and clear handlers. The constructor looks up each view by id in the source
 * through the Finder, and a missing view or a wrong type fails at once. The two clickable views
 * are kept in fields so that unbind can detach their listeners before it drops all references.
 * Call unbind at most once, because a second call finds no target and throws.
 */
package com.tordedor.ui.main.livez.dialog;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordedor.R;

public class QuickBetDialog_ViewBinding<T extends QuickBetDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the clear button's click listener.
   */
  private View clearView;

  /**
   * Kept only so that unbind can remove the cancel view's click listener.
   */
  private View cancelBetView;



  public QuickBetDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCoefficient = finder.findRequiredViewAsType(source, R.id.coefficient, "field 'tvCoefficient'", TextView.class);
    target.tvSelection = finder.findRequiredViewAsType(source, R.id.selection, "field 'tvSelection'", TextView.class);
    target.tvMarket = finder.findRequiredViewAsType(source, R.id.market, "field 'tvMarket'", TextView.class);
    target.tvEventTitle = finder.findRequiredViewAsType(source, R.id.eventTitle, "field 'tvEventTitle'", TextView.class);
    target.betSumContainer = finder.findRequiredViewAsType(source, R.id.betSumContainer, "field 'betSumContainer'", LinearLayout.class);
    target.etBetSum = finder.findRequiredViewAsType(source, R.id.betSum, "field 'etBetSum'", EditText.class);
    target.cancelBetContainer = finder.findRequiredView(source, R.id.cancelBetContainer, "field 'cancelBetContainer'");
    // A single lookup serves both the field and the click handler, so the error description names
    // both of them.
    View view = finder.findRequiredView(source, R.id.cancelBet, "field 'tvCancelBet' and method 'onCancel'");
    target.tvCancelBet = finder.castView(view, R.id.cancelBet, "field 'tvCancelBet'", TextView.class);
    cancelBetView = view;
    // The anonymous listener holds the target, so it must be removed in unbind to release the
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancel();
      }
    });
    // The local view variable is reused for the second clickable view once the cancel view has
    // been stored.
    view = finder.findRequiredView(source, R.id.clear, "field 'ivClear' and method 'onClear'");
    target.ivClear = finder.castView(view, R.id.clear, "field 'ivClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClear();
      }
    });
    target.betStatusContainer = finder.findRequiredView(source, R.id.betStatusContainer, "field 'betStatusContainer'");
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'tvStatus'", TextView.class);
    target.placeBetBtn = finder.findRequiredViewAsType(source, R.id.placeBetBtn, "field 'placeBetBtn'", CardView.class);
    target.loadingView = finder.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.mainTitle = finder.findRequiredViewAsType(source, R.id.mainTitle, "field 'mainTitle'", TextView.class);
    target.subTitle = finder.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run, and the check below reports that.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCoefficient = null;
    target.tvSelection = null;
    target.tvMarket = null;
    target.tvEventTitle = null;
    target.betSumContainer = null;
    target.etBetSum = null;
    target.cancelBetContainer = null;
    target.tvCancelBet = null;
    target.ivClear = null;
    target.betStatusContainer = null;
    target.tvStatus = null;
    target.placeBetBtn = null;
    target.loadingView = null;
    target.mainTitle = null;
    target.subTitle = null;

    // The listener is cleared before the reference is dropped, so the view stops pointing at the
    // target through the listener.
    cancelBetView.setOnClickListener(null);
    cancelBetView = null;
    clearView.setOnClickListener(null);
    clearView = null;

    // Marks this binding as cleared, so the next unbind call throws.
    this.target = null;
  }
}
