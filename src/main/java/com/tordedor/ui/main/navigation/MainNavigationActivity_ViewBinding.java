/*
 * Binds the activity's view pager and bottom navigation view after the base binding has done its
 * own work, and clears those two fields when unbind runs.
 */
package com.tordedor.ui.main.navigation;

import butterknife.internal.Finder;

import com.tordedor.R;
import com.tordedor.ui.common.BaseActivity_ViewBinding;
import com.renbelor.widget.navigation.BottomNavigationView;
import com.renbelor.widget.navigation.BottomNavigationViewPager;

public class MainNavigationActivity_ViewBinding<T extends MainNavigationActivity> extends BaseActivity_ViewBinding<T> {
  public MainNavigationActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.viewPager = finder.findRequiredViewAsType(source, R.id.bottomNavigationViewPager, "field 'viewPager'", BottomNavigationViewPager.class);
    target.bottomNavigation = finder.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind, so the fields below are cleared through this
    // local reference after the base unbind has run.
    T target = this.target;

    super.unbind();

    target.viewPager = null;
    target.bottomNavigation = null;
  }
}
