/*
 * Abstract binding for the header_view_holder layout. It carries the bound HeaderFieldUiModel and
 * leaves to the subclass how that model reaches the views. Inflation goes through the library's
 * inflateInternal with R.layout.header_view_holder, and bind wraps a view already inflated from
 * it. Overloads without a component use the default binding component.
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
import com.tordedor.pmcommon.dynamicform.model.HeaderFieldUiModel;

public abstract class HeaderViewHolderBinding extends ViewDataBinding {
  /**
   * Holds the latest model from setItem, for getItem and for the subclass's rebinding pass; null
   * until set.
   */
  @Bindable
  public HeaderFieldUiModel mItem;

  /**
   * The subclass passes 1 here for its single observed LiveData, item.title.
   */
  public HeaderViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting a model makes the header title rebind on the next pass.
   */
  public abstract void setItem(@Nullable HeaderFieldUiModel item);

  @Nullable
  public HeaderFieldUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static HeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderViewHolderBinding>inflateInternal(inflater, R.layout.header_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderViewHolderBinding>inflateInternal(inflater, R.layout.header_view_holder, null, false, component);
  }

  public static HeaderViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderViewHolderBinding)bind(component, view, R.layout.header_view_holder);
  }
}
