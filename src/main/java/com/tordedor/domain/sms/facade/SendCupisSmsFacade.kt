/*
 * Resends an SMS through SendSmsShortSignUpUseCase and turns the reply into a ResendCupisSmsEvent.
 * Each reply is mapped by mapSendSmsShortSignUpResponse. After a successful reply has been
 * delivered, the send is recorded in LastSendSmsDateStorage. An authentication error also logs the
 * account out before ResendCupisSmsAuthError is emitted.
 */
package com.tordedor.domain.sms.facade

import com.tordedor.R
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.sms.LastSendSmsDateStorage
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpAuthenticationError
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpCommonError
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpIncorrectPhoneResponse
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpResponse
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpSuccessResponse
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase

import io.reactivex.Single

import javax.inject.Inject

class SendCupisSmsFacade @Inject constructor(
    private val lastSendSmsDateStorage: LastSendSmsDateStorage,
    private val sendSmsShortSignUpUseCase: SendSmsShortSignUpUseCase,
    private val accountManager: AccountManager,
) {

    fun getSmsEvent(): SendSmsEvent {
        return SendSmsCupisWithLongCode
    }

    /**
     * doAfterSuccess fires only after map and the subscriber have handled the item, yet receives
     * the raw response, so the type check below still works.
     */
    fun resendSms(): Single<ResendCupisSmsEvent> {
        return sendSmsShortSignUpUseCase()
            .doAfterSuccess(::registerNewSmsSendCore)
            .map(this::mapSendSmsShortSignUpResponse)
    }

    private fun registerNewSmsSendCore(response: SendSmsShortSignUpResponse) {
        // Only success replies count as a send; errors leave stored data untouched.
        if (response is SendSmsShortSignUpSuccessResponse) {
            lastSendSmsDateStorage.newSend()
        }
    }

    private fun mapSendSmsShortSignUpResponse(response: SendSmsShortSignUpResponse): ResendCupisSmsEvent {
        return when (response) {
            is SendSmsShortSignUpSuccessResponse -> ResendCupisSmsSent(response.time)
            SendSmsShortSignUpIncorrectPhoneResponse -> ResendCupisSmsShowError(R.string.incorrect_user_phone_number)
            SendSmsShortSignUpCommonError -> ResendCupisSmsShowError(R.string.dialog_standart_server_error)
            // Logout happens inside the mapping, before the subscriber gets
            // ResendCupisSmsAuthError.
            SendSmsShortSignUpAuthenticationError -> {
                accountManager.logout()
                ResendCupisSmsAuthError
            }
        }
    }
}
