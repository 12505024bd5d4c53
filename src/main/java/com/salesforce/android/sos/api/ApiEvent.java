/*
 * Small immutable event types, each carrying a single value set at construction. Sos posts the
 * four toggle events from its setters, and each flag is the requested new state. Each setter posts
 * nothing while no service is bound.
 */
package com.salesforce.android.sos.api;

import com.salesforce.android.sos.util.Coordinate;

/**
 * The host app's and the user's requests through the public API, posted on the session's bus.
 */
public abstract class ApiEvent {

    /**
     * Posted by Sos.setAudioEnabled; true asks for audio on.
     */
    public static class AudioToggled extends ApiEvent {
        private final boolean mAudioEnabled;

        public AudioToggled(boolean audioEnabled) {
            mAudioEnabled = audioEnabled;
        }

        public boolean isAudioEnabled() {
            return mAudioEnabled;
        }
    }

    /**
     * Posted by Sos.setTwoWayVideoEnabled, so this flag covers two-way video.
     */
    public static class CameraToggled extends ApiEvent {
        private final boolean mCameraEnabled;

        public CameraToggled(boolean cameraEnabled) {
            mCameraEnabled = cameraEnabled;
        }

        public boolean isCameraEnabled() {
            return mCameraEnabled;
        }
    }

    /**
     * Posted by Sos.setScreenSharingEnabled after Sos has already stored the new value itself.
     */
    public static class ScreenSharingToggled extends ApiEvent {
        private final boolean mScreenSharingEnabled;

        public ScreenSharingToggled(boolean screenSharingEnabled) {
            mScreenSharingEnabled = screenSharingEnabled;
        }

        public boolean isScreenSharingEnabled() {
            return mScreenSharingEnabled;
        }
    }

    /**
     * Posted by Sos.setSessionPaused; true asks for a pause and false asks to resume.
     */
    public static class SessionPauseToggled extends ApiEvent {
        private final boolean mSessionPaused;

        public SessionPauseToggled(boolean sessionPaused) {
            mSessionPaused = sessionPaused;
        }

        public boolean isSessionPaused() {
            return mSessionPaused;
        }
    }

    /** The agent video's new place on the screen. */
    public static class PositionChange extends ApiEvent {
        private final Coordinate mCoordinate;

        public PositionChange(Coordinate coordinate) {
            mCoordinate = coordinate;
        }

        public Coordinate getCoordinate() {
            return mCoordinate;
        }
    }
}
