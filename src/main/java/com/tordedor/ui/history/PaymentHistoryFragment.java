/*
 * Builds its dependencies in onCreate, attaches the presenter once its view exists and starts a
 * first load; pull-to-refresh asks for the same data again. The presenter's result arrives through
 * setData, which replaces every row, and showContent stops the refresh spinner. The view is
 * detached from the presenter when it is destroyed.
 */
package com.tordedor.ui.history;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordedor.di.components.history.DaggerPaymentHistoryComponent;
import com.tordedor.di.module.history.PaymentHistoryModule;
import com.tordedor.mvp.presenter.history.PaymentHistoryPresenter;
import com.tordedor.ui.common.BaseLceFragment;
import com.tordedor.ui.common.BaseRecyclerViewAdapter;
import com.tordedor.util.DateUtils;
import com.renbelor.mvp.model.account.AccountManager;
import com.renbelor.mvp.model.history.PaymentTransaction;
import com.renbelor.mvp.model.history.enums.TransactionKind;
import com.renbelor.mvp.view.LceView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The account's deposits and withdrawals, newest as the server sends them, with pull-to-refresh.
 */
public class PaymentHistoryFragment
        extends BaseLceFragment<SwipeRefreshLayout, List<PaymentTransaction>, LceView<List<PaymentTransaction>>, PaymentHistoryPresenter>
        implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    PaymentHistoryPresenter presenter;

    @Inject
    AccountManager accountManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component takes the application component and a module asking for every transaction
        // kind, then injects presenter and accountManager into this fragment.
        DaggerPaymentHistoryComponent.Builder builder = DaggerPaymentHistoryComponent.builder();
        builder.applicationComponent = getAppComponent();
        builder.paymentHistoryModule = new PaymentHistoryModule(TransactionKind.ALL);
        new DaggerPaymentHistoryComponent(builder, (byte) 0).injectPaymentHistory(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached here and detached in onDestroyView, so the presenter holds the view only while
        // it exists.
        presenter.attachView(this);
        contentView.setOnRefreshListener(this);
        // The first load passes pullToRefresh false; onRefresh passes true.
        loadData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // isLoading is set before subscribing and cleared again in setData.
        isLoading = true;
        presenter.subscribe(presenter.usecase, pullToRefresh);
    }

    @Override
    public void setData(List<PaymentTransaction> data) {
        isLoading = false;
        // The server sends the whole history at once.
        isLastPage = true;
        // The rows are cleared before adding, so each load, refresh included, replaces the list
        // rather than appending to it.
        adapter.clearItems();
        ((PaymentHistoryAdapter) adapter).addItems(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContent() {
        super.showContent();
        contentView.setRefreshing(false);
    }

    @Override
    public BaseRecyclerViewAdapter<?, ? extends RecyclerView.ViewHolder> createAdapter() {
        return new PaymentHistoryAdapter();
    }

    @Override
    public String getErrorMessage(Throwable t) {
        // This can be null when the throwable carries no message.
        return t.getLocalizedMessage();
    }

    @Override
    public void logout() {
        // The hosting activity is closed after logout, so the history stops being shown.
        accountManager.logout();
        getActivity().finish();
    }

    /** One row a transaction: its date and description, then its amount. */
    static class PaymentHistoryAdapter extends BaseRecyclerViewAdapter<PaymentTransaction, RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // android.R.layout.simple_list_item_2 gives two text lines, text1 and text2.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PaymentTransaction transaction = items.get(position);
            // A null date or description becomes empty, and trim drops the joining space. A null
            // date with the description Deposit gives Deposit, and the date 31.12 18:05 with a
            // null description gives 31.12 18:05.
            String date = transaction.getCreatedOn() == null ? "" : DateUtils.dayMonthTimeFormat.format(transaction.getCreatedOn());
            // The amount shows two decimals in the device's locale, so 12.5 becomes 12.50, or
            // 12,50 where the comma is the decimal separator; a null amount leaves text2 empty.
            String description = transaction.getDescription() == null ? "" : transaction.getDescription();
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText((date + " " + description).trim());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(transaction.getAmount() == null
                    ? "" : String.format(Locale.getDefault(), "%.2f", transaction.getAmount()));
        }
    }
}
