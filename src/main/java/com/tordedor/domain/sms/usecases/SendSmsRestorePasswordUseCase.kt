/*
 * Asks the restore-password service to send an SMS and reduces the server's reply code to one of
 * three fixed results. The call is subscribed on the io scheduler and observed on the main thread
 * before the map, so the code mapping itself runs on the main thread. A failure of the service
 * call is not converted here and reaches the subscriber as an error.
 */
package com.tordedor.domain.sms.usecases

import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.data.profile.authenticated.dto.RESTORE_PASSWORD_ON_SMS_SENT
import com.tordedor.data.profile.authenticated.dto.RESTORE_PASSWORD_RECOVERY_ATTEMPTS_BLOCKED
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Use case that request server to send SMS to a user that forgot his password.
 */
class SendSmsRestorePasswordUseCase @Inject constructor(
    private val restorePasswordService: RestorePasswordService
) {

    operator fun invoke(request: RestorePasswordRequest): Single<SendSmsRestorePasswordResponse> = restorePasswordService
        .execute(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { restorePasswordResponse ->
            when (restorePasswordResponse.code) {
                RESTORE_PASSWORD_ON_SMS_SENT -> SendSmsRestorePasswordSuccess
                // Every code other than these two, including unknown ones, maps to the server
                // error.
                RESTORE_PASSWORD_RECOVERY_ATTEMPTS_BLOCKED -> SendSmsRestorePasswordBlockedLoginError
                else -> SendSmsRestorePasswordServerError
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
