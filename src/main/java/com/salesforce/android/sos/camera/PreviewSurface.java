package com.salesforce.android.sos.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.TextureView;

/**
 * A view whose surface texture can take a camera preview.
 */
@SuppressLint("ViewConstructor")
public class PreviewSurface extends TextureView {
    public PreviewSurface(Context context) {
        super(context);
    }
}
