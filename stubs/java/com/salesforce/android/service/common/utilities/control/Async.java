// Stand-in for the Salesforce service SDK's asynchronous result (not served by any registry): a
// result, an error or a completion is set once; handlers added before or after it are called with it.
package com.salesforce.android.service.common.utilities.control;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class Async<T> {
    public interface ResultHandler<T> {
        void handleResult(Async<?> async, @NonNull T result);
    }

    public interface ErrorHandler {
        void handleError(Async<?> async, @NonNull Throwable error);
    }

    public interface CompletionHandler {
        void handleComplete(Async<?> async);
    }

    private final List<ResultHandler<? super T>> mResultHandlers = new ArrayList<>();
    private final List<ErrorHandler> mErrorHandlers = new ArrayList<>();
    private final List<CompletionHandler> mCompletionHandlers = new ArrayList<>();
    private T mResult;
    private Throwable mError;
    private boolean mComplete;
    private boolean mCancelled;

    public static <T> Async<T> create() {
        return new Async<>();
    }

    public synchronized Async<T> onResult(ResultHandler<? super T> handler) {
        if (mResult != null) {
            handler.handleResult(this, mResult);
        }
        mResultHandlers.add(handler);
        return this;
    }

    public synchronized Async<T> onError(ErrorHandler handler) {
        if (mError != null) {
            handler.handleError(this, mError);
        } else {
            mErrorHandlers.add(handler);
        }
        return this;
    }

    public synchronized Async<T> onComplete(CompletionHandler handler) {
        if (mComplete) {
            handler.handleComplete(this);
        } else {
            mCompletionHandlers.add(handler);
        }
        return this;
    }

    public synchronized void setResult(@NonNull T result) {
        if (mCancelled || mError != null) {
            return;
        }
        mResult = result;
        for (ResultHandler<? super T> handler : new ArrayList<>(mResultHandlers)) {
            handler.handleResult(this, result);
        }
    }

    public synchronized void setError(@NonNull Throwable error) {
        if (mCancelled || mComplete || mError != null) {
            return;
        }
        mError = error;
        for (ErrorHandler handler : new ArrayList<>(mErrorHandlers)) {
            handler.handleError(this, error);
        }
    }

    public synchronized void complete() {
        if (mCancelled || mComplete || mError != null) {
            return;
        }
        mComplete = true;
        for (CompletionHandler handler : new ArrayList<>(mCompletionHandlers)) {
            handler.handleComplete(this);
        }
    }

    public synchronized void cancel() {
        mCancelled = true;
        mResultHandlers.clear();
        mErrorHandlers.clear();
        mCompletionHandlers.clear();
    }

    public synchronized boolean isCancelled() {
        return mCancelled;
    }
}
