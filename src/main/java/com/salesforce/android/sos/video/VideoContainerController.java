/*
 * Tracks the video containers in the order they were added and gives each a place: the first fills
 * its parent, and any later one is a micro view at the parent's top end corner, sized by
 * mMicroViewSize. Every state change goes through layout, which replaces the container's layout
 * params. Swapping flips each container's state and then brings the micro one to the front so it
 * draws over the full one.
 */
package com.salesforce.android.sos.video;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.views.VideoContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the video screen's containers: one fills the screen, the other is the micro view in the
 * corner. The first container added fills the screen; swapping trades the two places.
 */
public class VideoContainerController {
    private final List<VideoContainer> mContainers = new ArrayList<>();
    @Nullable
    private Size mMicroViewSize;

    public void add(VideoContainer container) {
        // A container added twice keeps its first state and is not laid out again.
        if (mContainers.contains(container)) {
            return;
        }
        mContainers.add(container);
        // State follows order: only the first container becomes full, and every later one is
        // micro.
        container.setViewState(mContainers.size() == 1 ? VideoContainer.STATE_FULL : VideoContainer.STATE_MICRO);
        layout(container);
    }

    public void setMicroViewSize(Size microViewSize) {
        mMicroViewSize = microViewSize;
        // Lays out the existing containers again so a new size also reaches those added before it.
        for (VideoContainer container : mContainers) {
            layout(container);
        }
    }

    public void swapContainers() {
        for (VideoContainer container : mContainers) {
            container.setViewState(container.getViewState() == VideoContainer.STATE_MICRO
                    ? VideoContainer.STATE_FULL : VideoContainer.STATE_MICRO);
            layout(container);
        }
        VideoContainer micro = getMicroView();
        if (micro != null) {
            // Moves the micro view to the front of its parent so it draws above the full-size one.
            micro.bringToFront();
        }
    }

    @Nullable
    public VideoContainer getMicroView() {
        for (VideoContainer container : mContainers) {
            if (container.getViewState() == VideoContainer.STATE_MICRO) {
                return container;
            }
        }
        return null;
    }

    @Nullable
    public VideoContainer getCameraVideoContainer() {
        for (VideoContainer container : mContainers) {
            if (container.getId() == R.id.sos_video_camera) {
                return container;
            }
        }
        return null;
    }

    private void layout(VideoContainer container) {
        // Containers whose current params are not RelativeLayout ones are left untouched, since
        // the alignment rules below exist only for RelativeLayout.
        if (!(container.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams params;
        // Until a micro size is set, a micro container is laid out full size, like the other one.
        if (container.getViewState() == VideoContainer.STATE_MICRO && mMicroViewSize != null) {
            params = new RelativeLayout.LayoutParams(mMicroViewSize.getWidth(), mMicroViewSize.getHeight());
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        container.setLayoutParams(params);
    }
}
