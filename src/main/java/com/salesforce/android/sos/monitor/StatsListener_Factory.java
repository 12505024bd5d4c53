/*
 * A single enum constant serves as the factory; each get call builds a fresh StatsListener.
 */
package com.salesforce.android.sos.monitor;

import dagger2.internal.Factory;

public enum StatsListener_Factory implements Factory<StatsListener> {
  INSTANCE;

  @Override
  public StatsListener get() {
    return new StatsListener();
  }

  public static Factory<StatsListener> create() {
    return INSTANCE;
  }
}
