/*
 * Builds IsVpnActiveUseCase objects from a Context, either by asking the stored Context provider
 * on each get() call or, through newIsVpnActiveUseCase, from a Context the caller already holds.
 */
package com.tordedor.presentation.launch.vpn;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsVpnActiveUseCase_Factory implements Factory<IsVpnActiveUseCase> {
  public final Provider<Context> contextProvider;

  public IsVpnActiveUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsVpnActiveUseCase get() {
    return provideInstance(contextProvider);
  }

  public static IsVpnActiveUseCase_Factory create(Provider<Context> contextProvider) {
    return new IsVpnActiveUseCase_Factory(contextProvider);
  }

  public static IsVpnActiveUseCase provideInstance(Provider<Context> contextProvider) {
    // The provider is asked again on every call and a new use case is constructed each time, so no
    // instance is cached here.
    return new IsVpnActiveUseCase(contextProvider.get());
  }

  public static IsVpnActiveUseCase newIsVpnActiveUseCase(Context context) {
    return new IsVpnActiveUseCase(context);
  }
}
