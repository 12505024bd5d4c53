/*
 * A TextureView that shows the camera preview and also serves as the VideoSurface. It returns
 * itself as the view. It reports the source frame size last passed to setSourceFrameSize, which is
 * null until the first call.
 */
package com.salesforce.android.sos.video.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.TextureView;
import android.view.View;

import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.VideoSurface;

/**
 * The view the camera preview is shown in on the video screen.
 */
@SuppressLint("ViewConstructor")
public class CameraVideoSurface extends TextureView implements VideoSurface {
    private Size mSourceFrameSize;

    public CameraVideoSurface(Context context) {
        super(context);
    }

    public void setSourceFrameSize(Size sourceFrameSize) {
        mSourceFrameSize = sourceFrameSize;
    }

    @Override
    public Size getSourceFrameSize() {
        return mSourceFrameSize;
    }

    @Override
    public View asView() {
        return this;
    }
}
