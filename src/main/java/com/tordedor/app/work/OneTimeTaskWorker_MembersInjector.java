/*
 * Injects five use cases into a OneTimeTaskWorker after it is created: loading account info,
 * loading the balance, fetching launch info, a health check and loading document status. The
 * injector stores a Provider for each, from its constructor or create. injectMembers resolves them
 * one by one and hands each value to a static setter that assigns the worker's field. The setters
 * touch no other state, so any one of them can be called alone to set a single use case.
 */
package com.tordedor.app.work;

import com.tordedor.domain.profile.authenticated.kyc.LoadDocsStatusUseCase;
import com.tordedor.domain.remoteconfig.GetLaunchInfoUseCase;
import com.tordedor.domain.work.HealthCheckUseCase;
import com.tordedor.domain.work.LoadAccountInfoUseCase;
import com.tordedor.domain.work.LoadBalanceUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneTimeTaskWorker_MembersInjector implements MembersInjector<OneTimeTaskWorker> {
  public final Provider<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider;

  public final Provider<LoadBalanceUseCase> loadBalanceUseCaseProvider;

  public final Provider<GetLaunchInfoUseCase> getLaunchInfoUseCaseProvider;

  public final Provider<HealthCheckUseCase> healthCheckUseCaseProvider;

  public final Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider;

  public OneTimeTaskWorker_MembersInjector(
      Provider<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider,
      Provider<LoadBalanceUseCase> loadBalanceUseCaseProvider,
      Provider<GetLaunchInfoUseCase> getLaunchInfoUseCaseProvider,
      Provider<HealthCheckUseCase> healthCheckUseCaseProvider,
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider) {
    this.loadAccountInfoUseCaseProvider = loadAccountInfoUseCaseProvider;
    this.loadBalanceUseCaseProvider = loadBalanceUseCaseProvider;
    this.getLaunchInfoUseCaseProvider = getLaunchInfoUseCaseProvider;
    this.healthCheckUseCaseProvider = healthCheckUseCaseProvider;
    this.loadDocsStatusUseCaseProvider = loadDocsStatusUseCaseProvider;
  }

  /**
   * Gives a fresh injector per call. The injector holds no per-worker state, so one instance can
   * serve any number of workers.
   */
  public static MembersInjector<OneTimeTaskWorker> create(
      Provider<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider,
      Provider<LoadBalanceUseCase> loadBalanceUseCaseProvider,
      Provider<GetLaunchInfoUseCase> getLaunchInfoUseCaseProvider,
      Provider<HealthCheckUseCase> healthCheckUseCaseProvider,
      Provider<LoadDocsStatusUseCase> loadDocsStatusUseCaseProvider) {
    return new OneTimeTaskWorker_MembersInjector(loadAccountInfoUseCaseProvider, loadBalanceUseCaseProvider, getLaunchInfoUseCaseProvider, healthCheckUseCaseProvider, loadDocsStatusUseCaseProvider);
  }

  @Override
  public void injectMembers(OneTimeTaskWorker instance) {
    // The order is fixed: account info, balance, launch info, health check, docs status. A
    // provider that throws stops the sequence and leaves the later fields unset.
    injectLoadAccountInfoUseCase(instance, loadAccountInfoUseCaseProvider.get());
    injectLoadBalanceUseCase(instance, loadBalanceUseCaseProvider.get());
    injectGetLaunchInfoUseCase(instance, getLaunchInfoUseCaseProvider.get());
    injectHealthCheckUseCase(instance, healthCheckUseCaseProvider.get());
    injectLoadDocsStatusUseCase(instance, loadDocsStatusUseCaseProvider.get());
  }

  /**
   * Overwrites any value already in the field. There is no check for a null instance or a null
   * argument.
   */
  public static void injectLoadAccountInfoUseCase(OneTimeTaskWorker instance,
      LoadAccountInfoUseCase loadAccountInfoUseCase) {
    instance.loadAccountInfoUseCase = loadAccountInfoUseCase;
  }

  public static void injectLoadBalanceUseCase(OneTimeTaskWorker instance,
      LoadBalanceUseCase loadBalanceUseCase) {
    instance.loadBalanceUseCase = loadBalanceUseCase;
  }

  public static void injectGetLaunchInfoUseCase(OneTimeTaskWorker instance,
      GetLaunchInfoUseCase getLaunchInfoUseCase) {
    instance.getLaunchInfoUseCase = getLaunchInfoUseCase;
  }

  public static void injectHealthCheckUseCase(OneTimeTaskWorker instance,
      HealthCheckUseCase healthCheckUseCase) {
    instance.healthCheckUseCase = healthCheckUseCase;
  }

  public static void injectLoadDocsStatusUseCase(OneTimeTaskWorker instance,
      LoadDocsStatusUseCase loadDocsStatusUseCase) {
    instance.loadDocsStatusUseCase = loadDocsStatusUseCase;
  }
}
