/*
 * Supplies InitAmsModuleUseCase through Dagger's Factory interface by combining six per-module use
 * cases: VIP, personal content, PariSearch, content page, support chats and favorites. The factory
 * stores one Provider per use case. get forwards them to provideInstance, which resolves each one
 * and passes the six results to the InitAmsModuleUseCase constructor. Each of those six use cases
 * has its own factory in this package that builds it from an AmsDependencies provider. When those
 * factories are the providers passed in, one get here makes six separate requests for
 * AmsDependencies.
 */
package com.tordedor.domain.modules.ams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitAmsModuleUseCase_Factory implements Factory<InitAmsModuleUseCase> {
  /**
   * Each of the six provider fields is final and set only by the constructor. None of them is
   * resolved until get or provideInstance runs.
   */
  public final Provider<InitVipModuleUseCase> initVipModuleUseCaseProvider;

  public final Provider<InitPersonalContentModuleUseCase> initPersonalContentModuleUseCaseProvider;

  public final Provider<InitPariSearchModuleUseCase> initPariSearchModuleUseCaseProvider;

  public final Provider<InitContentPageModuleUseCase> initContentPageModuleUseCaseProvider;

  public final Provider<InitSupportChatsModuleUseCase> initSupportChatsModuleUseCaseProvider;

  public final Provider<InitFavoritesModuleUseCase> initFavoritesModuleUseCaseProvider;

  public InitAmsModuleUseCase_Factory(
      Provider<InitVipModuleUseCase> initVipModuleUseCaseProvider,
      Provider<InitPersonalContentModuleUseCase> initPersonalContentModuleUseCaseProvider,
      Provider<InitPariSearchModuleUseCase> initPariSearchModuleUseCaseProvider,
      Provider<InitContentPageModuleUseCase> initContentPageModuleUseCaseProvider,
      Provider<InitSupportChatsModuleUseCase> initSupportChatsModuleUseCaseProvider,
      Provider<InitFavoritesModuleUseCase> initFavoritesModuleUseCaseProvider) {
    this.initVipModuleUseCaseProvider = initVipModuleUseCaseProvider;
    this.initPersonalContentModuleUseCaseProvider = initPersonalContentModuleUseCaseProvider;
    this.initPariSearchModuleUseCaseProvider = initPariSearchModuleUseCaseProvider;
    this.initContentPageModuleUseCaseProvider = initContentPageModuleUseCaseProvider;
    this.initSupportChatsModuleUseCaseProvider = initSupportChatsModuleUseCaseProvider;
    this.initFavoritesModuleUseCaseProvider = initFavoritesModuleUseCaseProvider;
  }

  /**
   * Builds a new InitAmsModuleUseCase on every call and keeps no reference to it. Any reuse of the
   * six inner use cases comes from their providers, not from this factory.
   */
  @Override
  public InitAmsModuleUseCase get() {
    return provideInstance(initVipModuleUseCaseProvider, initPersonalContentModuleUseCaseProvider, initPariSearchModuleUseCaseProvider, initContentPageModuleUseCaseProvider, initSupportChatsModuleUseCaseProvider, initFavoritesModuleUseCaseProvider);
  }

  public static InitAmsModuleUseCase_Factory create(
      Provider<InitVipModuleUseCase> initVipModuleUseCaseProvider,
      Provider<InitPersonalContentModuleUseCase> initPersonalContentModuleUseCaseProvider,
      Provider<InitPariSearchModuleUseCase> initPariSearchModuleUseCaseProvider,
      Provider<InitContentPageModuleUseCase> initContentPageModuleUseCaseProvider,
      Provider<InitSupportChatsModuleUseCase> initSupportChatsModuleUseCaseProvider,
      Provider<InitFavoritesModuleUseCase> initFavoritesModuleUseCaseProvider) {
    return new InitAmsModuleUseCase_Factory(initVipModuleUseCaseProvider, initPersonalContentModuleUseCaseProvider, initPariSearchModuleUseCaseProvider, initContentPageModuleUseCaseProvider, initSupportChatsModuleUseCaseProvider, initFavoritesModuleUseCaseProvider);
  }

  /**
   * Takes ready instances instead of providers and hands them to the constructor in the same
   * order, with no checks between.
   */
  public static InitAmsModuleUseCase newInitAmsModuleUseCase(
      InitVipModuleUseCase initVipModuleUseCase,
      InitPersonalContentModuleUseCase initPersonalContentModuleUseCase,
      InitPariSearchModuleUseCase initPariSearchModuleUseCase,
      InitContentPageModuleUseCase initContentPageModuleUseCase,
      InitSupportChatsModuleUseCase initSupportChatsModuleUseCase,
      InitFavoritesModuleUseCase initFavoritesModuleUseCase) {
    return new InitAmsModuleUseCase(initVipModuleUseCase, initPersonalContentModuleUseCase, initPariSearchModuleUseCase, initContentPageModuleUseCase, initSupportChatsModuleUseCase, initFavoritesModuleUseCase);
  }

  /**
   * Asks the six providers one at a time, left to right, from VIP to favorites, then constructs
   * the use case. If any provider throws, the ones after it are not called and nothing is built.
   */
  public static InitAmsModuleUseCase provideInstance(
      Provider<InitVipModuleUseCase> initVipModuleUseCaseProvider,
      Provider<InitPersonalContentModuleUseCase> initPersonalContentModuleUseCaseProvider,
      Provider<InitPariSearchModuleUseCase> initPariSearchModuleUseCaseProvider,
      Provider<InitContentPageModuleUseCase> initContentPageModuleUseCaseProvider,
      Provider<InitSupportChatsModuleUseCase> initSupportChatsModuleUseCaseProvider,
      Provider<InitFavoritesModuleUseCase> initFavoritesModuleUseCaseProvider) {
    return new InitAmsModuleUseCase(initVipModuleUseCaseProvider.get(), initPersonalContentModuleUseCaseProvider.get(), initPariSearchModuleUseCaseProvider.get(), initContentPageModuleUseCaseProvider.get(), initSupportChatsModuleUseCaseProvider.get(), initFavoritesModuleUseCaseProvider.get());
  }
}
