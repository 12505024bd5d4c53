/*
 * Fragment shortcut to the activity keyboard hide; does nothing when detached.
 */
package com.tordedor.common.extensions

import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}
