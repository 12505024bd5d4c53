/*
 * Builds a ResponseToStringMapper around a LokaliseContract, which is pulled from its Provider
 * only when get() is called.
 */
package tech.pm.apm.core.common.haveibeenpwned.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.common.localise.LokaliseContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResponseToStringMapper_Factory implements Factory<ResponseToStringMapper> {
  public final Provider<LokaliseContract> lokaliseContractProvider;

  public ResponseToStringMapper_Factory(Provider<LokaliseContract> lokaliseContractProvider) {
    this.lokaliseContractProvider = lokaliseContractProvider;
  }

  @Override
  public ResponseToStringMapper get() {
    // Resolves the provider on every call and wraps the result in a new mapper; no instance is
    // reused across calls.
    return newInstance(lokaliseContractProvider.get());
  }

  public static ResponseToStringMapper_Factory create(
      Provider<LokaliseContract> lokaliseContractProvider) {
    return new ResponseToStringMapper_Factory(lokaliseContractProvider);
  }

  // Direct construction path for callers that already hold a LokaliseContract.
  public static ResponseToStringMapper newInstance(LokaliseContract lokaliseContract) {
    return new ResponseToStringMapper(lokaliseContract);
  }
}
