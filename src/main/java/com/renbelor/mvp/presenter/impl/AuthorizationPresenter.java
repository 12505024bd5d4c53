/*
 * Base for presenters that react to rejected authorization: onError inspects a failure and calls
 * the subclass hook onUnauthorizedError only for a RetrofitException carrying status 401 or 403.
 */
package com.renbelor.mvp.presenter.impl;

import com.tordedor.common.exceptions.RetrofitException;
import com.renbelor.mvp.view.View;

public abstract class AuthorizationPresenter<V extends View> extends BasePresenter<V> {

    private static final int STATUS_CODE_UNAUTHORIZED = 401;

    private static final int STATUS_CODE_FORBIDDEN = 403;

    /**
     * Any other throwable or status code passes through here with no effect, so showing the error
     * is left to subclasses.
     */
    protected void onError(Throwable e) {
        if (e instanceof RetrofitException) {
            RetrofitException ex = (RetrofitException) e;
            int statusCode = ex.getStatusCode();
            if (statusCode == STATUS_CODE_UNAUTHORIZED || statusCode == STATUS_CODE_FORBIDDEN) {
                onUnauthorizedError();
            }
        }
    }

    protected abstract void onUnauthorizedError();
}
