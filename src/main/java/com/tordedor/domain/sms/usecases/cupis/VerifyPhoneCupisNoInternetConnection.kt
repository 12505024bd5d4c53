/*
 * Result case used when an error occurs while no internet is available.
 */
package com.tordedor.domain.sms.usecases.cupis

object VerifyPhoneCupisNoInternetConnection : VerifyPhoneCupisResponse()
