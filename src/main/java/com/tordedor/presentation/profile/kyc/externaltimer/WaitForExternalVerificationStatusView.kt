/*
 * Callbacks the wait presenter uses to draw the countdown, show the need-more-time message and
 * close.
 */
package com.tordedor.presentation.profile.kyc.externaltimer

import com.tordedor.presentation.base.view.IView

interface WaitForExternalVerificationStatusView : IView {
    fun showNeedMoreTime()

    fun updateTimer(
        time: Int,
        maxValue: Int,
    )

    fun updateTextTimer(textValue: String)

    fun closeTimer()
}
