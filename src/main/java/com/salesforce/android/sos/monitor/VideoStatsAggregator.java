package com.salesforce.android.sos.monitor;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.provider.AVSubscriber;

import javax.inject.Inject;

/**
 * {@link AVSubscriber.VideoStatsListener} tracking stats over past 5 sampled statistics (and use them to calculate percentage loss).
 */
public class VideoStatsAggregator implements AVSubscriber.VideoStatsListener {
  private static final ServiceLogger log = ServiceLogging.getLogger(VideoStatsAggregator.class);
  private static final int WINDOW_SIZE = 5;
  /**
   * Ring buffers of cumulative counters, indexed by mIndex. A zero timestamp marks a slot as empty
   * or paused, so a real sample stamped 0 is skipped too.
   */
  private final double[] mTimestamps = new double[WINDOW_SIZE];
  private final int[] mPacketsReceived = new int[WINDOW_SIZE];
  private final int[] mPacketsLost = new int[WINDOW_SIZE];
  private final int[] mBytesReceived = new int[WINDOW_SIZE];
  private int mIndex = 0;
  private boolean mPaused = false;
  @Nullable private Listener mListener;
  @Inject public VideoStatsAggregator() {

  }

  public interface Listener {
    void onStatsUpdate(float packetLossPercentage, float bitsPerSecond, int sampleCount);
  }

  @Override
  public void onVideoStats(AVSubscriber subscriber,
                           double timestamp,
                           int packetsReceived,
                           int packetsLost,
                           int bytesReceived) {
    log.trace("onVideoStats timestamp {} packetsReceived {} packetsLost {} bytesReceived {}",
          timestamp, packetsReceived, packetsLost, bytesReceived);

    // A paused update clears its slot so it is later skipped as empty, and nothing is reported.
    if (mPaused){
      // Don't record this update if we're paused.
      mTimestamps[mIndex] = 0;
      mPacketsReceived[mIndex] = 0;
      mPacketsLost[mIndex] = 0;
      mBytesReceived[mIndex] = 0;
    } else {
      mTimestamps[mIndex] = timestamp;
      mPacketsReceived[mIndex] = packetsReceived;
      mPacketsLost[mIndex] = packetsLost;
      mBytesReceived[mIndex] = bytesReceived;
      calculateStats();
    }
    mIndex = (mIndex + 1) % WINDOW_SIZE;
  }

  private void calculateStats() {
    if (mListener == null) {
      // No one is listening, skip calculations
      return;
    }
    // mIndex holds the sample just written and is not advanced yet, so the slot after it is the
    // oldest.
    int startIndex = (mIndex + 1) % WINDOW_SIZE;
    // In case we haven't gotten a full stats sample yet, advance start to first sample to be used.
    while (mTimestamps[startIndex] == 0 && startIndex != mIndex) {
      startIndex = (startIndex + 1) % WINDOW_SIZE;
    }
    // This counts slots from start to current inclusive. For example, mIndex 1 and startIndex 3
    // give (1-3+5)%5+1 = 4.
    int windowSize = ((mIndex - startIndex + WINDOW_SIZE) % WINDOW_SIZE) + 1;

    if (windowSize < 2) {
      // Need at least two data points to calculate stats
      return;
    }

    // The counters are cumulative, so the totals for the window are the newest slot minus the
    // oldest.
    int packetsLost = mPacketsLost[mIndex] - mPacketsLost[startIndex];
    float packetLossPercentage = 0.0f;
    if (packetsLost != 0) {
      int packetsReceived = mPacketsReceived[mIndex] - mPacketsReceived[startIndex];
      // This is a fraction, not a percentage. For example, 10 lost and 90 received give 0.1.
      packetLossPercentage = ((float) packetsLost) / (packetsLost + packetsReceived);
    }

    int bytesReceived = mBytesReceived[mIndex] - mBytesReceived[startIndex];
    double timeDiff = mTimestamps[mIndex] - mTimestamps[startIndex];
    // Convert ms to seconds (and bytes to bits)
    float bitsPerSecond = (float) bytesReceived / (float) timeDiff * 1000f * 8f;
    log.trace("Calculated throughput {} packetLoss {}", bitsPerSecond, packetLossPercentage);
    mListener.onStatsUpdate(packetLossPercentage, bitsPerSecond, windowSize);
  }

  /**
   * Remove existing stats so they don't contaminate future stats.
   */
  public void reset() {
    for (int i = 0; i < WINDOW_SIZE; i++) {
      mBytesReceived[i] = 0;
      mPacketsLost[i] = 0;
      mPacketsReceived[i] = 0;
      mTimestamps[i] = 0;
    }
    // With every timestamp zero, two new samples are needed again before any update is reported.
    mIndex = 0;
  }

  public void setPaused(boolean isPaused) {
    mPaused = isPaused;
  }

  public void setListener(@Nullable Listener listener) {
    mListener = listener;
  }
}
