/*
 * Fills BetsFragment's four bound view fields from the given source and clears them on unbind; the
 * ViewPager is not among them.
 */
package com.tordedor.ui.main.bets;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class BetsFragment_ViewBinding<T extends BetsFragment> implements Unbinder {
  protected T target;

  public BetsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.filterToolbar = finder.findRequiredViewAsType(source, R.id.filterToolbar, "field 'filterToolbar'", Toolbar.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.main_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnOpenBets = finder.findRequiredViewAsType(source, R.id.btnOpenBets, "field 'btnOpenBets'", Button.class);
    target.btnSettledBets = finder.findRequiredViewAsType(source, R.id.btnSettledBets, "field 'btnSettledBets'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the last step of unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.filterToolbar = null;
    target.toolbarTitle = null;
    target.btnOpenBets = null;
    target.btnSettledBets = null;

    this.target = null;
  }
}
