/*
 * Read-only access to the tracked window size and its top and left offsets.
 */
package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.util.Size;

public interface WindowSizeSource {
    Size getWindowSize();

    int getTopOffset();

    int getLeftOffset();
}
