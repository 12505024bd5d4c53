/*
 * Abstract binding for the string_view_holder layout: it exposes the edit field, the error hint
 * and the title views, and keeps the bound StringFieldUiModel in mItem. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tordedor.pmcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordedor.pmcommon.R;
import com.tordedor.pmcommon.dynamicform.model.StringFieldUiModel;

public abstract class StringViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final TextView title;

  @Bindable
  public StringFieldUiModel mItem;

  /**
   * The views are final and set once; _localFieldCount is passed to ViewDataBinding to size the
   * observer slots the subclass uses.
   */
  public StringViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView errorHint, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.errorHint = errorHint;
    this.title = title;
  }

  /**
   * Declared abstract; getItem only returns mItem, which is null before any item is set.
   */
  public abstract void setItem(@Nullable StringFieldUiModel item);

  @Nullable
  public StringFieldUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static StringViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StringViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<StringViewHolderBinding>inflateInternal(inflater, R.layout.string_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static StringViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StringViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<StringViewHolderBinding>inflateInternal(inflater, R.layout.string_view_holder, null, false, component);
  }

  public static StringViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StringViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result looked up for the string_view_holder layout id.
    return (StringViewHolderBinding)bind(component, view, R.layout.string_view_holder);
  }
}
