/*
 * Produces PersonalContentMapper objects for Dagger from an Android Context, three card mappers
 * (event, default and image) and the icons provider. Each dependency is held as a Provider and
 * resolved only inside get(). get() passes the results to newInstance, which passes them on to the
 * mapper constructor in the same positional order.
 */
package tech.pm.ams.personalization.domain.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.personalization.domain.PersonalContentIconsProvider;
import tech.pm.ams.personalization.domain.mapper.cards.DefaultCardMapper;
import tech.pm.ams.personalization.domain.mapper.cards.EventCardMapper;
import tech.pm.ams.personalization.domain.mapper.cards.ImageCardMapper;

@DaggerGenerated
public final class PersonalContentMapper_Factory implements Factory<PersonalContentMapper> {
  public final Provider<Context> contextProvider;

  public final Provider<EventCardMapper> eventCardMapperProvider;

  public final Provider<DefaultCardMapper> defaultCardMapperProvider;

  public final Provider<ImageCardMapper> imageCardMapperProvider;

  /**
   * Its name lacks the Provider suffix the other fields use, but it is a Provider like them and is
   * resolved in get().
   */
  public final Provider<PersonalContentIconsProvider> personalContentIconsProvider;

  public PersonalContentMapper_Factory(Provider<Context> contextProvider,
      Provider<EventCardMapper> eventCardMapperProvider,
      Provider<DefaultCardMapper> defaultCardMapperProvider,
      Provider<ImageCardMapper> imageCardMapperProvider,
      Provider<PersonalContentIconsProvider> personalContentIconsProvider) {
    this.contextProvider = contextProvider;
    this.eventCardMapperProvider = eventCardMapperProvider;
    this.defaultCardMapperProvider = defaultCardMapperProvider;
    this.imageCardMapperProvider = imageCardMapperProvider;
    this.personalContentIconsProvider = personalContentIconsProvider;
  }

  @Override
  public PersonalContentMapper get() {
    // Resolves the Context first, then the event, default and image card mappers, then the icons
    // provider. Every call creates a new mapper and resolves every dependency again.
    return newInstance(contextProvider.get(), eventCardMapperProvider.get(), defaultCardMapperProvider.get(), imageCardMapperProvider.get(), personalContentIconsProvider.get());
  }

  /**
   * Creates a fresh factory on each call and stores the five providers exactly as given.
   */
  public static PersonalContentMapper_Factory create(Provider<Context> contextProvider,
      Provider<EventCardMapper> eventCardMapperProvider,
      Provider<DefaultCardMapper> defaultCardMapperProvider,
      Provider<ImageCardMapper> imageCardMapperProvider,
      Provider<PersonalContentIconsProvider> personalContentIconsProvider) {
    return new PersonalContentMapper_Factory(contextProvider, eventCardMapperProvider, defaultCardMapperProvider, imageCardMapperProvider, personalContentIconsProvider);
  }

  /**
   * Constructs the mapper directly from resolved values, in the same order that get() supplies
   * them.
   */
  public static PersonalContentMapper newInstance(Context context,
      EventCardMapper eventCardMapper, DefaultCardMapper defaultCardMapper,
      ImageCardMapper imageCardMapper, PersonalContentIconsProvider personalContentIconsProvider) {
    return new PersonalContentMapper(context, eventCardMapper, defaultCardMapper, imageCardMapper, personalContentIconsProvider);
  }
}
