/*
 * Looks up each of the six views in source by id and stores it in the matching fragment field,
 * then clears those fields on unbind. A missing id or a view of the wrong type makes the
 * constructor fail, and the error message names the field.
 */
package com.tordedor.ui.main.prematch;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class PrematchCountryFragment_ViewBinding<T extends PrematchCountryFragment> implements Unbinder {
  protected T target;

  public PrematchCountryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.tvErrorView = finder.findRequiredViewAsType(source, R.id.errorView, "field 'tvErrorView'", TextView.class);
    target.tvEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'tvEmptyView'", TextView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.loadingView, "field 'progressBar'", ProgressBar.class);
    target.tlLineSports = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tlLineSports'", TabLayout.class);
    target.vpLineCountries = finder.findRequiredViewAsType(source, R.id.content, "field 'vpLineCountries'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of this method, a second unbind throws, so each binding
    // may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.tvErrorView = null;
    target.tvEmptyView = null;
    target.progressBar = null;
    target.tlLineSports = null;
    target.vpLineCountries = null;

    // This null is the marker that the check above tests on any later call.
    this.target = null;
  }
}
