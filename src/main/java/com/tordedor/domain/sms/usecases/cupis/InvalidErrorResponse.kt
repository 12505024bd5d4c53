/*
 * Result case for a verification failure with no more specific outcome.
 */
package com.tordedor.domain.sms.usecases.cupis

object InvalidErrorResponse : VerifyPhoneCupisResponse()
