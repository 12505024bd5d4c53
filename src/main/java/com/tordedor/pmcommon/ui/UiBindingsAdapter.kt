package com.tordedor.pmcommon.ui

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Shows the view when isVisible is true, and removes it from the layout otherwise.
 */
@BindingAdapter("pm:isVisible")
fun setVisibility(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
