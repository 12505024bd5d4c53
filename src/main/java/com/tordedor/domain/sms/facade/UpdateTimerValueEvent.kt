/*
 * Event carrying the countdown text that TimerValueMapper formats for each tick.
 */
package com.tordedor.domain.sms.facade

data class UpdateTimerValueEvent(
    val value: String
) : VerifyBySmsControllerEvent()
