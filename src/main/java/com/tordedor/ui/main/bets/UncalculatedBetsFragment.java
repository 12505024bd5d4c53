/*
 * Shows a paged list of the user's unsettled bets and opens a detail screen when a row is clicked.
 * Bets load 20 per page through the injected presenter and its use case. The page, isLastPage and
 * isLoading state lives in the base class. resetPagination clears the adapter and rewinds to page
 * 1 before every full reload, whether the reload comes from pull-to-refresh, an error or an event
 * on the quick-bets subject. setData appends each page, marks the end when a page is short, and
 * shows the row count as a bottom-navigation badge. Injection in onCreate must run before
 * onViewCreated, which attaches the presenter and starts the first load.
 */
package com.tordedor.ui.main.bets;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.tordedor.R;
import com.tordedor.di.components.history.DaggerBetsHistoryComponent;
import com.tordedor.di.module.history.BetsHistoryModule;
import com.tordedor.mvp.model.livez.rx.bets.QuickBetsObserver;
import com.tordedor.mvp.presenter.history.UncalculatedBetsPresenter;
import com.tordedor.ui.common.BaseLceFragment;
import com.tordedor.ui.common.BaseRecyclerViewAdapter;
import com.tordedor.ui.main.bets.adapter.BetsHistoryAdapter;
import com.tordedor.ui.main.bets.adapter.OnBetItemClickListener;
import com.tordedor.ui.main.bets.details.BetDetailsActivity;
import com.tordedor.ui.main.navigation.MainNavigationActivity;
import com.renbelor.data.entity.bet.BetHistory;
import com.renbelor.domain.interactor.bets.LoadUncalculatedBetsUsecase;
import com.renbelor.mvp.model.account.AccountManager;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UncalculatedBetsFragment extends BaseLceFragment implements SwipeRefreshLayout.OnRefreshListener, OnBetItemClickListener {

    @BindView(R.id.emptyView)
    TextView emptyView;
    @Inject
    UncalculatedBetsPresenter presenter;
    @Inject
    AccountManager accountManager;
    /**
     * Kept so onDestroyView can stop the reloads that quick-bets events trigger once the view is
     * gone.
     */
    private Subscription quickBetsSubscription;

    /**
     * Empties the adapter and rewinds to the first page, so the next loadData call fetches page 1
     * into an empty list instead of appending to old rows.
     */
    final void resetPagination() {
        adapter.clearItems();
        page = 1;
        isLastPage = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calculated_bets, container, false);
    }

    @Override
    protected String getErrorMessage(Throwable e) {
        // Resetting here makes a retry after a failure start again from page 1, not from the page
        // after the one that failed.
        resetPagination();
        return e.getLocalizedMessage();
    }

    @Override
    public void onRefresh() {
        // Clears the loading flag before rewinding and reloading from page 1 as a pull-to-refresh.
        isLoading = false;
        resetPagination();
        loadData(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a component for this fragment and fills the @Inject fields. presenter and
        // accountManager stay null until this runs, so it must come before onViewCreated.
        DaggerBetsHistoryComponent.builder()
                .applicationComponent(getAppComponent())
                .betsHistoryModule(new BetsHistoryModule())
                .build()
                .injectUncalculatedBets(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        ((SwipeRefreshLayout) contentView).setOnRefreshListener(this);
        emptyView.setText(R.string.empty_uncalculated_bets);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_bets, 0, 0);
        loadData(false);
        // Any event on the shared quick-bets subject, whatever its payload, triggers a full reload
        // from page 1. The handler touches the adapter, so it runs on the main thread.
        quickBetsSubscription = QuickBetsObserver.getInstance().eventSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    resetPagination();
                    loadData(false);
                });
    }

    @Override
    public void onBetItemClick(BetHistory bet) {
        Intent intent = new Intent(getActivity(), BetDetailsActivity.class);
        // The bet is sent to the detail screen as an Intent extra under the key "bet_model".
        intent.putExtra("bet_model", bet);
        startActivity(intent);
    }

    @Override
    protected BaseRecyclerViewAdapter createAdapter() {
        return new BetsHistoryAdapter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView(false);
        // Without this, quick-bets events would keep calling loadData after the views are
        // destroyed. The null check covers a view torn down before the subscription was made.
        if (quickBetsSubscription != null) quickBetsSubscription.unsubscribe();
    }

    // ------------------------------------------------
    // MVP
    // ------------------------------------------------

    @Override
    public void loadData(boolean pullToRefresh) {
        ((LoadUncalculatedBetsUsecase) presenter.usecase).setPagination(page++, 20);
        // The line above sends the current page with a size of 20 and then advances the field
        // through post-increment. For example, page 1 is requested and page becomes 2 for the next
        // call.
        presenter.subscribe(presenter.usecase, pullToRefresh);
    }

    @Override
    public void logout() {
        // Clears account state, then resets navigation and marks the host as signed out. The host
        // must be a MainNavigationActivity or the cast throws.
        accountManager.logout();
        MainNavigationActivity activity = (MainNavigationActivity) getActivity();
        activity.resetNavigation();
        activity.updateAuthenticationState(false);
    }

    @Override
    public void setData(Object data) {
        List<BetHistory> history = (List<BetHistory>) data;

        // A page with fewer than 20 rows is taken as the end: 20 rows keep paging, 13 rows set
        // isLastPage. A final page of exactly 20 needs one more, empty request to detect the end.
        if (history == null || history.isEmpty() || history.size() < 20)
            isLastPage = true;
        isLoading = false;

        ((BetsHistoryAdapter) adapter).addItems(history);
        adapter.notifyDataSetChanged();

        MainNavigationActivity activity = (MainNavigationActivity) getActivity();
        int count = adapter.getItemCount();
        // The badge text comes from the total of all rows loaded so far: 0 gives an empty string,
        // 1–99 gives the number, and 100 or more gives "99+". For example, 120 rows show "99+".
        String countToString = count > 99 ? "99+" : count == 0 ? "" : String.valueOf(count);
        // If the bottom navigation is not set up yet, the badge update is skipped and logged
        // instead of throwing.
        if (activity.bottomNavigation == null) {
            Log.e(MainNavigationActivity.TAG, "Bottom navigation not initialized");
        } else {
            activity.bottomNavigation.setNotification(countToString, 1);
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        ((SwipeRefreshLayout) contentView).setRefreshing(false);
        // Chooses between the list and the empty message by the adapter's total count, so an empty
        // first page shows the uncalculated-bets message with its icon.
        if (recyclerView.getAdapter().getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the use case's running subscription whenever the fragment stops.
        presenter.usecase.unsubscribe();
    }
}
