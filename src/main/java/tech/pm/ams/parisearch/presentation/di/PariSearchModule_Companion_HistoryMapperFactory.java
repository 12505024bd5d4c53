/*
 * Supplies the HistoryMapper binding from PariSearchModule.Companion.historyMapper, which takes no
 * dependencies. create therefore hands out one shared factory instance, while each get call still
 * runs the module method again.
 */
package tech.pm.ams.parisearch.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pm.tech.ams.search.common.mapper.HistoryMapper;

@DaggerGenerated
public final class PariSearchModule_Companion_HistoryMapperFactory implements Factory<HistoryMapper> {
  @Override
  public HistoryMapper get() {
    return historyMapper();
  }

  public static PariSearchModule_Companion_HistoryMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null, instead of returning it.
   */
  public static HistoryMapper historyMapper() {
    return Preconditions.checkNotNullFromProvides(PariSearchModule.Companion.historyMapper());
  }

  public static final class InstanceHolder {
    public static final PariSearchModule_Companion_HistoryMapperFactory INSTANCE = new PariSearchModule_Companion_HistoryMapperFactory();
  }
}
