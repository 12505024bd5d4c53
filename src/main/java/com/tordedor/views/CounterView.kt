/*
 * Builds its three text lines in code and stacks them vertically. updateCounter switches between
 * them on timer events: each tick shows the counter and hides the resend link, and TimerFinished
 * hides the counter and shows the link. The screen supplies the hint through setInfoText and the
 * resend action through setOnResendClickListener, and both can be called in any order.
 */
package com.tordedor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.tordedor.R
import com.tordedor.presentation.profile.common.verifysms.TimerEvent
import com.tordedor.presentation.profile.common.verifysms.TimerFinished
import com.tordedor.presentation.profile.common.verifysms.UpdateTimerValue

/**
 * The resend row of an SMS code screen: a hint, the time left until a new code may be asked for,
 * and, once the time is up, the resend button.
 */
class CounterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val infoView = TextView(context)
    private val counterView = TextView(context)
    /**
     * The resend link starts hidden and only appears once a TimerFinished event arrives.
     */
    private val resendView = TextView(context).apply {
        setText(R.string.sms_code_resend)
        setTextColor(context.getColor(R.color.colorLink))
        isVisible = false
    }

    init {
        orientation = VERTICAL
        addView(infoView)
        addView(counterView)
        addView(resendView)
    }

    fun setInfoText(@StringRes textRes: Int) {
        infoView.setText(textRes)
    }

    fun updateCounter(event: TimerEvent) {
        when (event) {
            is UpdateTimerValue -> {
                // showValue is displayed as given, because the view does no time formatting of its
                // own.
                counterView.text = event.showValue
                counterView.isVisible = true
                resendView.isVisible = false
            }
            // TimerFinished is matched by equality, not with is, so the branch expects that single
            // value.
            TimerFinished -> {
                counterView.isVisible = false
                resendView.isVisible = true
            }
        }
    }

    fun setOnResendClickListener(listener: () -> Unit) {
        // Each call replaces the previous action, because a view keeps only one click listener.
        resendView.setOnClickListener { listener() }
    }
}
