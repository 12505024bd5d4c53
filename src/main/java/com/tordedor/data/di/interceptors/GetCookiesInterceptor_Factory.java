/*
 * Supplies GetCookiesInterceptor objects to Dagger: get() delegates to provideInstance, which
 * pulls a GetCookiesUseCase from the held provider and passes it to the interceptor's constructor.
 */
package com.tordedor.data.di.interceptors;

import com.tordedor.domain.common.GetCookiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCookiesInterceptor_Factory implements Factory<GetCookiesInterceptor> {
  /**
   * Stored without a null check, so a null provider only fails, with NullPointerException, when
   * get() is first called.
   */
  private final Provider<GetCookiesUseCase> getCookiesUseCaseProvider;

  public GetCookiesInterceptor_Factory(
      Provider<GetCookiesUseCase> getCookiesUseCaseProvider) {
    this.getCookiesUseCaseProvider = getCookiesUseCaseProvider;
  }

  @Override
  public GetCookiesInterceptor get() {
    return provideInstance(getCookiesUseCaseProvider);
  }

  public static GetCookiesInterceptor_Factory create(
      Provider<GetCookiesUseCase> getCookiesUseCaseProvider) {
    return new GetCookiesInterceptor_Factory(getCookiesUseCaseProvider);
  }

  public static GetCookiesInterceptor newGetCookiesInterceptor(
      GetCookiesUseCase getCookiesUseCase) {
    return new GetCookiesInterceptor(getCookiesUseCase);
  }

  public static GetCookiesInterceptor provideInstance(
      Provider<GetCookiesUseCase> getCookiesUseCaseProvider) {
    // A fresh interceptor is built on every call; nothing here caches it.
    return new GetCookiesInterceptor(getCookiesUseCaseProvider.get());
  }
}
