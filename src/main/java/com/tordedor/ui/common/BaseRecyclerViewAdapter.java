/*
 * Keeps an adapter's items in a list, and the list's size is the item count. addItems appends and
 * clearItems empties it.
 */
package com.tordedor.ui.common;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<M, H extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<H> {

  protected List<M> items = new ArrayList<>();

  @Override
  public final int getItemCount() {
    return items.size();
  }

  /**
   * Passing null throws NullPointerException from addAll. The caller must notify the RecyclerView
   * itself, since neither method does.
   */
  public final void addItems(List<M> items) {
    this.items.addAll(items);
  }

  public final void clearItems() {
    if (items != null && !items.isEmpty()) {
      items.clear();
    }
  }
}
