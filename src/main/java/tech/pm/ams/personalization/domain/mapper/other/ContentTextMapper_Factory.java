/*
 * Supplies ContentTextMapper instances to Dagger. Because it has no dependencies, one factory is
 * shared, yet each get() still creates a new mapper.
 */
package tech.pm.ams.personalization.domain.mapper.other;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ContentTextMapper_Factory implements Factory<ContentTextMapper> {
  @Override
  public ContentTextMapper get() {
    return newInstance();
  }

  public static ContentTextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentTextMapper newInstance() {
    return new ContentTextMapper();
  }

  /**
   * INSTANCE is built lazily, when create() first loads this class.
   */
  public static final class InstanceHolder {
    public static final ContentTextMapper_Factory INSTANCE = new ContentTextMapper_Factory();
  }
}
