package com.tordedor.presentation.base.presenter;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.tordedor.presentation.base.view.IView;
import com.tordedor.presentation.base.view.Presenter;
import com.tordedor.utils.RxUtilKt;

import java.lang.ref.WeakReference;

/**
 * Base class for presenter that provide basic operations to work with them.
 * Mostly it provide capabilities for work with view that connected via weak reference
 * Also it logs RxJava errors for you
 */
public abstract class BasePresenter<V extends IView> implements Presenter<V> {

    /**
     * Held weakly so a presenter that outlives its view does not keep the view alive. It is null
     * before attachView and after detachView.
     */
    private WeakReference<V> viewRef;

    /**
     * Attaches the view through a weak reference
     */
    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * Clears the reference to the attached view
     */
    @Override
    public void detachView(boolean retainInstance) {
        // Detaching twice, or before any attach, does nothing.
        if (viewRef == null) return;
        viewRef.clear();
        viewRef = null;
    }

    /**
     * @return Attached view
     */
    @Nullable
    public V getView() {
        // Returns null both when detached and when the view was collected while still attached.
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * @return is view attached
     */
    public boolean isViewAttached() {
        // Checks both cases, so true means getView() is non-null at this moment.
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * Just log error for you
     */
    @CallSuper
    public void onError(String msg, @Nullable Throwable error) {
        RxUtilKt.printRxError(getTag(), msg, error);
    }

    /**
     * Just log error for you
     *
     */
    @CallSuper
    public void onError(@Nullable Throwable error) {
        RxUtilKt.printRxError(getTag(), error);
    }

    /**
     * @return presenter tag that can be used in logs;
     */
    public abstract String getTag();

}
