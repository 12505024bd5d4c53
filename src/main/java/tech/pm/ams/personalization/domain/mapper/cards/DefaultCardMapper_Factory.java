/*
 * Supplies DefaultCardMapper instances to Dagger, built from a Context, the icons provider, a
 * content text mapper and a button mapper. The four providers are stored at construction and
 * resolved only in get(). get() passes the results through newInstance to the constructor in a
 * fixed order.
 */
package tech.pm.ams.personalization.domain.mapper.cards;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.personalization.domain.PersonalContentIconsProvider;
import tech.pm.ams.personalization.domain.mapper.other.ButtonMapper;
import tech.pm.ams.personalization.domain.mapper.other.ContentTextMapper;

@DaggerGenerated
public final class DefaultCardMapper_Factory implements Factory<DefaultCardMapper> {
  public final Provider<Context> contextProvider;

  /**
   * Holds a Provider of PersonalContentIconsProvider, even though the field name lacks the
   * Provider suffix.
   */
  public final Provider<PersonalContentIconsProvider> personalContentIconsProvider;

  public final Provider<ContentTextMapper> contentTextMapperProvider;

  public final Provider<ButtonMapper> buttonMapperProvider;

  public DefaultCardMapper_Factory(Provider<Context> contextProvider,
      Provider<PersonalContentIconsProvider> personalContentIconsProvider,
      Provider<ContentTextMapper> contentTextMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider) {
    this.contextProvider = contextProvider;
    this.personalContentIconsProvider = personalContentIconsProvider;
    this.contentTextMapperProvider = contentTextMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
  }

  @Override
  public DefaultCardMapper get() {
    // Resolves the Context, icons provider, text mapper and button mapper in that order on every
    // call, and returns a new DefaultCardMapper each time.
    return newInstance(contextProvider.get(), personalContentIconsProvider.get(), contentTextMapperProvider.get(), buttonMapperProvider.get());
  }

  /**
   * Returns a new factory on each call; none of the providers are resolved yet.
   */
  public static DefaultCardMapper_Factory create(Provider<Context> contextProvider,
      Provider<PersonalContentIconsProvider> personalContentIconsProvider,
      Provider<ContentTextMapper> contentTextMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider) {
    return new DefaultCardMapper_Factory(contextProvider, personalContentIconsProvider, contentTextMapperProvider, buttonMapperProvider);
  }

  /**
   * Builds the card mapper from dependencies that are already resolved.
   */
  public static DefaultCardMapper newInstance(Context context,
      PersonalContentIconsProvider personalContentIconsProvider,
      ContentTextMapper contentTextMapper, ButtonMapper buttonMapper) {
    return new DefaultCardMapper(context, personalContentIconsProvider, contentTextMapper, buttonMapper);
  }
}
