/*
 * A single enum constant serves as the factory, but each get call returns a new
 * VideoStatsAggregator.
 */
package com.salesforce.android.sos.monitor;

import dagger2.internal.Factory;

public enum VideoStatsAggregator_Factory implements Factory<VideoStatsAggregator> {
  INSTANCE;

  @Override
  public VideoStatsAggregator get() {
    return new VideoStatsAggregator();
  }

  public static Factory<VideoStatsAggregator> create() {
    return INSTANCE;
  }
}
