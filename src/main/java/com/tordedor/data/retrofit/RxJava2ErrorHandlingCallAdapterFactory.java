/*
 * Wraps Retrofit's RxJava2 call adapter so that failed Completable, Single, Observable and Maybe
 * calls emit a RetrofitException in place of the raw throwable. The factory passes each adapter
 * lookup to a RxJava2CallAdapterFactory it holds, then wraps the adapter it gets back in
 * RxCallAdapterWrapper. That wrapper's adapt() adds an error-resume step that converts the
 * failure. HTTP errors carry the request URL, the response and the Retrofit instance, I/O errors
 * become network errors, and anything else becomes an unexpected error.
 */
package com.tordedor.data.retrofit;

import com.tordedor.common.exceptions.RetrofitException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxJava2ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory original;

    /**
     * Private constructor, so the only way to get an instance is create().
     */
    private RxJava2ErrorHandlingCallAdapterFactory() {
        original = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxJava2ErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return new RxCallAdapterWrapper(retrofit, original.get(returnType, annotations, retrofit));
    }

    public static class RxCallAdapterWrapper implements CallAdapter {
        private final Retrofit retrofit;
        private final CallAdapter wrapped;

        public RxCallAdapterWrapper(Retrofit retrofit, CallAdapter wrapped) {
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call call) {
            // The delegate builds the reactive type first. The wrapper only adds error mapping on
            // top, and responseType() also comes from the delegate.
            Object result = wrapped.adapt(call);
            if (result instanceof Completable) {
                return ((Completable) result).onErrorResumeNext(this::toCompletableError);
            }
            if (result instanceof Single) {
                return ((Single) result).onErrorResumeNext(this::toSingleError);
            }
            if (result instanceof Observable) {
                return ((Observable<?>) result).onErrorResumeNext(this::toObservableError);
            }
            if (result instanceof Maybe) {
                // The cast to Function selects the onErrorResumeNext overload that takes a mapping
                // function, not the one that takes a fallback MaybeSource.
                return ((Maybe) result).onErrorResumeNext((io.reactivex.functions.Function) this::toMaybeError);
            }
            // Any other reactive type, such as Flowable, reaches this throw when the service
            // method is called and the call is adapted.
            throw new RuntimeException("Observable Type not supported");
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // For example, a 404 reply arrives as an HttpException. Its response supplies the
            // request URL, and that URL is passed to httpError together with the response and this
            // wrapper's Retrofit.
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                Response response = httpException.response();
                return RetrofitException.httpError(
                        response.raw().request().url().toString(), response, retrofit);
            }
            // Connection failures and timeouts arrive as IOException and are wrapped as network
            // errors, keeping the original exception.
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }

        private CompletableSource toCompletableError(Throwable throwable) {
            return Completable.error(asRetrofitException(throwable));
        }

        /**
         * The Single and Maybe handlers take Object because of the raw types. The cast works
         * because RxJava passes only Throwables to error handlers.
         */
        private Object toSingleError(Object throwable) {
            return Single.error(asRetrofitException((Throwable) throwable));
        }

        private ObservableSource toObservableError(Throwable throwable) {
            return Observable.error(asRetrofitException(throwable));
        }

        private Object toMaybeError(Object throwable) {
            return Maybe.error(asRetrofitException((Throwable) throwable));
        }
    }

}
