package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * A round action button of the video screen's dock.
 */
public class SosFloatingActionButton extends AppCompatImageButton {
    public SosFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
