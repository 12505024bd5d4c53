/*
 * Butter Knife binding that assigns SetScoreBoard's five views from source at construction and
 * nulls them on unbind, which works once per instance.
 */
package com.tordedor.ui.main.livez.details.adapter.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class SetScoreBoard_ViewBinding<T extends SetScoreBoard> implements Unbinder {
  protected T target;

  public SetScoreBoard_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so source lacking any of the five ids, or holding one of the wrong
    // type, throws here.
    target.ivIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'ivIndicator'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.point, "field 'tvPoint'", TextView.class);
    target.tvSet = finder.findRequiredViewAsType(source, R.id.set, "field 'tvSet'", TextView.class);
    target.tvTotal = finder.findRequiredViewAsType(source, R.id.total, "field 'tvTotal'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws on a second unbind because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIndicator = null;
    target.tvTitle = null;
    target.tvPoint = null;
    target.tvSet = null;
    target.tvTotal = null;

    // Clearing the reference also releases the board for collection.
    this.target = null;
  }
}
