/*
 * Binds a SupportFragment to its layout by looking up the container and eight text views and
 * storing them in the fragment's fields. No listeners are set here; SupportFragment attaches its
 * own click handlers in onViewCreated. unbind nulls all nine fields and may run only once; a
 * second call throws IllegalStateException.
 */
package com.tordedor.ui.profile;

import android.support.annotation.CallSuper;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class SupportFragment_ViewBinding<T extends SupportFragment> implements Unbinder {
    protected T target;

    public SupportFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // container is found as a plain View with no type check, since the fragment uses it only
        // as a snackbar anchor.
        target.container = finder.findRequiredView(source, R.id.container, "field 'container'");
        // Each of these lookups fails if its id is missing or the view is not a TextView; the
        // string names the field in that failure.
        target.tvUkraineSupport = finder.findRequiredViewAsType(source, R.id.ukraineSupport, "field 'tvUkraineSupport'", TextView.class);
        target.tvRussianSupport = finder.findRequiredViewAsType(source, R.id.russiaSupport, "field 'tvRussianSupport'", TextView.class);
        target.tvBelarusSupport = finder.findRequiredViewAsType(source, R.id.belarusSupport, "field 'tvBelarusSupport'", TextView.class);
        target.tvMoldovaSupport = finder.findRequiredViewAsType(source, R.id.moldovaSupport, "field 'tvMoldovaSupport'", TextView.class);
        target.tvKazakhstanSupport = finder.findRequiredViewAsType(source, R.id.kazakhstanSupport, "field 'tvKazakhstanSupport'", TextView.class);
        target.tvGeorgiaSupport = finder.findRequiredViewAsType(source, R.id.georgiaSupport, "field 'tvGeorgiaSupport'", TextView.class);
        target.tvSupportWhatsApp = finder.findRequiredViewAsType(source, R.id.supportWhatsApp, "field 'tvSupportWhatsApp'", TextView.class);
        target.tvSupportViber = finder.findRequiredViewAsType(source, R.id.supportViber, "field 'tvSupportViber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag, so null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.container = null;
        target.tvUkraineSupport = null;
        target.tvRussianSupport = null;
        target.tvBelarusSupport = null;
        target.tvMoldovaSupport = null;
        target.tvKazakhstanSupport = null;
        target.tvGeorgiaSupport = null;
        target.tvSupportWhatsApp = null;
        target.tvSupportViber = null;

        this.target = null;
    }
}
