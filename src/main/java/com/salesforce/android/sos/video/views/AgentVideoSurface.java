package com.salesforce.android.sos.video.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.salesforce.android.sos.ui.agent.GLTextureView;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.VideoSurface;

import javax.inject.Inject;

/**
 * A GlSurfaceView that renders in texture-view mode. Performs basic GL setup.
 */
@SuppressLint("ViewConstructor")
public class AgentVideoSurface extends GLTextureView implements VideoSurface {

    // Internal Surface Frame Size
    public Size mSourceFrameSize;

    /**
     * Requests an OpenGL ES 2 context with an alpha channel. Together with setOpaque(false) and
     * alpha 0, this keeps the view see-through and invisible until something raises its alpha.
     */
    @Inject
    public AgentVideoSurface(Context context) {
        super(context);
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 8);

        setOpaque(false);
        setAlpha(0f);
    }

    @Override
    public Size getSourceFrameSize() {
        // Null until setSourceFrameSize has been called.
        return mSourceFrameSize;
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        // Render only on request
        this.setRenderMode(0);
    }

    /**
     * Set the frame size received from whatever is rendering in this View. This
     * is associated to the actual underlying frame size.
     *
     * @param sourceFrameSize The underlying render/video/source size.
     */
    public void setSourceFrameSize(Size sourceFrameSize) {
        mSourceFrameSize = sourceFrameSize;
    }

    @Override
    public View asView() {
        return this;
    }

}
