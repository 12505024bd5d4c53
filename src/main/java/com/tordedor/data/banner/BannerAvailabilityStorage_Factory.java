/*
 * Supplies BannerAvailabilityStorage, which has no dependencies, so one shared factory serves
 * every caller. Each get() still returns a new storage object.
 */
package com.tordedor.data.banner;

import dagger.internal.Factory;

public final class BannerAvailabilityStorage_Factory implements Factory<BannerAvailabilityStorage> {
  /**
   * The factory holds no state, so create() can hand out this single instance.
   */
  private static final BannerAvailabilityStorage_Factory INSTANCE = new BannerAvailabilityStorage_Factory();

  @Override
  public BannerAvailabilityStorage get() {
    return provideInstance();
  }

  public static BannerAvailabilityStorage_Factory create() {
    return INSTANCE;
  }

  public static BannerAvailabilityStorage newBannerAvailabilityStorage() {
    return new BannerAvailabilityStorage();
  }

  public static BannerAvailabilityStorage provideInstance() {
    return new BannerAvailabilityStorage();
  }
}
