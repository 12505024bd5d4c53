/*
 * Supplies HistoryUseCase. A SearchHistoryRepository is resolved from its provider and passed to
 * PariSearchModule.Companion.historyUseCase. The repository is the type produced by the
 * SearchHistoryRepository factory in this package. The module result is null-checked before
 * return. Nothing is cached, so every get call resolves the repository and runs the module method
 * again.
 */
package tech.pm.ams.parisearch.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pm.tech.ams.search.common.domain.HistoryUseCase;
import pm.tech.ams.search.common.persistance.SearchHistoryRepository;

@DaggerGenerated
public final class PariSearchModule_Companion_HistoryUseCaseFactory implements Factory<HistoryUseCase> {
  public final Provider<SearchHistoryRepository> historyRepositoryProvider;

  public PariSearchModule_Companion_HistoryUseCaseFactory(
      Provider<SearchHistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public HistoryUseCase get() {
    return historyUseCase(historyRepositoryProvider.get());
  }

  public static PariSearchModule_Companion_HistoryUseCaseFactory create(
      Provider<SearchHistoryRepository> historyRepositoryProvider) {
    return new PariSearchModule_Companion_HistoryUseCaseFactory(historyRepositoryProvider);
  }

  /**
   * Throws NullPointerException on a null module result.
   */
  public static HistoryUseCase historyUseCase(SearchHistoryRepository historyRepository) {
    return Preconditions.checkNotNullFromProvides(PariSearchModule.Companion.historyUseCase(historyRepository));
  }
}
