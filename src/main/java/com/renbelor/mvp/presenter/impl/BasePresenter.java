package com.renbelor.mvp.presenter.impl;

import com.renbelor.mvp.presenter.Presenter;
import com.renbelor.mvp.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds the attached view weakly, so a presenter that outlives its view does not keep it alive.
 */
public class BasePresenter<V extends View> implements Presenter<V> {

    private WeakReference<V> viewRef;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * The attached view, or null when none is attached.
     */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}
