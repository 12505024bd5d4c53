/*
 * Abstract binding for the select_view_holder layout: it holds the spinner and title views and the
 * bound SelectStringFieldUiModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.tordedor.pmcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordedor.pmcommon.R;
import com.tordedor.pmcommon.dynamicform.model.SelectStringFieldUiModel;

public abstract class SelectViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView title;

  @Bindable
  public SelectStringFieldUiModel mItem;

  /**
   * _localFieldCount sizes the observer slots that the subclass registers LiveData into; the views
   * are final and set once.
   */
  public SelectViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner spinner, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.title = title;
  }

  /**
   * Declared abstract here; getItem just returns whatever mItem holds, which is null until an item
   * is set.
   */
  public abstract void setItem(@Nullable SelectStringFieldUiModel item);

  @Nullable
  public SelectStringFieldUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static SelectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectViewHolderBinding>inflateInternal(inflater, R.layout.select_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SelectViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached and the caller must add
    // it.
    return ViewDataBinding.<SelectViewHolderBinding>inflateInternal(inflater, R.layout.select_view_holder, null, false, component);
  }

  public static SelectViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result looked up for the select_view_holder layout id.
    return (SelectViewHolderBinding)bind(component, view, R.layout.select_view_holder);
  }
}
