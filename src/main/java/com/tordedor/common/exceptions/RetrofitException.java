/*
 * Wraps Retrofit call failures in one unchecked type, tagged by Kind. The static factories fill
 * the fields differently. httpError keeps the url, response and retrofit and has no cause.
 * networkError and unexpectedError keep only the cause and its message, leaving url, response and
 * retrofit null.
 */
package com.tordedor.common.exceptions;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends RuntimeException {

  public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
    // The message is the status code followed by the reason; a 404 with reason "Not Found" gives
    // "404 Not Found".
    String message = response.code() + " " + response.message();
    return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
  }

  public static RetrofitException networkError(IOException exception) {
    return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
  }

  public static RetrofitException unexpectedError(Throwable exception) {
    return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception,
        null);
  }

  public enum Kind {
    NETWORK, HTTP, UNEXPECTED
  }

  private final String url;
  private final Response response;
  private final Kind kind;
  private final Retrofit retrofit;

  public RetrofitException(String message, String url, Response response, Kind kind,
                            Throwable exception, Retrofit retrofit) {
    super(message, exception);
    this.url = url;
    this.response = response;
    this.kind = kind;
    this.retrofit = retrofit;
  }

  public String getUrl() {
    return url;
  }

  public Response getResponse() {
    return response;
  }

  public Kind getKind() {
    return kind;
  }

  public Retrofit getRetrofit() {
    return retrofit;
  }

  /**
   * Converts the error body with the stored Retrofit's converter for the given type. Throws an
   * empty IOException when there is no response or no error body, which covers every NETWORK and
   * UNEXPECTED instance.
   */
  public <T> T getErrorBodyAs(Class<T> type) throws IOException {
    if (response == null || response.errorBody() == null) {
      throw new IOException();
    }
    Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
    return converter.convert(response.errorBody());
  }

  /**
   * Without a response, as for network or unexpected failures, this reports 500 in place of a real
   * status code.
   */
  public int getStatusCode() {
      return response != null ? response.code() : 500;
  }
}
