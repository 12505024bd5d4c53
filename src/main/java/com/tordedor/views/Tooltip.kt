/*
 * Pops up a small text bubble just below an anchor view.
 */
package com.tordedor.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import com.tordedor.R

object Tooltip {

    fun show(anchor: View, text: String) {
        val inflater = LayoutInflater.from(anchor.context)
        // With a null parent, the root layout parameters in the XML are ignored, so the window
        // size comes from the two wrap-content values below.
        val popupView = inflater.inflate(R.layout.view_tooltip, null)
        val tvContentView: TextView = popupView.findViewById(R.id.tvTooltip)
        tvContentView.text = text

        val popupWindow = PopupWindow(popupView)
        popupWindow.height = WRAP_CONTENT
        popupWindow.width = WRAP_CONTENT
        // A touch outside the window or a back press dismisses it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(anchor)
    }

}
