package com.salesforce.android.sos.provider;

import android.view.View;

import com.salesforce.android.sos.util.Size;

import java.nio.ByteBuffer;

/**
 * Draws the agent's video: the provider hands each frame to a {@link RenderController}.
 */
public interface AVRenderer {

    /** One decoded video frame. */
    interface Frame {
        void recycle();

        ByteBuffer getBuffer();

        boolean isMirroredX();

        Size getSize();
    }

    /** Does the drawing for a renderer. Scale styles: 0 fit, 1 fill. */
    interface RenderController {
        View getView();

        void onFrame(Frame frame);

        void onPause();

        void onResume();

        void onVideoPropertiesChanged(boolean isLandscape);

        void setScaleStyle(int style);
    }

    View getView();
}
