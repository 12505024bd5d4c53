/*
 * Marks a phone verification that failed the authentication check.
 */
package com.tordedor.domain.sms.usecases

object ShortSingUpVerifyPhoneAuthenticationError : ShortSingUpVerifyPhoneResponse()
