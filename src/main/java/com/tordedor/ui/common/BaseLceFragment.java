/*
 * Base for list screens that switch between loading, content and error views and load pages into a
 * RecyclerView as the user scrolls. onViewCreated binds and checks the three views, builds the
 * adapter through createAdapter, and attaches a layout manager and a scroll listener. The listener
 * calls loadData(false) near the list's end. This class reads isLoading and isLastPage but never
 * sets them or page, so subclasses must keep them current. showContent also turns on scrolling in
 * the layout manager.
 */
package com.tordedor.ui.common;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordedor.R;
import com.tordedor.ui.common.recycler.RecyclerLayoutManager;
import com.tordedor.util.LceAnimator;
import com.renbelor.mvp.presenter.Presenter;
import com.renbelor.mvp.view.LceView;

public abstract class BaseLceFragment<CV extends View, M, V extends LceView<M>, P extends Presenter<V>>
        extends BaseFragment
        implements LceView<M> {

  /**
   * Also the paging threshold, so a list with fewer than 20 items never triggers a next-page load.
   */
  protected final int pageSize = 20;
  @BindView(R.id.contentView) protected CV contentView;
  @BindView(R.id.errorView) protected TextView errorView;
  @BindView(R.id.loadingView) protected View loadingView;
  @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
  protected boolean isLastPage;
  protected BaseRecyclerViewAdapter<?, ? extends RecyclerView.ViewHolder> adapter;
  protected RecyclerLayoutManager layoutManager;
  protected int page = 1;
  protected boolean isLoading;
  /**
   * Reads layoutManager, so it must not fire before onViewCreated has assigned it.
   */
  private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      int visibleItemCount = layoutManager.getChildCount();
      int totalItemCount = layoutManager.getItemCount();
      int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

      if (!isLoading && !isLastPage) {
        // With 20 items and 6 children visible from position 14, 6 + 14 = 20 ≥ 20, so the next
        // page loads. A negative first position means no child is laid out yet, so no load is
        // requested.
        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                firstVisibleItemPosition >= 0 && totalItemCount >= pageSize) {
          loadData(false);
        }
      }
    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_rx_lce, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);

    if (loadingView == null) {
      throw new NullPointerException("Loading view is null! Have you specified a loading view in your layout xml file?"
              + " You have to give your loading View the id R.id.loadingView");
    }
    if (contentView == null) {
      throw new NullPointerException("Content view is null! Have you specified a content view in your layout xml file?"
              + " You have to give your content View the id R.id.contentView");
    }
    if (errorView == null) {
      throw new NullPointerException("Error view is null! Have you specified a content view in your layout xml file?"
              + " You have to give your error View the id R.id.errorView");
    }

    // Tapping the error text retries with a full, non-refresh load.
    errorView.setOnClickListener(v -> loadData(false));
    // The adapter and layout manager are built before the listener and adapter are attached, so
    // the first scroll event finds layoutManager set.
    adapter = createAdapter();
    layoutManager = new RecyclerLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addOnScrollListener(scrollListener);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Only the three state views are dropped here. recyclerView, adapter and layoutManager keep
    // their references.
    loadingView = null;
    contentView = null;
    errorView = null;
  }

  /**
   * Вызываетc в onViewCreated.
   * Можно использовать для инициализации адаптера или установки декоратора.
   **/
  protected abstract BaseRecyclerViewAdapter<?, ? extends RecyclerView.ViewHolder> createAdapter();


  /**
   * Используются для формирования сообщения об ошибке.
   **/
  protected abstract String getErrorMessage(Throwable t);

  /**
   * {@inheritDoc}
   * Показывает сообщение в виде Toast, если pullToRefresh == true и сообщение в errorView
   *
   * @param error - Ошибка с которой загрузка данных закончилось
   * @param pullToRefresh - лоадим с pull-to-refresh или нет
   **/
  @Override
  public void showError(Throwable error, boolean pullToRefresh) {
    String errorMessage = getErrorMessage(error);
    if (pullToRefresh) {
      // The toast needs getActivity(), and when getActivity() is null the error is dropped.
      if (getActivity() != null) {
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
      }
    } else {
      // Without refresh the message goes into errorView, and LceAnimator.fadeSwitch changes which
      // of the three views is shown.
      errorView.setText(errorMessage);
      LceAnimator.fadeSwitch(loadingView, contentView, errorView);
    }
  }

  /**
   * {@inheritDoc}
   *
   * @param pullToRefresh - лоадим с pull-to-refresh или нет
   **/
  @Override
  public void showLoading(boolean pullToRefresh) {
    // During pull-to-refresh the current content stays on screen, so only a full load shows the
    // loading view.
    if (!pullToRefresh) {
      LceAnimator.showOnly(loadingView, errorView);
    }
  }

  /** {@inheritDoc} **/
  @Override
  public void showContent() {
    // canScroll is set to true only here in this class, so scrolling turns on once content is
    // shown.
    layoutManager.canScroll = true;
    LceAnimator.slideSwap(loadingView, contentView, errorView);
  }
}
