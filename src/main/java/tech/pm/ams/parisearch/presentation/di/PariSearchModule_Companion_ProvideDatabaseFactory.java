/*
 * Supplies the SearchDatabase binding. get resolves an Android Context, passes it to
 * PariSearchModule.Companion.provideDatabase and null-checks the result. The SearchDatabase type
 * it yields is the input that the SearchHistoryDao factory in this package takes.
 */
package tech.pm.ams.parisearch.presentation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pm.tech.ams.search.common.persistance.SearchDatabase;

@DaggerGenerated
public final class PariSearchModule_Companion_ProvideDatabaseFactory implements Factory<SearchDatabase> {
  /**
   * Resolved again on each get call. This factory keeps no database between calls.
   */
  public final Provider<Context> contextProvider;

  public PariSearchModule_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static PariSearchModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new PariSearchModule_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static SearchDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(PariSearchModule.Companion.provideDatabase(context));
  }
}
