/*
 * Builds InitNetworkModuleUseCase objects from five Providers: an OkHttpClient, an AccountManager,
 * a LanguageAppRepository, a UserTokenExpiredProcessor and an Android Context. The constructor and
 * create only store the providers. get() hands them to provideInstance, which resolves each one
 * once per call and passes the results to the use case constructor in that order.
 * newInitNetworkModuleUseCase does the same with objects already in hand.
 */
package com.tordedor.domain.modules;

import android.content.Context;

import com.tordedor.data.profile.nonauthenticated.UserTokenExpiredProcessor;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InitNetworkModuleUseCase_Factory implements Factory<InitNetworkModuleUseCase> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public final Provider<UserTokenExpiredProcessor> userTokenExpiredProcessorProvider;

  public final Provider<Context> contextProvider;

  /**
   * Stores references only. A null provider is accepted here and only shows up as a
   * NullPointerException on the first get().
   */
  public InitNetworkModuleUseCase_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountManager> accountManagerProvider, Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<UserTokenExpiredProcessor> userTokenExpiredProcessorProvider, Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.userTokenExpiredProcessorProvider = userTokenExpiredProcessorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call yields a separate use case, because the factory caches no instance.
   */
  @Override
  public InitNetworkModuleUseCase get() {
    return provideInstance(okHttpClientProvider, accountManagerProvider, languageAppRepositoryProvider, userTokenExpiredProcessorProvider, contextProvider);
  }

  public static InitNetworkModuleUseCase_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountManager> accountManagerProvider, Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<UserTokenExpiredProcessor> userTokenExpiredProcessorProvider, Provider<Context> contextProvider) {
    return new InitNetworkModuleUseCase_Factory(okHttpClientProvider, accountManagerProvider, languageAppRepositoryProvider, userTokenExpiredProcessorProvider, contextProvider);
  }

  public static InitNetworkModuleUseCase newInitNetworkModuleUseCase(OkHttpClient okHttpClient,
      AccountManager accountManager, LanguageAppRepository languageAppRepository,
      UserTokenExpiredProcessor userTokenExpiredProcessor, Context context) {
    return new InitNetworkModuleUseCase(okHttpClient, accountManager, languageAppRepository, userTokenExpiredProcessor, context);
  }

  /**
   * Resolves the providers left to right, OkHttpClient first and Context last. If one provider
   * fails, the remaining ones are never asked and nothing is built.
   */
  public static InitNetworkModuleUseCase provideInstance(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountManager> accountManagerProvider, Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<UserTokenExpiredProcessor> userTokenExpiredProcessorProvider, Provider<Context> contextProvider) {
    return new InitNetworkModuleUseCase(okHttpClientProvider.get(), accountManagerProvider.get(), languageAppRepositoryProvider.get(), userTokenExpiredProcessorProvider.get(), contextProvider.get());
  }
}
