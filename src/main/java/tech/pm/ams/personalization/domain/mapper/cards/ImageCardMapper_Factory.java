/*
 * Supplies ImageCardMapper instances to Dagger from a content text mapper and a button mapper.
 * Both are held as providers until get() resolves them.
 */
package tech.pm.ams.personalization.domain.mapper.cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.personalization.domain.mapper.other.ButtonMapper;
import tech.pm.ams.personalization.domain.mapper.other.ContentTextMapper;

@DaggerGenerated
public final class ImageCardMapper_Factory implements Factory<ImageCardMapper> {
  public final Provider<ContentTextMapper> contentTextMapperProvider;

  public final Provider<ButtonMapper> buttonMapperProvider;

  public ImageCardMapper_Factory(Provider<ContentTextMapper> contentTextMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider) {
    this.contentTextMapperProvider = contentTextMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
  }

  @Override
  public ImageCardMapper get() {
    // The text mapper is resolved before the button mapper, and every call builds a new
    // ImageCardMapper rather than reusing one.
    return newInstance(contentTextMapperProvider.get(), buttonMapperProvider.get());
  }

  /**
   * Returns a new factory on each call and stores the providers without resolving them.
   */
  public static ImageCardMapper_Factory create(Provider<ContentTextMapper> contentTextMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider) {
    return new ImageCardMapper_Factory(contentTextMapperProvider, buttonMapperProvider);
  }

  /**
   * Constructs the mapper directly from mappers that are already resolved, in the same order as
   * get().
   */
  public static ImageCardMapper newInstance(ContentTextMapper contentTextMapper,
      ButtonMapper buttonMapper) {
    return new ImageCardMapper(contentTextMapper, buttonMapper);
  }
}
