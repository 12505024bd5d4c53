/*
 * A timer tick that carries the text to show for the remaining time.
 */
package com.tordedor.presentation.profile.common.verifysms

data class UpdateTimerValue(val showValue: String): TimerEvent()
