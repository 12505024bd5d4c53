/*
 * Result case used when the server rejects the request with status 400.
 */
package com.tordedor.domain.sms.usecases.cupis

object VerifyPhoneCupisIncorrectCode : VerifyPhoneCupisResponse()
