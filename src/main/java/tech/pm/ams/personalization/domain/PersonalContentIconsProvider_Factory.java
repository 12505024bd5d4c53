/*
 * Supplies PersonalContentIconsProvider instances to Dagger. The class takes no dependencies, so
 * one shared factory serves every request, while each get() still builds a fresh object.
 */
package tech.pm.ams.personalization.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PersonalContentIconsProvider_Factory implements Factory<PersonalContentIconsProvider> {
  @Override
  public PersonalContentIconsProvider get() {
    return newInstance();
  }

  public static PersonalContentIconsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalContentIconsProvider newInstance() {
    return new PersonalContentIconsProvider();
  }

  /**
   * INSTANCE is created when create() first touches this nested class, through the JVM's once-only
   * class initialization.
   */
  public static final class InstanceHolder {
    public static final PersonalContentIconsProvider_Factory INSTANCE = new PersonalContentIconsProvider_Factory();
  }
}
