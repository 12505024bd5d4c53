/*
 * Chooses the dialog shown when a bet cannot be placed, from the account info and the current
 * brand. The branches are checked in order, so a null account gives the server-error dialog before
 * any brand is looked at.
 */
package com.tordedor.presentation.pacebet.mapper

import com.tordedor.R
import com.tordedor.data.brand.BrandRepository
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.presentation.common.GeneralDialogContentModel
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.profile.OpenAccountVerificationHelper
import javax.inject.Inject
import tech.pm.apm.core.common.data.model.AccountInfo

class RestrictedPlaceBetDialogModelMapper @Inject constructor(
    private val globalNavigatorFactory: GlobalNavigatorFactory,
    private val brandRepository: BrandRepository,
    private val openAccountVerificationHelper: OpenAccountVerificationHelper
) {

    /**
     * The brand is read once per branch that tests it, so it may be fetched twice in one call.
     */
    fun map(accountInfo: AccountInfo?): GeneralDialogContentModel {
        return when {
            // This check must stay first, because the later branches dereference accountInfo
            // through a smart cast.
            accountInfo == null -> {
                GeneralDialogContentModel(
                    contentRes = R.string.dialog_standart_server_error,
                    positiveTextRes = R.string.dialog_ok
                )
            }
            // RU accounts get this dialog whatever their verification state. The click action
            // reads isPhoneConfirmed from the captured account when it runs. It opens document
            // upload if the phone is confirmed, and phone confirmation if not.
            brandRepository.getBrand() == Brand.RU -> {
                GeneralDialogContentModel(
                    contentRes = R.string.verification_deposit_pop_up_content,
                    positiveTextRes = R.string.yes,
                    positiveAction = {
                        if (accountInfo.isPhoneConfirmed) {
                            globalNavigatorFactory.navigator.openCupisDocUpload()
                        } else {
                            globalNavigatorFactory.navigator.openCupisPhoneConfirmation()
                        }
                    })
            }
            // The == false test matches only an explicit false. A UA account with isVerified null
            // falls through to the generic dialog.
            brandRepository.getBrand() in listOf(Brand.UA, Brand.BY) && accountInfo.isVerified == false -> {
                GeneralDialogContentModel(
                    titleRes = R.string.you_are_not_verified,
                    contentRes = R.string.to_play_you_need_verified,
                    positiveTextRes = R.string.yes,
                    negativeTextRes = R.string.no,
                    positiveAction = { openAccountVerificationHelper.redirect() }
                )
            }
            else -> {
                // Any other brand, and verified UA or BY accounts, get an OK-only dialog with no
                // action.
                GeneralDialogContentModel(
                    contentRes = R.string.verification_deposit_pop_up_content,
                    positiveTextRes = R.string.dialog_ok
                )
            }
        }
    }

}
