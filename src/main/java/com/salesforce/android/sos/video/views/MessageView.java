/*
 * Builds the video screen's message area in code as a vertical stack of five centred text rows,
 * added in a fixed order: back-to-app bar, header, info, camera hint and torch hint. The status
 * rows and the gesture hints take turns: setStatusMessage shows the header and info, while
 * showGestureInformation hides them and shows the hints its two flags allow.
 * enableCameraGestureInformation and setTorchGestureInformationVisibility only record those flags
 * and change no view. They must therefore be called before showGestureInformation for their change
 * to appear.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;

/**
 * The video screen's message area: a "back to the app" bar, a status header with its details,
 * and the gesture hints (double tap to switch camera, long press for the torch).
 */
public class MessageView extends LinearLayout {

    public interface Listener {
        void onBackToAppBarPressed();
    }

    private final TextView mBackToAppBar;
    private final TextView mHeader;
    private final TextView mInfo;
    private final TextView mCameraGesture;
    private final TextView mTorchGesture;
    private boolean mCameraGestureEnabled;
    private boolean mTorchGestureVisible;
    @Nullable
    private Listener mListener;

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // A real string id makes the bar start visible. Clicks reach a listener only after
        // setListener has been called; until then they are dropped.
        mBackToAppBar = addText(R.string.sos_video_back_to_app);
        mBackToAppBar.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onBackToAppBarPressed();
            }
        });
        // Passing 0 makes an empty row that starts GONE; setStatusMessage fills it and makes it
        // visible.
        mHeader = addText(0);
        mInfo = addText(0);
        mCameraGesture = addText(R.string.sos_video_camera_gesture);
        mTorchGesture = addText(R.string.sos_video_torch_gesture);
        // addText creates the hint rows visible because they have text, so they are hidden here
        // until showGestureInformation decides which ones to show.
        hideAllGestureElements();
    }

    private TextView addText(@StringRes int text) {
        TextView view = new TextView(getContext());
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.sos_video_text));
        view.setGravity(Gravity.CENTER);
        // 0 means no string: setText is skipped and the row starts hidden.
        if (text != 0) {
            view.setText(text);
        }
        view.setVisibility(text == 0 ? GONE : VISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setListener(@Nullable Listener listener) {
        mListener = listener;
    }

    public void setTypeface(@Nullable Typeface typeface) {
        for (TextView view : new TextView[]{mBackToAppBar, mHeader, mInfo, mCameraGesture, mTorchGesture}) {
            view.setTypeface(typeface);
        }
    }

    public void setBackToAppBarVisible(boolean visible) {
        mBackToAppBar.setVisibility(visible ? VISIBLE : GONE);
    }

    /** A header and, unless the id is 0, a line of details. */
    public void setStatusMessage(@StringRes int headerResId, @StringRes int infoResId) {
        mHeader.setText(headerResId);
        mHeader.setVisibility(VISIBLE);
        if (infoResId != 0) {
            mInfo.setText(infoResId);
            mInfo.setVisibility(VISIBLE);
        } else {
            // Hiding the info row here also removes a detail line left over from an earlier
            // message that had one.
            mInfo.setVisibility(GONE);
        }
    }

    public void enableCameraGestureInformation() {
        // Nothing sets the flag back to false, so once it is enabled the camera hint is shown on
        // every later showGestureInformation call.
        mCameraGestureEnabled = true;
    }

    public void setTorchGestureInformationVisibility(boolean visible) {
        mTorchGestureVisible = visible;
    }

    /** Shows the hints that apply, in place of the status message. */
    public void showGestureInformation() {
        mHeader.setVisibility(GONE);
        mInfo.setVisibility(GONE);
        mCameraGesture.setVisibility(mCameraGestureEnabled ? VISIBLE : GONE);
        mTorchGesture.setVisibility(mTorchGestureVisible ? VISIBLE : GONE);
    }

    public void hideAllGestureElements() {
        mCameraGesture.setVisibility(GONE);
        mTorchGesture.setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
