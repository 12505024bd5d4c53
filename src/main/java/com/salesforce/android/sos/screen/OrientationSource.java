/*
 * Reports the current screen orientation and whether it is landscape.
 */
package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.client.Meta;

public interface OrientationSource {

    Meta.Viewport.Orientation getOrientation();

    boolean isLandscape();

}
