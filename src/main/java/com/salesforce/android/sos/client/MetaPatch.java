/*
 * Represents one change to a Meta object as a value that is built first and applied later. The
 * static factories create a concrete patch that holds the new value, and applyTo writes that value
 * into the given Meta. Most patches replace one field through a setter. The drawing, screen
 * sharing and container position patches first create any missing nested object, so several
 * patches can add to the same Meta. SessionClient.sendMeta accepts patches either as varargs or as
 * a list.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;

public abstract class MetaPatch {
    /**
     * Writes this patch's value into the given Meta, changing that Meta in place.
     */
    public abstract void applyTo(Meta meta);

    public static MetaPatch noOp() {
        return new NoOpPatch();
    }

    public static MetaPatch drawing(int color, int width) {
        return new DrawingPatch(color, width);
    }

    public static MetaPatch shareType(SosShareType shareType) {
        // Converts the API share type to Meta's own ShareType when the patch is created, so the
        // patch stores only the converted value.
        return new ShareTypePatch(Meta.ShareType.fromSosShareType(shareType));
    }

    public static MetaPatch screenSharingActive(boolean active) {
        return new ScreenSharingActivePatch(active);
    }

    public static MetaPatch agentPublish(boolean enabled) {
        return new AgentPublishPatch(enabled);
    }

    public static MetaPatch containerSize(Size size) {
        return new ContainerSizePatch(size);
    }

    public static MetaPatch containerCoordinates(Coordinate coordinate) {
        return new ContainerPositionPatch(coordinate);
    }

    public static MetaPatch viewport(Meta.Viewport viewport) {
        return new ViewportPatch(viewport);
    }

    public static MetaPatch backgroundStatus(boolean isBackground) {
        return new BackgroundPatch(isBackground);
    }

    /**
     * Takes a boxed Boolean, so a null value is accepted and later passed unchanged to
     * Meta.setAgentHold.
     */
    public static MetaPatch agentHold(Boolean onHold) {
        return new AgentHoldPatch(onHold);
    }

    /**
     * Works like agentHold: a null onHold is stored and later passed as is to setDeviceHold.
     */
    public static MetaPatch deviceHold(Boolean onHold) {
        return new DeviceHoldPatch(onHold);
    }

    /**
     * Returns a SubscribedToAgentPatch, which writes the given info with setAgentSubscriptionInfo.
     */
    public static MetaPatch agentSubscriptionInfo(Meta.AgentSubscriptionInfo agentSubscriptionInfo) {
        return new SubscribedToAgentPatch(agentSubscriptionInfo);
    }

    /**
     * Wraps the UI flag in a new Meta.FeatureFlag here, so each call produces a fresh FeatureFlag
     * instance.
     */
    public static MetaPatch featureFlag(Meta.FeatureFlag.UI uiFeatureFlag){
        return new FeatureFlagPatch(new Meta.FeatureFlag(uiFeatureFlag));
    }

    /**
     * Its applyTo has an empty body, so applying this patch leaves the Meta unchanged.
     */
    public static class NoOpPatch extends MetaPatch {
        private NoOpPatch() {
            super();
        }

        @Override
        public void applyTo(Meta meta) {

        }
    }

    public static class FeatureFlagPatch extends MetaPatch{
        private final Meta.FeatureFlag mFeatureFlag;
        public FeatureFlagPatch(Meta.FeatureFlag featureFlag) {
            super();
            mFeatureFlag = featureFlag;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setFeatureFlag(mFeatureFlag);
        }
    }

    public static class DrawingPatch extends MetaPatch {
        private final int mColor;
        private final int mWidth;

        public DrawingPatch(int color, int width) {
            super();
            mColor = color;
            mWidth = width;
        }

        @Override
        public void applyTo(Meta meta) {
            // Creates the Annotations container, and then its Drawing, only when they are missing.
            // A Meta that already has a drawing keeps that object, and only its width and color
            // are overwritten.
            if (meta.getAnnotations() == null) {
                meta.setAnnotations(new Meta.Annotations());
            }
            if (meta.getAnnotations().getDrawing() == null) {
                meta.getAnnotations().setDrawing(new Meta.Annotations.Drawing());
            }
            Meta.Annotations.Drawing drawing = meta.getAnnotations().getDrawing();
            drawing.setWidth(mWidth);
            // Splits the packed ARGB int into four channels and scales each one from 0..255 to
            // 0..1, passing them in alpha, red, green, blue order. For example, 0xFF336699 gives
            // 1.0, 0.2, 0.4 and 0.6.
            drawing.setColor(new Meta.Annotations.Drawing.Color(
                    android.graphics.Color.alpha(mColor) / 255f,
                    android.graphics.Color.red(mColor) / 255f,
                    android.graphics.Color.green(mColor) / 255f,
                    android.graphics.Color.blue(mColor) / 255f
            ));
        }
    }

    public static class ShareTypePatch extends MetaPatch {
        private final Meta.ShareType mShareType;

        public ShareTypePatch(Meta.ShareType shareType) {
            super();
            mShareType = shareType;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setShareType(mShareType);
        }
    }

    public static class ScreenSharingActivePatch extends MetaPatch {
        private final boolean mActive;

        private ScreenSharingActivePatch(boolean active) {
            super();
            mActive = active;
        }

        @Override
        public void applyTo(Meta meta) {
            // Creates the ScreenSharing object on first use so that setActive is never called on
            // null. An existing object is reused, and only its active flag changes.
            if (meta.getScreenSharing() == null) {
                meta.setScreenSharing(new Meta.ScreenSharing());
            }
            meta.getScreenSharing().setActive(mActive);
        }
    }

    public static class AgentPublishPatch extends MetaPatch {
        private final boolean mEnabled;

        private AgentPublishPatch(boolean enabled) {
            super();
            mEnabled = enabled;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setAgentPublish(mEnabled);
        }
    }

    public static class ContainerSizePatch extends MetaPatch {
        private final Size mSize;

        private ContainerSizePatch(Size size) {
            super();
            mSize = size;
        }

        @Override
        public void applyTo(Meta meta) {
            // Sets the size through setAgentVideoSize on Meta itself, unlike
            // ContainerPositionPatch, which writes into the nested AgentVideo object.
            meta.setAgentVideoSize(mSize);
        }
    }

    public static class ContainerPositionPatch extends MetaPatch {
        private final Coordinate mPosition;

        private ContainerPositionPatch(Coordinate position) {
            super();
            mPosition = position;
        }

        @Override
        public void applyTo(Meta meta) {
            // Creates AgentVideo when it is absent, then overwrites only its position.
            if (meta.getAgentVideo() == null) {
                meta.setAgentVideo(new Meta.AgentVideo());
            }
            meta.getAgentVideo().setPosition(mPosition);
        }
    }

    public static class ViewportPatch extends MetaPatch {
        private final Meta.Viewport mViewport;

        private ViewportPatch(Meta.Viewport viewport) {
            super();
            mViewport = viewport;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setViewport(mViewport);
        }
    }

    public static class BackgroundPatch extends MetaPatch {
        private final boolean mBackgrounded;

        private BackgroundPatch(boolean backgrounded) {
            super();
            mBackgrounded = backgrounded;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setBackgrounded(mBackgrounded);
        }
    }

    public static class AgentHoldPatch extends MetaPatch {
        private final Boolean mAgentHold;

        private AgentHoldPatch(Boolean agentHold) {
            super();
            mAgentHold = agentHold;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setAgentHold(mAgentHold);
        }
    }

    public static class DeviceHoldPatch extends MetaPatch {
        private final Boolean mDeviceHold;

        private DeviceHoldPatch(Boolean deviceHold) {
            super();
            mDeviceHold = deviceHold;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setDeviceHold(mDeviceHold);
        }
    }

    public static class SubscribedToAgentPatch extends MetaPatch {
        private final Meta.AgentSubscriptionInfo mSubscriptionInfo;

        private SubscribedToAgentPatch(Meta.AgentSubscriptionInfo subscriptionInfo) {
            super();
            mSubscriptionInfo = subscriptionInfo;
        }

        @Override
        public void applyTo(Meta meta) {
            meta.setAgentSubscriptionInfo(mSubscriptionInfo);
        }
    }
}
