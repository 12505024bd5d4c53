package com.salesforce.android.sos.ui.nonblocking;

/**
 * The user's own audio or video turned on or off, for the halo controls.
 */
public class AVStatusEvent {
    public static final int MEDIA_AUDIO = 0;
    public static final int MEDIA_VIDEO = 1;

    private final int mMedia;
    private final boolean mEnabled;

    public AVStatusEvent(int media, boolean enabled) {
        mMedia = media;
        mEnabled = enabled;
    }

    public int getMedia() {
        return mMedia;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
