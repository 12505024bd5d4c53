/*
 * Clears focus from whichever direct child of the group currently holds it.
 */
package com.tordedor.common.extensions

import android.view.ViewGroup

fun ViewGroup.clearFocusedChildFocus() {
    focusedChild?.clearFocus()
}
