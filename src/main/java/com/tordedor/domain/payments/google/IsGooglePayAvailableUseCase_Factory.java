/*
 * Builds IsGooglePayAvailableUseCase objects for Dagger from a Context supplied through a
 * javax.inject Provider. Each get() call constructs a fresh use case, and the Context is looked up
 * at that moment rather than when the factory is made.
 */
package com.tordedor.domain.payments.google;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsGooglePayAvailableUseCase_Factory implements Factory<IsGooglePayAvailableUseCase> {
  public final Provider<Context> contextProvider;

  public IsGooglePayAvailableUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsGooglePayAvailableUseCase get() {
    return provideInstance(contextProvider);
  }

  public static IsGooglePayAvailableUseCase_Factory create(Provider<Context> contextProvider) {
    return new IsGooglePayAvailableUseCase_Factory(contextProvider);
  }

  public static IsGooglePayAvailableUseCase provideInstance(Provider<Context> contextProvider) {
    // Calls contextProvider.get() on every invocation, so the provider's own scoping decides
    // whether the same Context is reused.
    return new IsGooglePayAvailableUseCase(contextProvider.get());
  }

  public static IsGooglePayAvailableUseCase newIsGooglePayAvailableUseCase(Context context) {
    return new IsGooglePayAvailableUseCase(context);
  }
}
