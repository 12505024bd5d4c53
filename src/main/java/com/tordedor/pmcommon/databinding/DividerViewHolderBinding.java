/*
 * Abstract binding for the divider_view_holder layout, which exposes no child views, only the
 * bound DividerFieldUiModel. The static inflate overloads inflate R.layout.divider_view_holder
 * through the library's inflateInternal, either into a given parent or detached. The bind
 * overloads wrap a view already inflated from that layout, and the forms without a component use
 * the default binding component.
 */
package com.tordedor.pmcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordedor.pmcommon.R;
import com.tordedor.pmcommon.dynamicform.model.DividerFieldUiModel;

public abstract class DividerViewHolderBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setItem and returned by getItem; stays null until an item is passed in.
   */
  @Bindable
  public DividerFieldUiModel mItem;

  public DividerViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented to store the model only; nothing in the layout reads it, so no rebind follows.
   */
  public abstract void setItem(@Nullable DividerFieldUiModel item);

  @Nullable
  public DividerFieldUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static DividerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DividerViewHolderBinding>inflateInternal(inflater, R.layout.divider_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static DividerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DividerViewHolderBinding>inflateInternal(inflater, R.layout.divider_view_holder, null, false, component);
  }

  public static DividerViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DividerViewHolderBinding)bind(component, view, R.layout.divider_view_holder);
  }
}
