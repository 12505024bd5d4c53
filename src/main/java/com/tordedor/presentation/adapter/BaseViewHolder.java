/*
 * Base RecyclerView holder that either inflates a layout or wraps a given view, leaving applyData
 * to fill it from an item and its change payloads.
 */
package com.tordedor.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

  public BaseViewHolder(@LayoutRes int layoutRes, ViewGroup parent) {
    // attachToRoot is false because RecyclerView adds the view itself.
    super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
  }

  public BaseViewHolder(View view) {
    super(view);
  }

  public abstract void applyData(T data, List<Object> payloads);
}
