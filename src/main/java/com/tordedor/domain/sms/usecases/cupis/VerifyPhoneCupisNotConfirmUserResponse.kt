/*
 * Result case the core use case emits on every successful call.
 */
package com.tordedor.domain.sms.usecases.cupis

object VerifyPhoneCupisNotConfirmUserResponse : VerifyPhoneCupisResponse()
