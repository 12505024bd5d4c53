/*
 * Bridges OpenTok's video rendering to an AVRenderer.RenderController. OpenTok calls this renderer
 * with frames and lifecycle events, each is forwarded to the controller, and the controller also
 * supplies the view. Frames are wrapped in OTFrame so the controller sees AVRenderer.Frame. The
 * two static converters turn OpenTok's string scale styles into integer codes and back.
 */
package com.salesforce.android.sos.provider.opentok;

import android.view.View;

import androidx.annotation.NonNull;

import com.opentok.android.BaseVideoRenderer;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.util.Size;

import java.nio.ByteBuffer;
import java.util.Objects;

public class OTRenderer extends BaseVideoRenderer implements AVRenderer {

    @NonNull
    private final AVRenderer.RenderController mAVRenderController;

    public OTRenderer(@NonNull AVRenderer.RenderController avRenderController) {
        mAVRenderController = Objects.requireNonNull(avRenderController, "mAVRenderController");
    }

    @Override
    public View getView() {
        return mAVRenderController.getView();
    }

    @Override
    public void onFrame(BaseVideoRenderer.Frame frame) {
        mAVRenderController.onFrame(new OTFrame(frame));
    }

    @Override
    public void onPause() {
        mAVRenderController.onPause();
    }

    @Override
    public void onResume() {
        mAVRenderController.onResume();
    }

    @Override
    public void onVideoPropertiesChanged(boolean b) {
        mAVRenderController.onVideoPropertiesChanged(b);
    }

    @Override
    public void setStyle(String key, String value) {
        // The key is ignored and only the value is converted, so any style setting is treated as a
        // scale style.
        mAVRenderController.setScaleStyle(fromOpenTokVideoScaleStyle(value));
    }

    // Scale style 1 fills (crops) the view, 2 fits the video into it.
    public static String toOpenTokVideoScaleStyle(int scaleStyle) {
        // Codes other than 1 and 2 fall through to the fill style: for example, 0 gives
        // "STYLE_VIDEO_FILL". A code of 2 gives "STYLE_VIDEO_FIT", which
        // fromOpenTokVideoScaleStyle turns back into 2.
        switch (scaleStyle) {
            case 1:
                return "STYLE_VIDEO_FILL";
            case 2:
                return "STYLE_VIDEO_FIT";
            default:
        }
        return "STYLE_VIDEO_FILL";
    }

    public static int fromOpenTokVideoScaleStyle(String scaleStyle) {
        // An unrecognised string maps to 1 (fill). A null string throws NullPointerException, as
        // any Java switch on a null String does.
        switch (scaleStyle) {
            case "STYLE_VIDEO_FILL":
                return 1;
            case "STYLE_VIDEO_FIT":
                return 2;
            default:
        }
        return 1;
    }

    /**
     * Gives read-only access to an OpenTok frame. recycle and getBuffer both act on the same
     * underlying frame, and getSize builds a new Size from its width and height on each call.
     */
    public static class OTFrame implements AVRenderer.Frame {

        @NonNull
        private final BaseVideoRenderer.Frame mFrame;

        public OTFrame(@NonNull BaseVideoRenderer.Frame frame) {
            mFrame = Objects.requireNonNull(frame, "mFrame");
        }

        @Override
        public void recycle() {
            mFrame.recycle();
        }

        @Override
        public ByteBuffer getBuffer() {
            return mFrame.getBuffer();
        }

        @Override
        public boolean isMirroredX() {
            return mFrame.isMirroredX();
        }

        @Override
        public Size getSize() {
            return Size.create(mFrame.getWidth(), mFrame.getHeight());
        }
    }
}
