/*
 * Holds the session metadata that Gson maps to and from JSON, with each field bound to a server
 * key by its SerializedName annotation. Nested classes model the sub-objects: share type,
 * screen-sharing flag, agent video position, viewport, agent subscription ids, annotation drawing
 * style and the UI feature flag. Callers build or patch an instance through setters, and only a
 * few parts have getters for reading back.
 */
package com.salesforce.android.sos.client;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;

/**
 * The session's shared metadata, as exchanged with the server in JSON: what the device shares,
 * its viewport, hold flags, the agent video's place and the annotation settings. Every part may be
 * missing (null); patches create the parts they write.
 */
public class Meta {
    /**
     * Object and boxed types let each field stay null when the server omits it or no patch sets
     * it; the JSON key names must match the server's exactly.
     */
    @SerializedName("shareType")
    private ShareType mShareType;
    @SerializedName("screenSharing")
    private ScreenSharing mScreenSharing;
    /**
     * A boxed Boolean rather than boolean, so a flag that was never set can be told apart from
     * false.
     */
    @SerializedName("agentPublish")
    private Boolean mAgentPublish;
    @SerializedName("agentVideoSize")
    private Size mAgentVideoSize;
    @SerializedName("agentVideo")
    private AgentVideo mAgentVideo;
    @SerializedName("viewport")
    private Viewport mViewport;
    @SerializedName("backgrounded")
    private Boolean mBackgrounded;
    @SerializedName("agentHold")
    private Boolean mAgentHold;
    @SerializedName("deviceHold")
    private Boolean mDeviceHold;
    @SerializedName("agentSubscriptionInfo")
    private AgentSubscriptionInfo mAgentSubscriptionInfo;
    @SerializedName("annotations")
    private Annotations mAnnotations;
    @SerializedName("featureFlag")
    private FeatureFlag mFeatureFlag;

    public void setShareType(ShareType shareType) {
        mShareType = shareType;
    }

    public ScreenSharing getScreenSharing() {
        return mScreenSharing;
    }

    public void setScreenSharing(ScreenSharing screenSharing) {
        mScreenSharing = screenSharing;
    }

    public void setAgentPublish(Boolean agentPublish) {
        mAgentPublish = agentPublish;
    }

    public void setAgentVideoSize(Size size) {
        mAgentVideoSize = size;
    }

    public AgentVideo getAgentVideo() {
        return mAgentVideo;
    }

    public void setAgentVideo(AgentVideo agentVideo) {
        mAgentVideo = agentVideo;
    }

    public void setViewport(Viewport viewport) {
        mViewport = viewport;
    }

    public void setBackgrounded(Boolean backgrounded) {
        mBackgrounded = backgrounded;
    }

    /** A missing flag reads as false. */
    public boolean isAgentHold() {
        // The null check must come first, because unboxing a null Boolean throws
        // NullPointerException; null gives false, TRUE gives true.
        return mAgentHold != null && mAgentHold;
    }

    public void setAgentHold(Boolean agentHold) {
        mAgentHold = agentHold;
    }

    public void setDeviceHold(Boolean deviceHold) {
        mDeviceHold = deviceHold;
    }

    public void setAgentSubscriptionInfo(AgentSubscriptionInfo info) {
        mAgentSubscriptionInfo = info;
    }

    public Annotations getAnnotations() {
        return mAnnotations;
    }

    public void setAnnotations(Annotations annotations) {
        mAnnotations = annotations;
    }

    public void setFeatureFlag(FeatureFlag featureFlag) {
        mFeatureFlag = featureFlag;
    }

    /** What the device shares, under the names the server uses. */
    public enum ShareType {
        /**
         * Gson reads and writes these constants by their annotated names, so renaming a constant
         * leaves the JSON unchanged but changing an annotation does not.
         */
        @SerializedName("screen") Screen,
        @SerializedName("frontCamera") FrontCamera,
        @SerializedName("backCamera") BackCamera;

        /**
         * Only the two camera types map to camera values; every other share type becomes Screen. A
         * null argument throws NullPointerException, as a switch on a null enum does.
         */
        public static ShareType fromSosShareType(SosShareType shareType) {
            switch (shareType) {
                case FrontFacingCamera:
                    return FrontCamera;
                case BackFacingCamera:
                    return BackCamera;
                default:
                    return Screen;
            }
        }
    }

    public static class ScreenSharing {
        /**
         * A primitive boolean, so it is never null and defaults to false until set.
         */
        @SerializedName("active")
        private boolean mActive;

        public void setActive(boolean active) {
            mActive = active;
        }
    }

    public static class AgentVideo {
        @SerializedName("position")
        private Coordinate mPosition;

        public void setPosition(Coordinate position) {
            mPosition = position;
        }
    }

    public static class Viewport {
        public enum Orientation {
            @SerializedName("portrait") PORTRAIT,
            @SerializedName("landscape") LANDSCAPE
        }

        /**
         * Final and set only through create, so a viewport is replaced whole rather than edited.
         */
        @SerializedName("orientation")
        private final Orientation mOrientation;
        @SerializedName("size")
        private final Size mSize;

        private Viewport(Orientation orientation, Size size) {
            mOrientation = orientation;
            mSize = size;
        }

        public static Viewport create(Orientation orientation, Size size) {
            return new Viewport(orientation, size);
        }
    }

    public static class AgentSubscriptionInfo {
        /**
         * Both ids are fixed at construction and the class has no getters; the values reach the
         * server through the JSON form.
         */
        @SerializedName("streamId")
        private final String mStreamId;
        @SerializedName("subscriberId")
        private final String mSubscriberId;

        public AgentSubscriptionInfo(String streamId, String subscriberId) {
            mStreamId = streamId;
            mSubscriberId = subscriberId;
        }
    }

    public static class Annotations {
        @SerializedName("drawing")
        private Drawing mDrawing;

        public Drawing getDrawing() {
            return mDrawing;
        }

        public void setDrawing(Drawing drawing) {
            mDrawing = drawing;
        }

        public static class Drawing {
            @SerializedName("color")
            private Color mColor;
            /**
             * A primitive int, so a drawing whose width was never set has width 0.
             */
            @SerializedName("width")
            private int mWidth;

            public void setColor(Color color) {
                mColor = color;
            }

            public void setWidth(int width) {
                mWidth = width;
            }

            /** Each channel from 0 to 1. */
            public static class Color {
                /**
                 * Channels use the short keys a, r, g and b; the constructor takes alpha first,
                 * then red, green and blue, so opaque red is Color(1, 1, 0, 0).
                 */
                @SerializedName("a")
                private final float mAlpha;
                @SerializedName("r")
                private final float mRed;
                @SerializedName("g")
                private final float mGreen;
                @SerializedName("b")
                private final float mBlue;

                public Color(float alpha, float red, float green, float blue) {
                    mAlpha = alpha;
                    mRed = red;
                    mGreen = green;
                    mBlue = blue;
                }
            }
        }
    }

    public static class FeatureFlag {
        /** The user interface the device shows the session in. */
        public enum UI {
            @SerializedName("halo") Halo,
            @SerializedName("camera") Camera
        }

        @SerializedName("ui")
        private final UI mUi;

        /**
         * The UI choice is fixed at construction; to change it, set a new FeatureFlag on the Meta.
         */
        public FeatureFlag(UI ui) {
            mUi = ui;
        }
    }
}
