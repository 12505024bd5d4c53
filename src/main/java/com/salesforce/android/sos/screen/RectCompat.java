/*
 * Supplies fresh, empty android.graphics.Rect objects through a static helper.
 */
package com.salesforce.android.sos.screen;

import android.graphics.Rect;

public class RectCompat {

    public static Rect createNew() {
        return new Rect();
    }

}
