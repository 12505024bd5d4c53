/*
 * Adapts HttpModule.provideHttpClient to the dagger2 Factory interface. get() calls the module on
 * every request, so reuse of one client rests on the @Singleton scope declared in the module. A
 * null client fails at once with NullPointerException.
 */
package com.salesforce.android.sos.http;

import com.salesforce.android.service.common.http.HttpClient;

import dagger2.internal.Factory;

public final class HttpModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final HttpModule module;

  public HttpModule_ProvideHttpClientFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public HttpClient get() {
    HttpClient provided = module.provideHttpClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HttpClient> create(HttpModule module) {
    return new HttpModule_ProvideHttpClientFactory(module);
  }
}
