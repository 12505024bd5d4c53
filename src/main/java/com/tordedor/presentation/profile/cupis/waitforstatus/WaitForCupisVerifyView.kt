/*
 * Declares the calls that the CUPIS verification wait screen takes: the timer progress and text,
 * success, and the document upload screen.
 */
package com.tordedor.presentation.profile.cupis.waitforstatus

import com.tordedor.presentation.base.view.IView

interface WaitForCupisVerifyView : IView {
    fun updateTimer(time: Int, maxValue: Int)

    fun updateTextTimer(textValue: String)

    fun showCupisVerifySuccess()

    fun showUploadCupisDocScreen()
}
