/*
 * Builds a LoginFormsManager from a login-data use case, a LoginFormApiUIModelMapper and a
 * coroutine dispatcher. get resolves the three stored providers in order and passes the values to
 * newInstance, which constructs a new manager on each call. The mapper is itself a dependency with
 * its own dispatcher parameter, so resolving it can pull in that mapper's whole dependency set.
 */
package tech.pm.apm.core.auth.login.ui.formapi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.auth.login.domain.GetLoginDataUseCase;

@DaggerGenerated
public final class LoginFormsManager_Factory implements Factory<LoginFormsManager> {
  public final Provider<GetLoginDataUseCase> getLoginDataUseCaseProvider;

  /**
   * Each get here asks this provider for a mapper. Whether that yields a fresh mapper or a shared
   * one depends on how the mapper's binding is scoped.
   */
  public final Provider<LoginFormApiUIModelMapper> formApiUIModelMapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoginFormsManager_Factory(Provider<GetLoginDataUseCase> getLoginDataUseCaseProvider,
      Provider<LoginFormApiUIModelMapper> formApiUIModelMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getLoginDataUseCaseProvider = getLoginDataUseCaseProvider;
    this.formApiUIModelMapperProvider = formApiUIModelMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginFormsManager get() {
    // Resolution order is use case, then mapper, then dispatcher. A failure while building the
    // mapper stops construction before the dispatcher provider is read.
    return newInstance(getLoginDataUseCaseProvider.get(), formApiUIModelMapperProvider.get(), dispatcherProvider.get());
  }

  public static LoginFormsManager_Factory create(
      Provider<GetLoginDataUseCase> getLoginDataUseCaseProvider,
      Provider<LoginFormApiUIModelMapper> formApiUIModelMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginFormsManager_Factory(getLoginDataUseCaseProvider, formApiUIModelMapperProvider, dispatcherProvider);
  }

  public static LoginFormsManager newInstance(GetLoginDataUseCase getLoginDataUseCase,
      LoginFormApiUIModelMapper formApiUIModelMapper, CoroutineDispatcher dispatcher) {
    return new LoginFormsManager(getLoginDataUseCase, formApiUIModelMapper, dispatcher);
  }
}
