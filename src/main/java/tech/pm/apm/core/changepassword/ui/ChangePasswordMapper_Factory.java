/*
 * Builds ChangePasswordMapper objects for Dagger from a single BrandConfigContract. get() resolves
 * the contract from the stored provider and passes it to newInstance, which calls the mapper
 * constructor. create() wraps a given provider in a new factory.
 */
package tech.pm.apm.core.changepassword.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.general.BrandConfigContract;

@DaggerGenerated
public final class ChangePasswordMapper_Factory implements Factory<ChangePasswordMapper> {
  public final Provider<BrandConfigContract> contractProvider;

  public ChangePasswordMapper_Factory(Provider<BrandConfigContract> contractProvider) {
    this.contractProvider = contractProvider;
  }

  @Override
  public ChangePasswordMapper get() {
    // A new mapper is made on each call.
    return newInstance(contractProvider.get());
  }

  public static ChangePasswordMapper_Factory create(
      Provider<BrandConfigContract> contractProvider) {
    return new ChangePasswordMapper_Factory(contractProvider);
  }

  public static ChangePasswordMapper newInstance(BrandConfigContract contract) {
    return new ChangePasswordMapper(contract);
  }
}
