/*
 * Compound view inflated from notification_center_view whose update shows or hides the message
 * counter and sets its text from the model. GONE removes the counter from the layout instead of
 * keeping its space, and the text is written even when the counter is hidden.
 */
package com.tordedor.views.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordedor.R

class NotificationCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.notification_center_view, this)
    }

    fun update(uiModel: NotificationCenterUiModel) {
        findViewById<TextView>(R.id.tvNCMessagesCounter).visibility = if (uiModel.isBadgeVisible) VISIBLE else GONE
        findViewById<TextView>(R.id.tvNCMessagesCounter).text = uiModel.messagesCountText
    }
}
