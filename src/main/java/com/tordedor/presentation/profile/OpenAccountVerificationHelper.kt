/*
 * Chooses where to send the user when account verification is opened. It walks a fixed chain of
 * checks and stops at the first one that fails. The phone-for-KYC, first-deposit and phone checks
 * are each gated by a config flag, and a check that passes or is switched off falls through to the
 * next. Once all checks pass, the user goes to core document upload when the session has no
 * cupisStatus; otherwise the cupis status is fetched. Every outcome is a navigator call, and
 * redirect returns nothing.
 */
package com.tordedor.presentation.profile

import com.tordedor.R
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.authenticated.accountinfo.GetCupisStatusUseCase
import com.tordedor.presentation.common.GeneralDialogContentModel
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFromPreviousScreen
import javax.inject.Inject

class OpenAccountVerificationHelper @Inject constructor(
    val accountManager: AccountManager,
    val remoteConfigRepository: RemoteConfigRepository,
    val globalNavigatorFactory: GlobalNavigatorFactory,
    val getCupisStatusUseCase: GetCupisStatusUseCase,
    val configRepository: ConfigRepository
) {

    fun redirect() {
        // Null accountInfo skips every check and shows the server error dialog from the run block
        // at the end.
        accountManager.accountInfo?.let { accountInfo ->
            if (configRepository.isOtpForKycRequired) {
                if (!accountInfo.isPhoneConfirmed) {
                    // Passes the phone from accountInfo, or an empty string when it is null.
                    globalNavigatorFactory.navigator.openPhoneConfirmation(
                        accountInfo.phone.orEmpty(),
                        VerifyBySmsFromPreviousScreen.KYC_DESTINATION
                    )
                    return
                }
            }

            if (remoteConfigRepository.getConfig().isFirstDepositCheckingEnabled) {
                if (!accountInfo.isFirstDeposit) {
                    // The dialog's OK action opens deposit; the return below ends the chain
                    // whatever the user picks.
                    globalNavigatorFactory.navigator.showDialog(
                        GeneralDialogContentModel(
                            titleRes = R.string.deposit,
                            contentRes = R.string.profile_deposit_check_error,
                            positiveTextRes = R.string.dialog_ok,
                            positiveAction = { globalNavigatorFactory.navigator.openDeposit() }
                        )
                    )
                    return
                }
            }

            if (remoteConfigRepository.getConfig().isPhoneCheckingEnabled) {
                // This check reads isPhoneConfirmed from accountManager, while the KYC check above
                // reads it from accountInfo.
                if (!accountManager.isPhoneConfirmed) {
                    globalNavigatorFactory.navigator.showDialog(
                        GeneralDialogContentModel(
                            contentRes = R.string.phone_confirm_popup_message,
                            positiveTextRes = R.string.dialog_ok,
                            positiveAction = { globalNavigatorFactory.navigator.openPersonalData() }
                        )
                    )
                    return
                }
            }

            // A null accountSession is handled like a null cupisStatus and leads to document
            // upload.
            if (accountManager.accountSession
                    ?.cupisStatus == null
            ) {
                globalNavigatorFactory.navigator.openCoreDocUpload()
            } else {
                // Only the error callback acts, showing a server error dialog.
                getCupisStatusUseCase.invoke().subscribe({

                }, {
                        globalNavigatorFactory.navigator.showDialog(
                            GeneralDialogContentModel(
                                contentRes = R.string.server_error,
                                positiveTextRes = R.string.dialog_ok
                            )
                        )
                    })
            }
        } ?: run {
            // No account info available
            globalNavigatorFactory.navigator.showDialog(
                GeneralDialogContentModel(
                    contentRes = R.string.server_error,
                    positiveTextRes = R.string.dialog_ok
                )
            )
        }
    }
}
