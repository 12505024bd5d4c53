/*
 * Marks a view enabled, letting it respond to clicks.
 */
package com.tordedor.pmcommon.ui

import android.view.View

fun View.enable() {
    isEnabled = true
}

