/*
 * Frames one video and keeps two overlays of its own: a half-transparent torch layer that fills
 * the frame and a muted icon in the bottom start corner, both hidden at first. Each show method
 * brings its overlay to the front, so the overlay stays above video views added to the container
 * later. The view state (full or micro) is only stored here, and nothing in this class changes the
 * layout from it.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;

/**
 * A video's frame on the video screen, full screen or the micro view. It can lay a torch overlay
 * over the video and shows a muted icon while its source is muted.
 */
public class VideoContainer extends FrameLayout {
    public static final int STATE_FULL = 0;
    public static final int STATE_MICRO = 1;

    /**
     * Starts at STATE_FULL; setViewState accepts any int, not only the two constants.
     */
    private int mViewState = STATE_FULL;
    private final View mTorchOverlay;
    private final ImageView mMutedIcon;

    public VideoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTorchOverlay = new View(context);
        mTorchOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.salesforce_contrast_inverted));
        // Alpha 0.5 lets the video show through the overlay colour.
        mTorchOverlay.setAlpha(0.5f);
        mTorchOverlay.setVisibility(GONE);
        addView(mTorchOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMutedIcon = new ImageView(context);
        mMutedIcon.setImageResource(R.drawable.sos_ui_agent_muted);
        mMutedIcon.setVisibility(GONE);
        addView(mMutedIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.BOTTOM));
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int viewState) {
        mViewState = viewState;
    }

    public void showTorchOverlay() {
        mTorchOverlay.setVisibility(VISIBLE);
        mTorchOverlay.bringToFront();
    }

    public void hideTorchOverlay() {
        mTorchOverlay.setVisibility(GONE);
    }

    public void sourceMuted() {
        mMutedIcon.setVisibility(VISIBLE);
        mMutedIcon.bringToFront();
    }

    public void sourceUnmuted() {
        mMutedIcon.setVisibility(GONE);
    }
}
