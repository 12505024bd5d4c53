/*
 * Supplies EventCardMapper instances to Dagger from a tournament mapper and the sport contract.
 * Both are held as providers and resolved only when get() is called.
 */
package tech.pm.ams.personalization.domain.mapper.cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.SportContract;
import tech.pm.ams.personalization.domain.mapper.other.EventCardTournamentMapper;

@DaggerGenerated
public final class EventCardMapper_Factory implements Factory<EventCardMapper> {
  public final Provider<EventCardTournamentMapper> tournamentMapperProvider;

  public final Provider<SportContract> contractProvider;

  public EventCardMapper_Factory(Provider<EventCardTournamentMapper> tournamentMapperProvider,
      Provider<SportContract> contractProvider) {
    this.tournamentMapperProvider = tournamentMapperProvider;
    this.contractProvider = contractProvider;
  }

  @Override
  public EventCardMapper get() {
    // The tournament mapper is resolved before the contract, and each call yields a new
    // EventCardMapper.
    return newInstance(tournamentMapperProvider.get(), contractProvider.get());
  }

  /**
   * Returns a new factory that wraps the two providers without resolving them.
   */
  public static EventCardMapper_Factory create(
      Provider<EventCardTournamentMapper> tournamentMapperProvider,
      Provider<SportContract> contractProvider) {
    return new EventCardMapper_Factory(tournamentMapperProvider, contractProvider);
  }

  /**
   * Constructs the mapper from resolved values, with the tournament mapper first as the
   * constructor expects.
   */
  public static EventCardMapper newInstance(EventCardTournamentMapper tournamentMapper,
      SportContract contract) {
    return new EventCardMapper(tournamentMapper, contract);
  }
}
