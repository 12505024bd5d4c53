/*
 * Builds Retrofit service proxies from shared static state: a Retrofit builder that holds the base
 * URL and converters, and an OkHttp client builder that holds the timeouts and header
 * interceptors. changeBaseUrl and setRequiredHeaders change that state, and each createService
 * call takes a snapshot of it, so those calls only affect services created afterwards.
 */
package com.renbelor.data.net.retrofit;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DynamicServiceGenerator {
    public static final String geoIpUrl = "http://api.test-ipv6.co";
    public static String wsBaseUrl = "";
    private static String apiBaseUrl = "http://api.test-ipv6.co";
    private static Retrofit retrofit;
    /**
     * Gson reads and writes dates in the given pattern, treating T and Z as literal characters.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(
                    new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()))
            .baseUrl(apiBaseUrl);
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
            .connectTimeout(65, TimeUnit.SECONDS)
            .readTimeout(65, TimeUnit.SECONDS);
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BODY);

    public static void changeBaseUrl(String apiUrlSuffix) {
        apiBaseUrl = "https://" + apiUrlSuffix;
        wsBaseUrl = "wss://" + apiUrlSuffix + "/ws/?transport=json&lang=";
        // Replacing the builder makes later createService calls use the new host, while proxies
        // created earlier stay bound to their own Retrofit instance.
        builder = new Retrofit.Builder()
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()))
                .baseUrl(apiBaseUrl);

    }

    public static <S> S createService(final Class<S> serviceClass) {
        return createService(serviceClass, null);
    }

    public static <S> S createService(final Class<S> serviceClass, final String token) {
        // Building and then copying the shared client builder means the token interceptor below is
        // added only to this copy, not to clients made later.
        OkHttpClient.Builder client = httpClient.build().newBuilder();
        if (token != null) {
            // Attach the bearer token to every request made by this service's client
            client.interceptors().add(chain -> {
                Request request = chain.request();

                // header() replaces any existing Authorization value rather than adding a second
                // one.
                Request.Builder builder1 = request.newBuilder().header("Authorization",
                        "bearer " + token).method(request.method(), request.body());
                request = builder1.build();
                return chain.proceed(request);
            });
        }

        builder.client(client.build());
        retrofit = builder.build();
        return retrofit.create(serviceClass);
    }

    public static Retrofit retrofit() {
        // Uses the shared client without any token interceptor.
        builder.client(httpClient.build());
        return builder.build();
    }

    public static void setRequiredHeaders(final String lang, final String clientId) {
        // Only clients built after this call carry these headers. The Referer value reads
        // apiBaseUrl on each request, so it follows later changeBaseUrl calls.
        httpClient.interceptors().add(chain -> {
            Request request = chain.request();

            Request.Builder builder1 =
                    request.newBuilder().addHeader("x-channel", lang)
                            .addHeader("X-ClientId", clientId)
                            .addHeader("Referer", apiBaseUrl)
                            .method(request.method(), request.body());
            request = builder1.build();
            return chain.proceed(request);
        });
    }

}
