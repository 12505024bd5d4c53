/*
 * Binds the toolbar title view on top of the fields bound by the base activity binding, and clears
 * it on unbind.
 */
package com.tordedor.ui.profile;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.tordedor.R;
import com.tordedor.ui.common.BaseActivity_ViewBinding;

public class DetailedSettingsActivity_ViewBinding<T extends DetailedSettingsActivity> extends BaseActivity_ViewBinding<T> {
  public DetailedSettingsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvToolbarTitle = finder.findRequiredViewAsType(source, R.id.main_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local first so the title field can still be cleared after super.unbind runs.
    T target = this.target;

    super.unbind();

    target.tvToolbarTitle = null;
  }
}
