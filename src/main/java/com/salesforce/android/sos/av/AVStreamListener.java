/*
 * Adapts the session's stream callbacks into bus events: each change in a stream's audio, video or
 * video dimensions is posted as the matching AVStreamEvent, carrying the session, the stream and
 * the new value.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;

import de.greenrobot.event.EventBus;

public class AVStreamListener implements AVSession.StreamListener {
    private final EventBus mBus;

    public AVStreamListener(EventBus bus) {
        mBus = bus;
    }

    @Override
    public void onStreamHasAudioChanged(AVSession session, AVStream stream, boolean hasAudio) {
        mBus.post(new AVStreamEvent.AudioState(session, stream, hasAudio));
    }

    @Override
    public void onStreamHasVideoChanged(AVSession session, AVStream stream, boolean hasVideo) {
        mBus.post(new AVStreamEvent.VideoState(session, stream, hasVideo));
    }

    @Override
    public void onStreamVideoDimensionsChanged(AVSession session, AVStream stream, int width, int height) {
        // Width and height are passed through unchanged, with no check here.
        mBus.post(new AVStreamEvent.VideoSize(session, stream, width, height));
    }
}
