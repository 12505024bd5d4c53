/*
 * Successful resend result; time is copied unchanged from the success response.
 */
package com.tordedor.domain.sms.facade

data class ResendCupisSmsSent(val time: Int) : ResendCupisSmsEvent()
