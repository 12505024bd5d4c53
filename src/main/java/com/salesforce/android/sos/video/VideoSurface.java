/*
 * Exposes a rendered surface's source frame size and the Android View behind it.
 */
package com.salesforce.android.sos.video;

import android.view.View;

import com.salesforce.android.sos.util.Size;

public interface VideoSurface {

    Size getSourceFrameSize();

    View asView();

}
