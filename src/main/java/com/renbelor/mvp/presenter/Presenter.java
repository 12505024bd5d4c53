package com.renbelor.mvp.presenter;

import com.renbelor.mvp.view.View;

/**
 * Contract between a presenter and its view. Calls to attachView and detachView mark the period
 * during which the view may be used.
 */
public interface Presenter<V extends View> {

    /**
     * Set or attach the view to this presenter
     *
     * @param view the view to attach
     */
    void attachView(V view);

    /**
     * Detaches the view from this presenter.
     *
     * @param retainInstance whether the presenter instance is retained
     */
    void detachView(boolean retainInstance);
}
