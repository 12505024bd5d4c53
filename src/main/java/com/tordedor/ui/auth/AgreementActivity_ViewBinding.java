/*
 * Binds the activity's webView field after the base class binds its own views, and clears the
 * field on unbind.
 */
package com.tordedor.ui.auth;

import android.webkit.WebView;

import butterknife.internal.Finder;

import com.tordedor.R;
import com.tordedor.ui.common.BaseActivity_ViewBinding;

public class AgreementActivity_ViewBinding<T extends AgreementActivity> extends BaseActivity_ViewBinding<T> {
  public AgreementActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws if R.id.webView is missing or is not a WebView, naming the field in the message.
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override public void unbind() {
    // Read into a local before the base unbind runs, so clearing webView afterwards does not rely
    // on this.target.
    T target = this.target;

    super.unbind();

    target.webView = null;
  }
}
