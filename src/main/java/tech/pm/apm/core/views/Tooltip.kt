/*
 * Shows a text popup just below an anchor view.
 */
package tech.pm.apm.core.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import tech.pm.apm.core.R

object Tooltip {

    fun show(anchor: View, text: String) {
        // Inflated with no parent, so the popup's size comes from the window settings below.
        val view = LayoutInflater.from(anchor.context).inflate(R.layout.tooltip_view, null)
        view.findViewById<TextView>(R.id.tvTooltip).text = text
        PopupWindow(view).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            // With both flags set, a touch outside the popup dismisses it.
            isOutsideTouchable = true
            isFocusable = true
        }.showAsDropDown(anchor)
    }
}
