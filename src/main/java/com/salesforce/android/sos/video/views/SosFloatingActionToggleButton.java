package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * A round on/off button of the video screen's dock (mute, pause): each click flips it and tells
 * the listener; the checked state shows as the button's activated look.
 */
public class SosFloatingActionToggleButton extends AppCompatImageButton {
    private boolean mChecked;
    @Nullable
    private CompoundButton.OnCheckedChangeListener mListener;

    public SosFloatingActionToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setChecked(!mChecked));
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        setActivated(checked);
        if (mListener != null) {
            mListener.onCheckedChanged(null, checked);
        }
    }

    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        mListener = listener;
    }
}
