/*
 * Extends the base activity binding with WebDepositActivity's three views. The superclass binds
 * first, then the toolbar title, WebView and progress bar are looked up, and each must exist with
 * the expected type.
 */
package com.tordedor.ui.profile;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.tordedor.R;
import com.tordedor.ui.common.BaseActivity_ViewBinding;

public class WebDepositActivity_ViewBinding<T extends WebDepositActivity> extends BaseActivity_ViewBinding<T> {
  public WebDepositActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvToolbarTitle = finder.findRequiredViewAsType(source, R.id.main_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.webViewProgressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so these fields can still be cleared
    // even if the base class drops its own reference.
    T target = this.target;

    super.unbind();

    target.tvToolbarTitle = null;
    target.webView = null;
    target.progressBar = null;
  }
}
