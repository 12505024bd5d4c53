package com.tordedor.presentation.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadMoreListener extends RecyclerView.OnScrollListener {

    public int previousItemCount;
    /**
     * Starts true so that no load fires until the first data arrives.
     */
    public boolean loading = true;
    public int visibleThreshold = 3;

    /**
     * Method that will be called when the more data should be loaded
     */
    public abstract void loadData();

    /**
     * Clears the loading flags that are used to remember whether the call was made or not.
     * The call should be made when previously retrieved data has been cleared and new data
     * has been fetched.
     */
    public void clear() {
        previousItemCount = 0;
        loading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only linear layouts are handled; other layout managers never trigger loading.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager linearLayoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = linearLayoutManager.getItemCount();
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

        // The flag clears only when the item count grows, so a page that adds no items keeps
        // loading blocked until clear().
        if (loading) {
            if (totalItemCount > previousItemCount) {
                loading = false;
                previousItemCount = totalItemCount;
            }
        }

        // Example: 20 items, 5 visible, first visible 12 gives 20 - 5 = 15 <= 12 + 3, so the next
        // page is requested.
        if (!loading && ((totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold))) {
            loading = true;
            loadData();
        }
    }
}
