/*
 * Events about one stream within a session, each subclass carrying the stream's new value for one
 * property. Unlike the other event types here, there is no abstract flag common to all kinds, so
 * handlers must tell them apart by their concrete type. All fields are final.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;

/**
 * Changes of a stream's properties: audio on or off, video on or off, video size.
 */
public abstract class AVStreamEvent {
    private final AVSession mSession;
    private final AVStream mStream;

    /**
     * Package-private, so the kinds are limited to this package.
     */
    AVStreamEvent(AVSession session, AVStream stream) {
        mSession = session;
        mStream = stream;
    }

    public AVSession getSession() {
        return mSession;
    }

    public AVStream getStream() {
        return mStream;
    }

    public static class AudioState extends AVStreamEvent {
        private final boolean mHasAudio;

        public AudioState(AVSession session, AVStream stream, boolean hasAudio) {
            super(session, stream);
            mHasAudio = hasAudio;
        }

        /**
         * The stream's audio state after the change: true if it now has audio.
         */
        public boolean isAudioPresent() {
            return mHasAudio;
        }
    }

    public static class VideoState extends AVStreamEvent {
        private final boolean mHasVideo;

        public VideoState(AVSession session, AVStream stream, boolean hasVideo) {
            super(session, stream);
            mHasVideo = hasVideo;
        }

        public boolean isVideoPresent() {
            return mHasVideo;
        }
    }

    public static class VideoSize extends AVStreamEvent {
        private final int mWidth;
        private final int mHeight;

        /**
         * Width and height are stored as given; nothing checks them, so zero or negative values
         * pass through unchanged.
         */
        public VideoSize(AVSession session, AVStream stream, int width, int height) {
            super(session, stream);
            mWidth = width;
            mHeight = height;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }
    }
}
