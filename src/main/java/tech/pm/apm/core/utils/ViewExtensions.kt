/*
 * Sets contentDescription to a given string, or to a resource's entry name rather than its text.
 */
package tech.pm.apm.core.utils

import android.view.View
import androidx.annotation.StringRes

fun View.setAccessibilityId(@StringRes resId: Int) {
    contentDescription = context.resources.getResourceEntryName(resId)
}

fun View.setAccessibilityId(accessibilityId: String) {
    contentDescription = accessibilityId
}
