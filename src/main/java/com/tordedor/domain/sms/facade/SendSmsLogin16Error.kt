/*
 * SendSmsEvent carrying AuthCredentials; the facade routes it to Login16ErrorSmsController with
 * six-digit codes.
 */
package com.tordedor.domain.sms.facade

import tech.pm.apm.core.auth.common.data.AuthCredentials

data class SendSmsLogin16Error(
    val authCredentials: AuthCredentials
) : SendSmsEvent()
