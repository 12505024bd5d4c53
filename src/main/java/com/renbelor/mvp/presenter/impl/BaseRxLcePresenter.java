/*
 * Drives an LceView through loading, content and error states from a single RxJava subscription.
 * subscribe shows loading, cancels any earlier subscription and hands a new Subscriber to the
 * usecase. That Subscriber's callbacks forward to onNext, onCompleted and onError, which touch the
 * view only while one is attached. The subscriber field is the shared state: completion, error and
 * a non-retained detach each release it.
 */
package com.renbelor.mvp.presenter.impl;

import com.renbelor.domain.interactor.Usecase;
import com.renbelor.mvp.view.LceView;

import rx.Subscriber;

public class BaseRxLcePresenter<V extends LceView<M>, M> extends AuthorizationPresenter<V> {

    /**
     * The current subscription, or null when nothing is running; each subscribe call replaces it.
     */
    protected Subscriber<M> subscriber;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // A retained presenter keeps its request running, so a view attached later still gets the
        // remaining callbacks.
        if (!retainInstance) {
            unsubscribe();
        }
    }

    protected void onCompleted() {
        if (isViewAttached()) {
            getView().showContent();
        }
        unsubscribe();
    }

    protected void onError(Throwable e, boolean pullToRefresh) {
        // The 401/403 check runs first, so an unauthorized failure asks the view to log out and
        // then still shows the error.
        super.onError(e);
        if (isViewAttached()) {
            getView().showError(e, pullToRefresh);
        }
        unsubscribe();
    }

    protected void onNext(M data) {
        if (isViewAttached()) {
            getView().setData(data);
        }
    }

    @Override
    protected void onUnauthorizedError() {
        if (isViewAttached()) {
            getView().logout();
        }
    }

    /**
     * Subscribes to usecase.
     */
    public void subscribe(Usecase usecase, boolean pullToRefresh) {
        if (isViewAttached()) {
            getView().showLoading(pullToRefresh);
        }

        // Cancels the previous request so that results from an older subscribe call cannot reach
        // the view after a newer call.
        unsubscribe();
        subscriber = new Subscriber<M>() {
            // Captures the flag so onError can tell the view which kind of load failed.
            private final boolean ptr = pullToRefresh;

            @Override
            public void onCompleted() {
                // An exception thrown while showing content is printed rather than thrown back
                // into the stream; onError has no such guard.
                try {
                    BaseRxLcePresenter.this.onCompleted();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                BaseRxLcePresenter.this.onError(e, ptr);
            }

            @Override
            public void onNext(M data) {
                BaseRxLcePresenter.this.onNext(data);
            }
        };

        usecase.execute(subscriber);
    }

    /**
     * Unsubscribes from subscriber if it's still subscribed
     */
    protected void unsubscribe() {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }

        // Cleared even when the subscriber was already unsubscribed, so later calls see the
        // presenter as idle.
        subscriber = null;
    }
}
