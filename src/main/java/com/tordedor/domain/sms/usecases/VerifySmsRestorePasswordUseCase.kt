/*
 * Sends a restore-password request carrying an SMS code and maps the server's reply code to a
 * VerifySmsRestorePasswordResponse. The call is subscribed on the io scheduler, and the mapping
 * runs on the main thread because observeOn comes before it. Any error, whether from the call or
 * the mapping, is replaced by the common error, so subscribers receive a response value rather
 * than a failure.
 */
package com.tordedor.domain.sms.usecases

import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.data.profile.authenticated.dto.RESTORE_PASSWORD_ADDITIONAL_DATA_NEEDED
import com.tordedor.data.profile.authenticated.dto.RESTORE_PASSWORD_EXPIRED_SMS_CODE
import com.tordedor.data.profile.authenticated.dto.RESTORE_PASSWORD_INCORRECT_SMS_CODE
import com.tordedor.data.profile.authenticated.dto.RESTORE_PASSWORD_RECOVERY_ATTEMPTS_BLOCKED
import com.tordedor.data.profile.authenticated.dto.RESTORE_PASSWORD_SUCCESS
import com.tordedor.data.profile.authenticated.dto.RESTORE_PASSWORD_WRONG_INPUTTED_DATA
import com.tordedor.data.profile.authenticated.dto.RESTORE_PASSWORD_WRONG_SMS_CODE
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VerifySmsRestorePasswordUseCase @Inject constructor(
    private val restorePasswordService: RestorePasswordService
) {

    operator fun invoke(request: RestorePasswordRequest): Single<VerifySmsRestorePasswordResponse> = restorePasswordService
        .execute(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { passwordResponse ->
            when (passwordResponse.code) {
                RESTORE_PASSWORD_SUCCESS -> VerifySmsRestorePasswordPhoneVerified
                RESTORE_PASSWORD_ADDITIONAL_DATA_NEEDED -> VerifySmsRestorePasswordNeedMoreData
                RESTORE_PASSWORD_WRONG_INPUTTED_DATA -> VerifySmsRestorePasswordWrongData
                // Incorrect, wrong and expired codes are not told apart; all three give the same
                // result.
                RESTORE_PASSWORD_INCORRECT_SMS_CODE, RESTORE_PASSWORD_WRONG_SMS_CODE, RESTORE_PASSWORD_EXPIRED_SMS_CODE -> VerifySmsRestorePasswordPhoneSmsExpired
                // Codes not listed here, including unknown ones, give the common error, the same
                // result as a failed call.
                RESTORE_PASSWORD_RECOVERY_ATTEMPTS_BLOCKED -> VerifySmsRestorePasswordPhoneRecoveryBlocked
                else -> VerifySmsRestorePasswordPhoneCommonError
            }
        }
        .onErrorReturn { VerifySmsRestorePasswordPhoneCommonError }
}
