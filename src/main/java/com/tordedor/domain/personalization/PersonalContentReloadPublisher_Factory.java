/*
 * Supplies PersonalContentReloadPublisher objects for Dagger with no dependencies, so one shared
 * stateless factory object is enough.
 */
package com.tordedor.domain.personalization;

import dagger.internal.Factory;

public final class PersonalContentReloadPublisher_Factory implements Factory<PersonalContentReloadPublisher> {
  /**
   * create() always returns this single object, but each get() still constructs a new publisher,
   * so sharing the factory does not make the publisher a singleton.
   */
  public static final PersonalContentReloadPublisher_Factory INSTANCE = new PersonalContentReloadPublisher_Factory();

  @Override
  public PersonalContentReloadPublisher get() {
    return provideInstance();
  }

  public static PersonalContentReloadPublisher_Factory create() {
    return INSTANCE;
  }

  public static PersonalContentReloadPublisher provideInstance() {
    return new PersonalContentReloadPublisher();
  }

  public static PersonalContentReloadPublisher newPersonalContentReloadPublisher() {
    return new PersonalContentReloadPublisher();
  }
}
