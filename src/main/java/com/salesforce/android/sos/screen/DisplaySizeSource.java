/*
 * Exposes a single accessor for the current display size.
 */
package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.util.Size;

public interface DisplaySizeSource {

    Size getDisplaySize();
}
