/*
 * Supplies CasinoLiveHistoryRepository from a CasinoService and a SchedulersProvider, both held as
 * providers. CasinoService needs no import because it is in the same package as this factory.
 * get() goes through provideInstance, which resolves CasinoService first and schedulers second and
 * returns a new repository on each call.
 */
package com.tordedor.data.casino;

import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CasinoLiveHistoryRepository_Factory implements Factory<CasinoLiveHistoryRepository> {
  private final Provider<CasinoService> casinoServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CasinoLiveHistoryRepository_Factory(Provider<CasinoService> casinoServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.casinoServiceProvider = casinoServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CasinoLiveHistoryRepository get() {
    return provideInstance(casinoServiceProvider, schedulersProvider);
  }

  public static CasinoLiveHistoryRepository_Factory create(
      Provider<CasinoService> casinoServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CasinoLiveHistoryRepository_Factory(casinoServiceProvider, schedulersProvider);
  }

  /**
   * Builds the repository from resolved instances without calling either provider.
   */
  public static CasinoLiveHistoryRepository newCasinoLiveHistoryRepository(
      CasinoService casinoService, SchedulersProvider schedulersProvider) {
    return new CasinoLiveHistoryRepository(casinoService, schedulersProvider);
  }

  public static CasinoLiveHistoryRepository provideInstance(
      Provider<CasinoService> casinoServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Neither provider is called until this line runs, so a provider that fails surfaces here
    // rather than when the factory is built.
    return new CasinoLiveHistoryRepository(casinoServiceProvider.get(), schedulersProvider.get());
  }
}
