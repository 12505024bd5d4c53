/*
 * Supplies SlidesRepository objects, each built from a CoreSlidesRequest, a SchedulersProvider and
 * a TournamentExistingManager. The factory keeps one provider for each of these, set once through
 * create() or the constructor. Every get() reads all three providers and passes the results to the
 * constructor in that fixed order. newSlidesRepository serves callers that already hold the three
 * objects.
 */
package com.tordedor.data.slides;

import com.tordedor.data.cms.strapi.CoreSlidesRequest;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.sport.TournamentExistingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlidesRepository_Factory implements Factory<SlidesRepository> {
  private final Provider<CoreSlidesRequest> coreSlidesRequestProvider;

  /**
   * Despite its name, this field is a Provider of a SchedulersProvider, and calling get() on it
   * returns the SchedulersProvider itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TournamentExistingManager> tournamentExistingManagerProvider;

  public SlidesRepository_Factory(Provider<CoreSlidesRequest> coreSlidesRequestProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TournamentExistingManager> tournamentExistingManagerProvider) {
    this.coreSlidesRequestProvider = coreSlidesRequestProvider;
    this.schedulersProvider = schedulersProvider;
    this.tournamentExistingManagerProvider = tournamentExistingManagerProvider;
  }

  @Override
  public SlidesRepository get() {
    return provideInstance(coreSlidesRequestProvider, schedulersProvider, tournamentExistingManagerProvider);
  }

  public static SlidesRepository_Factory create(Provider<CoreSlidesRequest> coreSlidesRequestProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TournamentExistingManager> tournamentExistingManagerProvider) {
    return new SlidesRepository_Factory(coreSlidesRequestProvider, schedulersProvider, tournamentExistingManagerProvider);
  }

  public static SlidesRepository provideInstance(Provider<CoreSlidesRequest> coreSlidesRequestProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TournamentExistingManager> tournamentExistingManagerProvider) {
    // The arguments must follow the SlidesRepository constructor's order. Because the three types
    // differ, swapping them fails at compile time. All three providers are read again on every
    // call.
    return new SlidesRepository(coreSlidesRequestProvider.get(), schedulersProvider.get(), tournamentExistingManagerProvider.get());
  }

  public static SlidesRepository newSlidesRepository(CoreSlidesRequest coreSlidesRequest,
      SchedulersProvider schedulersProvider,
      TournamentExistingManager tournamentExistingManager) {
    return new SlidesRepository(coreSlidesRequest, schedulersProvider, tournamentExistingManager);
  }
}
