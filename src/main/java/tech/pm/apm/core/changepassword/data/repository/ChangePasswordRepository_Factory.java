/*
 * Builds ChangePasswordRepository objects for Dagger from a ChangePasswordService and a
 * ChangePasswordMapper. The factory stores one provider per dependency, and get() resolves both
 * and forwards them to newInstance, which calls the repository constructor. create() builds a
 * fresh factory around the given providers. newInstance serves callers that already hold both
 * objects and need no provider lookups.
 */
package tech.pm.apm.core.changepassword.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.changepassword.data.service.ChangePasswordService;
import tech.pm.apm.core.changepassword.ui.ChangePasswordMapper;

@DaggerGenerated
public final class ChangePasswordRepository_Factory implements Factory<ChangePasswordRepository> {
  public final Provider<ChangePasswordService> changePasswordServiceProvider;

  public final Provider<ChangePasswordMapper> changePasswordMapperProvider;

  public ChangePasswordRepository_Factory(
      Provider<ChangePasswordService> changePasswordServiceProvider,
      Provider<ChangePasswordMapper> changePasswordMapperProvider) {
    this.changePasswordServiceProvider = changePasswordServiceProvider;
    this.changePasswordMapperProvider = changePasswordMapperProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    // Both providers are consulted on every call, so each call returns a new repository even when
    // the service and mapper come back as the same objects.
    return newInstance(changePasswordServiceProvider.get(), changePasswordMapperProvider.get());
  }

  public static ChangePasswordRepository_Factory create(
      Provider<ChangePasswordService> changePasswordServiceProvider,
      Provider<ChangePasswordMapper> changePasswordMapperProvider) {
    return new ChangePasswordRepository_Factory(changePasswordServiceProvider, changePasswordMapperProvider);
  }

  public static ChangePasswordRepository newInstance(
      ChangePasswordService changePasswordService, ChangePasswordMapper changePasswordMapper) {
    return new ChangePasswordRepository(changePasswordService, changePasswordMapper);
  }
}
