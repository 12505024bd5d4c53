/*
 * Finds the four format radio buttons and the cancel button in source. It stores the radio buttons
 * in the dialog's fields and routes each button's clicks to the matching dialog method. Each view
 * is also kept in a private field so unbind can remove its click listener. Cancel gets a click
 * handler only, with no dialog field.
 */
package com.tordedor.ui.profile;

import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordedor.R;

public class OddFormatDialog_ViewBinding<T extends OddFormatDialog> implements Unbinder {
  protected T target;

  private View decimalView;

  private View fractionalView;

  private View americanView;

  private View hongKongView;

  private View cancelView;

  public OddFormatDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, and the description names both
    // for the error message when the id is missing.
    view = finder.findRequiredView(source, R.id.decimalFormat, "field 'decimalFormat' and method 'decimal'");
    target.decimalFormat = finder.castView(view, R.id.decimalFormat, "field 'decimalFormat'", AppCompatRadioButton.class);
    decimalView = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click, so a
    // quick double tap calls decimal, and so the page's listener, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.decimal();
      }
    });
    view = finder.findRequiredView(source, R.id.fractionalFormat, "field 'fractionalFormat' and method 'fractional'");
    target.fractionalFormat = finder.castView(view, R.id.fractionalFormat, "field 'fractionalFormat'", AppCompatRadioButton.class);
    fractionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fractional();
      }
    });
    view = finder.findRequiredView(source, R.id.americanFormat, "field 'americanFormat' and method 'american'");
    target.americanFormat = finder.castView(view, R.id.americanFormat, "field 'americanFormat'", AppCompatRadioButton.class);
    americanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.american();
      }
    });
    view = finder.findRequiredView(source, R.id.hongKongFormat, "field 'hongKongFormat' and method 'hongKong'");
    target.hongKongFormat = finder.castView(view, R.id.hongKongFormat, "field 'hongKongFormat'", AppCompatRadioButton.class);
    hongKongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hongKong();
      }
    });
    // Only the click is bound here, so a missing cancel view fails the constructor even though no
    // field refers to it.
    view = finder.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.decimalFormat = null;
    target.fractionalFormat = null;
    target.americanFormat = null;
    target.hongKongFormat = null;

    // The anonymous listeners capture target, so removing them means these views no longer reach
    // the dialog after unbind.
    decimalView.setOnClickListener(null);
    decimalView = null;
    fractionalView.setOnClickListener(null);
    fractionalView = null;
    americanView.setOnClickListener(null);
    americanView = null;
    hongKongView.setOnClickListener(null);
    hongKongView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
