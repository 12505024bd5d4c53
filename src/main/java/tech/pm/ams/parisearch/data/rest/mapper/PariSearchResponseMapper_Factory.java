/*
 * Supplies PariSearchResponseMapper, which takes no inputs. create reuses the one InstanceHolder
 * factory, while get returns a new mapper on every call.
 */
package tech.pm.ams.parisearch.data.rest.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PariSearchResponseMapper_Factory implements Factory<PariSearchResponseMapper> {
  @Override
  public PariSearchResponseMapper get() {
    return newInstance();
  }

  public static PariSearchResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PariSearchResponseMapper newInstance() {
    return new PariSearchResponseMapper();
  }

  /**
   * Holds the single shared factory that create returns.
   */
  public static final class InstanceHolder {
    public static final PariSearchResponseMapper_Factory INSTANCE = new PariSearchResponseMapper_Factory();
  }
}
