/*
 * SendSmsEvent wrapping a RestorePasswordRequest; the facade expects six-digit codes for it.
 */
package com.tordedor.domain.sms.facade

import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest

data class SendSmsRestorePassword(
    val request: RestorePasswordRequest
) : SendSmsEvent()
