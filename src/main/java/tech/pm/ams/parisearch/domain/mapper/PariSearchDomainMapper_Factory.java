/*
 * Creates PariSearchDomainMapper through its no-argument constructor. The factory needs no
 * providers, so one shared factory instance serves every create call.
 */
package tech.pm.ams.parisearch.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PariSearchDomainMapper_Factory implements Factory<PariSearchDomainMapper> {
  @Override
  public PariSearchDomainMapper get() {
    return newInstance();
  }

  public static PariSearchDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PariSearchDomainMapper newInstance() {
    return new PariSearchDomainMapper();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create touches this class. JVM class
   * initialisation makes that a one-time, thread-safe step.
   */
  public static final class InstanceHolder {
    public static final PariSearchDomainMapper_Factory INSTANCE = new PariSearchDomainMapper_Factory();
  }
}
