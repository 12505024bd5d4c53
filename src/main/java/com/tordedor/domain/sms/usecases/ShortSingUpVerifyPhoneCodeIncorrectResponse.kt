/*
 * Marks a phone verification the server rejected with HTTP 400.
 */
package com.tordedor.domain.sms.usecases

object ShortSingUpVerifyPhoneCodeIncorrectResponse : ShortSingUpVerifyPhoneResponse()
