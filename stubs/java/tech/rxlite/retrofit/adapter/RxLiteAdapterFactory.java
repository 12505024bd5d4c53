// Stand-in for the rxlite Retrofit adapter (tech.rxlite.retrofit, not served by any registry): lets
// a Retrofit service method return tech.pm.rxlite.api.Observable<T>. Each subscription runs the
// call once (OkHttp's own threads) and hands the decoded body to onNext, or the failure (an HTTP
// error as retrofit2.HttpException) to onError; unsubscribing cancels the call.
package tech.rxlite.retrofit.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import tech.pm.rxlite.api.Observable;
import tech.pm.rxlite.api.Subscription;

public final class RxLiteAdapterFactory extends CallAdapter.Factory {

    private RxLiteAdapterFactory() {
    }

    public static RxLiteAdapterFactory create() {
        return new RxLiteAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class) return null;
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Observable return type must be parameterized as Observable<Foo>");
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Observable<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Observable<Object> adapt(Call<Object> call) {
                return new CallObservable(call);
            }
        };
    }

    private static final class CallObservable extends Observable<Object> {
        private final Call<Object> original;

        CallObservable(Call<Object> original) {
            this.original = original;
        }

        @Override
        public Subscription subscribe(Function1<Object, Unit> onNext, Function1<? super Throwable, Unit> onError) {
            Call<Object> call = original.clone();
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (call.isCanceled()) return;
                    if (response.isSuccessful()) {
                        onNext.invoke(response.body());
                    } else {
                        onError.invoke(new HttpException(response));
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    if (!call.isCanceled()) onError.invoke(t);
                }
            });
            return call::cancel;
        }
    }
}
