/*
 * Marks a phone verification call that completed without error.
 */
package com.tordedor.domain.sms.usecases

object ShortSingUpVerifyPhoneSuccessResponse : ShortSingUpVerifyPhoneResponse()
