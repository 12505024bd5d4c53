/*
 * Event that makes the facade restart its countdown, 60 seconds by default.
 */
package com.tordedor.domain.sms.facade

data class StartTimerEvent(
    val value: Long = 60L
) : VerifyBySmsControllerEvent()
