package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.provider.AVSubscriber;

import javax.inject.Inject;

/**
 * Listens to audio and video statistics for all streams and forwards them, throttled,
 * to the log and app broadcasters.
 */
public class QosMonitor implements AVSubscriber.VideoStatsListener, AVSubscriber.AudioStatsListener {

  /**
   * Minimum time between two processed stats updates, so that frequent stats don't create
   * performance overhead.
   */
  private static final int MIN_TIME_PER_MEASUREMENT = 30000;

  @Inject public AppQosBroadcaster mAppQosBroadcaster;
  @Inject public LogQosBroadcaster mQosLogMonitor;

  /**
   * Audio and video share this stream id, but each keeps its own previous timestamp, so the two
   * are throttled separately.
   */
  public String mStreamId = null;
  public Double mPrevAudioTimestamp;
  public Double mPrevVideoTimestamp;

  @Inject
  public QosMonitor() {}

  @Override
  public void onAudioStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {

    if (isTimeToUpdate(timestamp, mPrevAudioTimestamp)) {
      // The stream check runs before forwarding, so broadcasters drop aggregates from an old
      // stream before they take the new sample.
      resetIfNeeded(subscriber.getStream().getStreamId());
      mQosLogMonitor.handleNewStats(QosEvent.MEDIA_AUDIO, timestamp, packetsReceived, packetsLost, bytesReceived);
      mAppQosBroadcaster.handleAudioStats(timestamp, packetsReceived, packetsLost, bytesReceived);
      mPrevAudioTimestamp = timestamp;
    }
  }

  @Override
  public void onVideoStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {

    if (isTimeToUpdate(timestamp, mPrevVideoTimestamp)) {
      resetIfNeeded(subscriber.getStream().getStreamId());
      mQosLogMonitor.handleNewStats(QosEvent.MEDIA_VIDEO, timestamp, packetsReceived, packetsLost, bytesReceived);
      mAppQosBroadcaster.handleVideoStats(subscriber.getStream().getVideoSize(), timestamp, packetsReceived, packetsLost, bytesReceived);
      mPrevVideoTimestamp = timestamp;
    }
  }

  private boolean isTimeToUpdate(Double timestamp, Double prevTimestamp) {
    // The first sample of each media type always passes. After that a sample passes only when more
    // than 30000 has elapsed, so with the last at 1000, 31000 is dropped and 31001 passes.
    return prevTimestamp == null || (timestamp - prevTimestamp) > MIN_TIME_PER_MEASUREMENT;
  }

  /**
   * If we see a new stream id then we want to reset any aggregation numbers.
   * @param newStreamId Passed in stream ID, which is compared to the last seen stream ID.
   */
  private void resetIfNeeded(String newStreamId) {
    if (mStreamId == null || !mStreamId.equals(newStreamId)) {
      mStreamId = newStreamId;

      // Reset
      mQosLogMonitor.reset();
      mAppQosBroadcaster.reset();
    }
  }
}
