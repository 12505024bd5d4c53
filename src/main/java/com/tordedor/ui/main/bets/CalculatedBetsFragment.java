/*
 * Shows settled bets as a paged list with pull-to-refresh. loadData asks the presenter's use case
 * for the next page of 20 and subscribes; setData appends each result to the adapter and marks the
 * last page when fewer than 20 arrive. showContent stops the refresh spinner and switches between
 * the list and the empty-state text. A refresh or a failed load clears the list and starts again
 * from page 1. Tapping an item opens the bet details screen.
 */
package com.tordedor.ui.main.bets;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.tordedor.R;
import com.tordedor.di.components.history.DaggerBetsHistoryComponent;
import com.tordedor.di.module.history.BetsHistoryModule;
import com.tordedor.mvp.presenter.history.CalculatedBetsPresenter;
import com.tordedor.ui.common.BaseLceFragment;
import com.tordedor.ui.common.BaseRecyclerViewAdapter;
import com.tordedor.ui.main.bets.adapter.BetsHistoryAdapter;
import com.tordedor.ui.main.bets.adapter.OnBetItemClickListener;
import com.tordedor.ui.main.bets.details.BetDetailsActivity;
import com.tordedor.ui.main.navigation.MainNavigationActivity;
import com.renbelor.data.entity.bet.BetHistory;
import com.renbelor.domain.interactor.bets.LoadCalculatedBetsUsecase;
import com.renbelor.mvp.model.account.AccountManager;

import java.util.List;

import javax.inject.Inject;

public class CalculatedBetsFragment extends BaseLceFragment implements OnBetItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /*UI*/
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.emptyView)
    TextView emptyView;

    // dependencies
    @Inject
    CalculatedBetsPresenter presenter;

    @Inject
    AccountManager accountManager;

    /**
     * Empties the adapter and rewinds paging so the next loadData requests page 1 again.
     */
    private void resetPagination() {
        adapter.clearItems();
        page = 1;
        isLastPage = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calculated_bets, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onViewCreated first uses presenter.
        DaggerBetsHistoryComponent
                .builder()
                .applicationComponent(getAppComponent())
                .betsHistoryModule(new BetsHistoryModule())
                .build()
                .injectCalculatedBets(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);

        //add swipe refresh listener
        ((SwipeRefreshLayout) contentView).setOnRefreshListener(this);
        emptyView.setText(R.string.empty_calculated_bets);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_bets, 0, 0);
        loadData(false);
    }

    @Override
    protected String getErrorMessage(Throwable e) {
        // Besides supplying the message, a failed load clears the list and paging, so the next
        // load starts from page 1.
        resetPagination();
        return e.getLocalizedMessage();
    }

    @Override
    public void onRefresh() {
        // Refresh discards the pages already shown and reloads page 1 with the pull-to-refresh
        // flag set.
        isLoading = false;
        resetPagination();
        loadData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView(false);
    }

    @Override
    public void onBetItemClick(BetHistory betHistory) {
        Intent intent = new Intent(getActivity(), BetDetailsActivity.class);
        intent.putExtra("bet_model", betHistory);
        startActivity(intent);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        isLoading = true;
        ((LoadCalculatedBetsUsecase) presenter.usecase).setPagination(page++, 20).refresh(pullToRefresh);
        presenter.subscribe(presenter.usecase, pullToRefresh);
    }

    @Override
    protected BaseRecyclerViewAdapter<?, ? extends RecyclerView.ViewHolder> createAdapter() {
        return new BetsHistoryAdapter(this);
    }

    @Override
    public void setData(Object data) {
        List betsList = (List) data;

        // A short page ends paging: 20 items may have more behind them, while 15 or none mark the
        // last page.
        if (betsList == null || betsList.isEmpty() || betsList.size() < 20) {
            isLastPage = true;
        }

        isLoading = false;
        ((BetsHistoryAdapter) adapter).addItems(betsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void logout() {
        // Signs out, then resets the host's navigation and marks it unauthenticated; the host must
        // be a MainNavigationActivity.
        accountManager.logout();
        MainNavigationActivity mainNavigationActivity = (MainNavigationActivity) getActivity();
        mainNavigationActivity.resetNavigation();
        mainNavigationActivity.updateAuthenticationState(false);
    }

    @Override
    public void showContent() {
        super.showContent();
        ((SwipeRefreshLayout) contentView).setRefreshing(false);
        // An adapter with no items, such as after an empty first page, hides the list and shows
        // the empty-state text instead.
        if (recyclerView.getAdapter().getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }
}
