/*
 * Builds LoginErrorMapper objects from one LokaliseContract provider; get() asks that provider
 * once per call and hands the value to newInstance, so every get() returns a new mapper.
 */
package tech.pm.apm.core.auth.login.data.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.common.localise.LokaliseContract;

@DaggerGenerated
public final class LoginErrorMapper_Factory implements Factory<LoginErrorMapper> {
  public final Provider<LokaliseContract> lokaliseContractProvider;

  /**
   * The provider is not checked for null here; a null one only fails, with a NullPointerException,
   * once get() runs.
   */
  public LoginErrorMapper_Factory(Provider<LokaliseContract> lokaliseContractProvider) {
    this.lokaliseContractProvider = lokaliseContractProvider;
  }

  @Override
  public LoginErrorMapper get() {
    return newInstance(lokaliseContractProvider.get());
  }

  public static LoginErrorMapper_Factory create(
      Provider<LokaliseContract> lokaliseContractProvider) {
    return new LoginErrorMapper_Factory(lokaliseContractProvider);
  }

  public static LoginErrorMapper newInstance(LokaliseContract lokaliseContract) {
    return new LoginErrorMapper(lokaliseContract);
  }
}
