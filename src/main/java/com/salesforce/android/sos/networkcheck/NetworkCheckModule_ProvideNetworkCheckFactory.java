/*
 * Resolves the NetworkCheck binding by asking the provider for an OTNetworkCheck and passing it
 * through the module method, which returns it as is.
 */
package com.salesforce.android.sos.networkcheck;

import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkCheckModule_ProvideNetworkCheckFactory
    implements Factory<NetworkCheck> {
  private final NetworkCheckModule module;

  private final Provider<OTNetworkCheck> otCheckProvider;

  public NetworkCheckModule_ProvideNetworkCheckFactory(
      NetworkCheckModule module, Provider<OTNetworkCheck> otCheckProvider) {
    this.module = module;
    this.otCheckProvider = otCheckProvider;
  }

  @Override
  public NetworkCheck get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching callers; each get call asks the provider again, so a new check is returned whenever
    // that provider builds new instances.
    return Objects.requireNonNull(
        module.provideNetworkCheck(otCheckProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkCheck> create(
      NetworkCheckModule module, Provider<OTNetworkCheck> otCheckProvider) {
    return new NetworkCheckModule_ProvideNetworkCheckFactory(module, otCheckProvider);
  }
}
