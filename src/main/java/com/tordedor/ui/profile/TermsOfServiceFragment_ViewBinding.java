/*
 * Fills a TermsOfServiceFragment's view fields from the given source and clears them on unbind.
 * The constructor looks up content as a TextView and loadingView as a plain View. Unbind may run
 * only once, because a second call finds target already null and throws.
 */
package com.tordedor.ui.profile;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class TermsOfServiceFragment_ViewBinding<T extends TermsOfServiceFragment> implements Unbinder {
  protected T target;

  public TermsOfServiceFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.testView = finder.findRequiredViewAsType(source, R.id.content, "field 'testView'", TextView.class);
    target.loadingView = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.testView = null;
    target.loadingView = null;

    this.target = null;
  }
}
