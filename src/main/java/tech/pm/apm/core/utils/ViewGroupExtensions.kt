/*
 * Clears focus on the focused direct child; no-op when none exists.
 */
package tech.pm.apm.core.utils

import android.view.ViewGroup

fun ViewGroup.clearFocusedChildFocus() {
    focusedChild?.clearFocus()
}
