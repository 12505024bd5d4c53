/*
 * Holds a session's settings as plain fields whose defaults are set where they are declared. The
 * private constructor means instances come only from Builder, which writes the fields of one
 * object directly and hands that same object back from build(). Builder has setters for five of
 * the flags; every other field keeps its declared default in a built configuration. The getters
 * only read, except getAgentJoinSoundUri, which parses the stored string on each call. The class
 * is Serializable, so any field added must be serializable too.
 */
package com.salesforce.android.sos.api;

import android.net.Uri;
import android.provider.Settings;

import java.io.Serializable;
import java.util.EnumSet;

/**
 * How a session behaves: which steps and screens it shows (connect prompt, permissions, onboarding,
 * network test), what it shares and plays, its timeouts and network thresholds. Built with
 * {@link Builder}; every setting has a default.
 */
public class SosConfiguration implements Serializable {
    private boolean mFieldServicesEnabled = false;
    private boolean mPermissionUiEnabled = true;
    private boolean mOnboardingUiEnabled = true;
    private boolean mNetworkTestEnabled = true;
    private boolean mLoggingEnabled = true;
    private boolean mPlaySoundsEnabled = true;
    private boolean mTwoWayVideoEnabled = false;
    private boolean mAgentPublish = true;
    private boolean mAgentViewDpScaled = false;
    private boolean mAudioAllowed = true;
    private boolean mFrontFacingCameraEnabled = true;
    private boolean mBackFacingCameraEnabled = true;
    private SosShareType mDefaultShareType = SosShareType.ScreenSharing;
    private String mAssetTtf;
    /**
     * Kept as a String rather than a Uri so the field stays serializable; it starts as the
     * system's default notification sound and is turned back into a Uri by the getter.
     */
    private String mAgentJoinSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI.toString();
    private int mAgentJoinSoundResourceId = -1;
    private int mCameraFps = 15;
    private int mScreenCaptureFps = 5;
    /**
     * In milliseconds, so the default is 30 seconds.
     */
    private long mEndSessionTimeout = 30000;
    private float mNetworkTestThreshold = 0.05f;
    private float mPacketLossThreshold = 0.1f;
    private float mPoorNetworkThreshold = 0.2f;
    /**
     * Empty by default; the getter returns this array itself, not a copy, so a caller that changes
     * its elements changes the configuration.
     */
    private Integer[] mOnboardingCardLayouts = new Integer[0];
    /**
     * Starts empty, so isToastDisabled is false for every toast. Builder has no method that adds
     * to it, so it stays empty in a configuration made by Builder.
     */
    private final EnumSet<SosToast> mDisabledToasts = EnumSet.noneOf(SosToast.class);

    /**
     * Private so that Builder is the only way to get an instance.
     */
    private SosConfiguration() {
    }

    public boolean isFieldServicesEnabled() {
        return mFieldServicesEnabled;
    }

    public boolean isPermissionUiEnabled() {
        return mPermissionUiEnabled;
    }

    public boolean isOnboardingUiEnabled() {
        return mOnboardingUiEnabled;
    }

    public boolean isNetworkTestEnabled() {
        return mNetworkTestEnabled;
    }

    public boolean isLoggingEnabled() {
        return mLoggingEnabled;
    }

    public boolean isPlaySoundsEnabled() {
        return mPlaySoundsEnabled;
    }

    public boolean isTwoWayVideoEnabled() {
        return mTwoWayVideoEnabled;
    }

    public boolean isAgentPublish() {
        return mAgentPublish;
    }

    public boolean isAgentViewDpScaled() {
        return mAgentViewDpScaled;
    }

    public boolean isAudioAllowed() {
        return mAudioAllowed;
    }

    public boolean isFrontFacingCameraEnabled() {
        return mFrontFacingCameraEnabled;
    }

    public boolean isBackFacingCameraEnabled() {
        return mBackFacingCameraEnabled;
    }

    public SosShareType getDefaultShareType() {
        return mDefaultShareType;
    }

    /** A font file under the app's assets for the session's text, or null for the default font. */
    public String getAssetTtf() {
        return mAssetTtf;
    }

    public Uri getAgentJoinSoundUri() {
        // Parses the stored string on every call, so each call returns a new Uri object.
        return Uri.parse(mAgentJoinSoundUri);
    }

    /** A raw resource played when the agent joins, or -1 to play {@link #getAgentJoinSoundUri()}. */
    public int getAgentJoinSoundResourceId() {
        return mAgentJoinSoundResourceId;
    }

    public int getCameraFps() {
        return mCameraFps;
    }

    public int getScreenCaptureFps() {
        return mScreenCaptureFps;
    }

    /** How long, in ms, the session waits for an agent who left before it ends. */
    public long getEndSessionTimeout() {
        return mEndSessionTimeout;
    }

    public float getNetworkTestThreshold() {
        return mNetworkTestThreshold;
    }

    public float getPacketLossThreshold() {
        return mPacketLossThreshold;
    }

    public float getPoorNetworkThreshold() {
        return mPoorNetworkThreshold;
    }

    public Integer[] getOnboardingCardLayouts() {
        return mOnboardingCardLayouts;
    }

    public boolean isToastDisabled(SosToast toast) {
        // EnumSet lookup; a null toast gives false rather than an exception.
        return mDisabledToasts.contains(toast);
    }

    /**
     * Each setter changes the one configuration made when the Builder was created and returns the
     * Builder, so calls can be chained.
     */
    public static class Builder {
        /**
         * The single object that every setter writes to and build() returns.
         */
        private final SosConfiguration mConfiguration = new SosConfiguration();

        public Builder fieldServicesEnabled(boolean enabled) {
            mConfiguration.mFieldServicesEnabled = enabled;
            return this;
        }

        public Builder permissionUiEnabled(boolean enabled) {
            mConfiguration.mPermissionUiEnabled = enabled;
            return this;
        }

        public Builder onboardingUiEnabled(boolean enabled) {
            mConfiguration.mOnboardingUiEnabled = enabled;
            return this;
        }

        public Builder networkTestEnabled(boolean enabled) {
            mConfiguration.mNetworkTestEnabled = enabled;
            return this;
        }

        public Builder loggingEnabled(boolean enabled) {
            mConfiguration.mLoggingEnabled = enabled;
            return this;
        }

        public SosConfiguration build() {
            // Returns the same object, not a copy: a setter called after build(), or a second
            // build(), changes the configuration already handed out.
            return mConfiguration;
        }
    }
}
