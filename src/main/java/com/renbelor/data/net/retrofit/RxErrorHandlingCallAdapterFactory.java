/*
 * Wraps Retrofit's RxJava 1 call adapters so that a service call's errors reach subscribers as
 * RetrofitException. get() asks the stock factory for an adapter and wraps it. The wrapper's
 * adapt() adds onErrorResumeNext to the Observable the stock adapter returns, and that step maps
 * the throwable by its type.
 */
package com.renbelor.data.net.retrofit;

import com.tordedor.common.exceptions.RetrofitException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;

/**
 * Adapts service calls to RxJava 1 Observables, as RxJavaCallAdapterFactory does, and turns every
 * error they emit into a RetrofitException: HTTP errors keep the response, I/O errors are network
 * errors, anything else is unexpected.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    private final RxJavaCallAdapterFactory original;

    private RxErrorHandlingCallAdapterFactory() {
        original = RxJavaCallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The stock factory returns null for return types it cannot adapt; passing that null on
        // lets Retrofit try its next factory.
        CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        return wrapped == null ? null : new RxCallAdapterWrapper(retrofit, wrapped);
    }

    private static class RxCallAdapterWrapper implements CallAdapter {
        private final Retrofit retrofit;
        private final CallAdapter wrapped;

        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter wrapped) {
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call call) {
            Object result = wrapped.adapt(call);
            // Only Observable results are wrapped; any other result passes through unchanged, with
            // its errors as they are.
            if (result instanceof Observable) {
                return ((Observable<?>) result).onErrorResumeNext(
                        throwable -> Observable.error(asRetrofitException(throwable)));
            }
            return result;
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // HttpException stands for a non-successful response; that response gives the request
            // URL and the body for the exception.
            if (throwable instanceof HttpException) {
                Response response = ((HttpException) throwable).response();
                return RetrofitException.httpError(
                        response.raw().request().url().toString(), response, retrofit);
            }
            // An IOException here is a transport failure, such as no connection or a timeout;
            // everything else counts as unexpected.
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
