/*
 * Event carrying waitTime, which is 60 when no argument is given.
 */
package com.tordedor.domain.sms.facade

data class NeedToWaitForCupisStatus(val waitTime: Int = 60) : VerifyBySmsControllerEvent()
