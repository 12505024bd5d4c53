/*
 * Abstract binding for the bool_view_holder layout. It holds that layout's switch and title views
 * plus the bound BoolFieldUiModel, and leaves it to the subclass's setItem to wire the model into
 * the views. Every static inflate and bind path ends in the library's inflateInternal or bind with
 * R.layout.bool_view_holder, and uses the default binding component when none is passed.
 */
package com.tordedor.pmcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordedor.pmcommon.R;
import com.tordedor.pmcommon.dynamicform.model.BoolFieldUiModel;

public abstract class BoolViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final TextView title;

  /**
   * Last model passed to setItem. getItem returns it and the subclass reads it when rebinding, so
   * it is null before the first setItem.
   */
  @Bindable
  public BoolFieldUiModel mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the Impl
   * passes 2, one for each LiveData it observes.
   */
  public BoolViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switcher, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switcher = switcher;
    this.title = title;
  }

  public abstract void setItem(@Nullable BoolFieldUiModel item);

  @Nullable
  public BoolFieldUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static BoolViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoolViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoolViewHolderBinding>inflateInternal(inflater, R.layout.bool_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static BoolViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoolViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoolViewHolderBinding>inflateInternal(inflater, R.layout.bool_view_holder, null, false, component);
  }

  public static BoolViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoolViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (BoolViewHolderBinding)bind(component, view, R.layout.bool_view_holder);
  }
}
