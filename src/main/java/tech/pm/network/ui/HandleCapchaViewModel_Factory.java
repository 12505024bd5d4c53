/*
 * Builds HandleCapchaViewModel from a PreferencesStorage, a GetCookiesUseCase and a
 * SaveCookiesUseCase. get() pulls each from its provider at call time and constructs a new view
 * model, so calls never share an instance. newHandleCapchaViewModel() does the same from values
 * already at hand.
 */
package tech.pm.network.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.network.data.prefs.PreferencesStorage;
import tech.pm.network.domain.common.GetCookiesUseCase;
import tech.pm.network.domain.common.SaveCookiesUseCase;

public final class HandleCapchaViewModel_Factory implements Factory<HandleCapchaViewModel> {
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<GetCookiesUseCase> getCookiesUseCaseProvider;

  private final Provider<SaveCookiesUseCase> saveCookiesUseCaseProvider;

  /**
   * The providers are stored as given and not called here, so creating the factory builds none of
   * the dependencies.
   */
  public HandleCapchaViewModel_Factory(Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GetCookiesUseCase> getCookiesUseCaseProvider,
      Provider<SaveCookiesUseCase> saveCookiesUseCaseProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.getCookiesUseCaseProvider = getCookiesUseCaseProvider;
    this.saveCookiesUseCaseProvider = saveCookiesUseCaseProvider;
  }

  @Override
  public HandleCapchaViewModel get() {
    return provideInstance(preferencesStorageProvider, getCookiesUseCaseProvider, saveCookiesUseCaseProvider);
  }

  public static HandleCapchaViewModel_Factory create(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GetCookiesUseCase> getCookiesUseCaseProvider,
      Provider<SaveCookiesUseCase> saveCookiesUseCaseProvider) {
    return new HandleCapchaViewModel_Factory(preferencesStorageProvider, getCookiesUseCaseProvider, saveCookiesUseCaseProvider);
  }

  public static HandleCapchaViewModel newHandleCapchaViewModel(PreferencesStorage preferencesStorage,
      GetCookiesUseCase getCookiesUseCase, SaveCookiesUseCase saveCookiesUseCase) {
    return new HandleCapchaViewModel(preferencesStorage, getCookiesUseCase, saveCookiesUseCase);
  }

  public static HandleCapchaViewModel provideInstance(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GetCookiesUseCase> getCookiesUseCaseProvider,
      Provider<SaveCookiesUseCase> saveCookiesUseCaseProvider) {
    // Java evaluates arguments left to right, so the providers are called in the order storage,
    // get-cookies, save-cookies, each once per call.
    return new HandleCapchaViewModel(preferencesStorageProvider.get(), getCookiesUseCaseProvider.get(), saveCookiesUseCaseProvider.get());
  }
}
