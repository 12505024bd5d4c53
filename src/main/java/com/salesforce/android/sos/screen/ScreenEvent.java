package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

import lombok.Data;

public abstract class ScreenEvent {

    /**
     * Posted when the orientation of the screen is changed.
     */
    @Data
    public static class OrientationChange {
        /**
         * The new orientation.
         */
        private final Meta.Viewport.Orientation mOrientation;
    }

    /**
     * Posted when the size of the window is known and updated.
     */
    @Data
    public static class WindowSizeChanged {
        /**
         * The new size of the window.
         */
        private final Size mWindowSize;
        /**
         * The offset of the top of the window inset.
         */
        private final int mTopOffset;
        /**
         * The offset of the left of the window inset.
         */
        private final int mLeftOffset;
    }

    /**
     * Posted after the Window size is scaled to Agent dimensions.
     */
    @Data
    public static class ScaledWindowSizeChanged {
        /**
         * The new scale used to scale the window down.
         */
        private final Scale mScale;
        /**
         * The new size of the scaled window.
         */
        private final Size mScaledWindowSize;
        /**
         * The scaled offset of the top of the window inset.
         */
        private final int mScaledTopOffset;
        /**
         * The scaled offset of the left of the window inset.
         */
        private final int mScaledLeftOffset;
    }
}
