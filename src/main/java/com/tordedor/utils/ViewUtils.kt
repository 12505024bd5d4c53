package com.tordedor.utils

import android.view.View

/** Names the view for UI-test tools, which find it by its content description. */
fun View.setAccessibilityId(id: String) {
    contentDescription = id
}
