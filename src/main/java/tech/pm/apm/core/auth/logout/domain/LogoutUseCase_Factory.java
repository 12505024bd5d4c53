/*
 * Builds LogoutUseCase objects for Dagger from a UserRepository and an ApmAccountManager. get()
 * takes one value from each stored provider and passes them, in constructor order, to newInstance.
 * create() only wraps the two providers in a new factory, so nothing is resolved until get() runs.
 */
package tech.pm.apm.core.auth.logout.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.auth.logout.data.UserRepository;
import tech.pm.apm.core.common.ApmAccountManager;

@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ApmAccountManager> accountManagerProvider;

  public LogoutUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ApmAccountManager> accountManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The repository is requested before the account manager, matching the constructor's parameter
    // order.
    return newInstance(userRepositoryProvider.get(), accountManagerProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ApmAccountManager> accountManagerProvider) {
    return new LogoutUseCase_Factory(userRepositoryProvider, accountManagerProvider);
  }

  public static LogoutUseCase newInstance(UserRepository userRepository,
      ApmAccountManager accountManager) {
    return new LogoutUseCase(userRepository, accountManager);
  }
}
