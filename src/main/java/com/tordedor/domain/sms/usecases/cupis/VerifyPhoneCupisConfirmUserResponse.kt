/*
 * One result case in the sealed VerifyPhoneCupisResponse family.
 */
package com.tordedor.domain.sms.usecases.cupis

object VerifyPhoneCupisConfirmUserResponse : VerifyPhoneCupisResponse()
