package com.tordedor.ui.common.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list whose scrolling stays off until canScroll is set, which a list screen does once
 * its content is shown.
 */
public class RecyclerLayoutManager extends LinearLayoutManager {

  public boolean canScroll;

  public RecyclerLayoutManager(Context context) {
    super(context);
  }

  @Override
  public boolean canScrollVertically() {
    return canScroll && super.canScrollVertically();
  }
}
