package com.renbelor.mvp.view;

/**
 * A view for model type M with loading, content and error states. Each show method hides the other
 * two states, so only one state is visible at a time.
 */
public interface LceView<M> extends View {

    /**
     * Display the loading view. also hide both content and error view.
     *
     * @param pullToRefresh if <code>true</code> start the refresh indicator
     */
    void showLoading(boolean pullToRefresh);

    /**
     * Display the error view, also hide both the loading and the content view.
     *
     * @param t             the exception, to get a meaningful message for example
     * @param pullToRefresh if <code>true</code> stop the refresh indicator
     */
    void showError(Throwable t, boolean pullToRefresh);

    /**
     * Display the content view, also hide both the loading view and the error view.
     */
    void showContent();

    void loadData(boolean pullToRefresh);

    /**
     * Notify the presentation layer about the new data
     *
     * @param data the data to notify the view
     */
    void setData(M data);
}
