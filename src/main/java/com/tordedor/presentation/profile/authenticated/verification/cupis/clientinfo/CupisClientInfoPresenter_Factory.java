/*
 * Builds CupisClientInfoPresenter instances from five dependencies: an Android Context,
 * CupisService, AccountManager, RemoteConfigRepository and SchedulersProvider. get delegates to
 * provideInstance, which pulls one value from each provider and calls the presenter constructor.
 * newCupisClientInfoPresenter does the same for callers that already hold resolved values.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo;

import android.content.Context;

import com.tordedor.data.profile.authenticated.cupis.CupisService;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CupisClientInfoPresenter_Factory implements Factory<CupisClientInfoPresenter> {
  /**
   * Providers are kept rather than their values, so each presenter built gets whatever the
   * providers return at that moment.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CupisService> cupisServiceProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public CupisClientInfoPresenter_Factory(Provider<Context> contextProvider,
      Provider<CupisService> cupisServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.cupisServiceProvider = cupisServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * No instance is cached here, so each call constructs a new presenter; sharing one presenter
   * relies on a scope applied outside this factory.
   */
  @Override
  public CupisClientInfoPresenter get() {
    return provideInstance(contextProvider, cupisServiceProvider, accountManagerProvider, remoteConfigRepositoryProvider, schedulersProvider);
  }

  /**
   * Static equivalent of the constructor, taking the five providers in field order.
   */
  public static CupisClientInfoPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CupisService> cupisServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CupisClientInfoPresenter_Factory(contextProvider, cupisServiceProvider, accountManagerProvider, remoteConfigRepositoryProvider, schedulersProvider);
  }

  /**
   * Skips the providers entirely; the arguments go straight to the constructor in the same order.
   */
  public static CupisClientInfoPresenter newCupisClientInfoPresenter(Context context,
      CupisService cupisService, AccountManager accountManager,
      RemoteConfigRepository remoteConfigRepository, SchedulersProvider schedulersProvider) {
    return new CupisClientInfoPresenter(context, cupisService, accountManager, remoteConfigRepository, schedulersProvider);
  }

  /**
   * Providers are read in argument order, from context to schedulers; if one get() throws, the
   * later ones are not called and no presenter is created.
   */
  public static CupisClientInfoPresenter provideInstance(Provider<Context> contextProvider,
      Provider<CupisService> cupisServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CupisClientInfoPresenter(contextProvider.get(), cupisServiceProvider.get(), accountManagerProvider.get(), remoteConfigRepositoryProvider.get(), schedulersProvider.get());
  }
}
