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
     * Branch order matters. The null case comes first, so later branches can read accountInfo
     * fields. The RU check runs before UA/BY and applies whatever the verification state.
     */
    fun map(accountInfo: AccountInfo?): GeneralDialogContentModel {
        return when {
            // With no account data, only a generic server error with an OK button is shown.
            accountInfo == null -> {
                GeneralDialogContentModel(
                    messageResId = R.string.dialog_standart_server_error,
                    positiveButtonResId = R.string.dialog_ok
                )
            }
            brandRepository.getBrand() == Brand.RU -> {
                GeneralDialogContentModel(
                    messageResId = R.string.verification_deposit_pop_up_content,
                    positiveButtonResId = R.string.yes,
                    onPositive = {
                        if (accountInfo.isPhoneConfirmed) {
                            globalNavigatorFactory.getNavigator().openCupisDocUpload()
                        } else {
                            globalNavigatorFactory.getNavigator().openCupisPhoneConfirmation()
                        }
                    })
            }
            // Only UA or BY accounts whose isVerified is false get the yes/no prompt. Any other
            // value falls through to the plain OK dialog.
            brandRepository.getBrand() in listOf(Brand.UA, Brand.BY) && accountInfo.isVerified == false -> {
                GeneralDialogContentModel(
                    titleResId = R.string.you_are_not_verified,
                    messageResId = R.string.to_play_you_need_verified,
                    positiveButtonResId = R.string.yes,
                    negativeButtonResId = R.string.no,
                    onPositive = { openAccountVerificationHelper.redirect() }
                )
            }
            else -> {
                GeneralDialogContentModel(
                    messageResId = R.string.verification_deposit_pop_up_content,
                    positiveButtonResId = R.string.dialog_ok
                )
            }
        }
    }

}
