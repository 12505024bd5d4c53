/*
 * Supplies EventCardTournamentMapper instances to Dagger from one Context provider. It resolves
 * the Context on each get() call and constructs a new mapper every time.
 */
package tech.pm.ams.personalization.domain.mapper.other;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventCardTournamentMapper_Factory implements Factory<EventCardTournamentMapper> {
  public final Provider<Context> contextProvider;

  public EventCardTournamentMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventCardTournamentMapper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Each call returns a separate factory around the given Context provider, and nothing is
   * resolved until get().
   */
  public static EventCardTournamentMapper_Factory create(Provider<Context> contextProvider) {
    return new EventCardTournamentMapper_Factory(contextProvider);
  }

  public static EventCardTournamentMapper newInstance(Context context) {
    return new EventCardTournamentMapper(context);
  }
}
