/*
 * Supplies ProfileMenuMapper objects that need no dependencies, so one factory, INSTANCE, serves
 * every caller of create.
 */
package com.tordedor.domain.profile.authenticated.profile;

import dagger.internal.Factory;

public final class ProfileMenuMapper_Factory implements Factory<ProfileMenuMapper> {
  public static final ProfileMenuMapper_Factory INSTANCE = new ProfileMenuMapper_Factory();

  @Override
  public ProfileMenuMapper get() {
    return provideInstance();
  }

  public static ProfileMenuMapper_Factory create() {
    return INSTANCE;
  }

  public static ProfileMenuMapper newProfileMenuMapper() {
    return new ProfileMenuMapper();
  }

  public static ProfileMenuMapper provideInstance() {
    // Each call builds a new mapper; only the factory itself is shared.
    return new ProfileMenuMapper();
  }
}
