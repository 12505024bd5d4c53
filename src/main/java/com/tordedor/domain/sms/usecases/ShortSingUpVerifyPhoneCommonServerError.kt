/*
 * Marks any other failure of the phone verification call.
 */
package com.tordedor.domain.sms.usecases

object ShortSingUpVerifyPhoneCommonServerError : ShortSingUpVerifyPhoneResponse()
