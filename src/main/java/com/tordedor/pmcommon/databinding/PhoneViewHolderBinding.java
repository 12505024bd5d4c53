/*
 * Abstract binding for the phone_view_holder layout. It holds the edit text, error hint and title
 * views plus two bound variables, a Context and a PhoneFieldUiModel. The subclass implements
 * setContext and setItem to feed these into the views, and the getters return whatever was last
 * set, or null before that. Static inflate overloads inflate R.layout.phone_view_holder through
 * the library's inflateInternal, either into a parent or detached, and bind wraps an already
 * inflated view. Overloads without a component use the default binding component.
 */
package com.tordedor.pmcommon.databinding;

import android.content.Context;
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
import com.tordedor.pmcommon.dynamicform.model.PhoneFieldUiModel;

public abstract class PhoneViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final TextView title;

  /**
   * Last value given to setContext and returned by getContext; null until set.
   */
  @Bindable
  public Context mContext;

  @Bindable
  public PhoneFieldUiModel mItem;

  /**
   * The subclass locates the views and passes them in; they are stored as final, so they cannot be
   * swapped after construction.
   */
  public PhoneViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView errorHint, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.errorHint = errorHint;
    this.title = title;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setItem(@Nullable PhoneFieldUiModel item);

  @Nullable
  public PhoneFieldUiModel getItem() {
    return mItem;
  }

  /**
   * root supplies layout params for the inflated view, which is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static PhoneViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneViewHolderBinding>inflateInternal(inflater, R.layout.phone_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhoneViewHolderBinding>inflateInternal(inflater, R.layout.phone_view_holder, null, false, component);
  }

  public static PhoneViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneViewHolderBinding)bind(component, view, R.layout.phone_view_holder);
  }
}
