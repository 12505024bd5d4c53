package com.tordedor.presentation.payments.deposit.mapper

import com.tordedor.R
import com.tordedor.data.brand.BrandRepository
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.presentation.common.GeneralDialogContentModel
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.profile.OpenAccountVerificationHelper
import javax.inject.Inject
import tech.pm.apm.core.common.data.model.AccountInfo

class RestrictedDepositDialogModelMapper @Inject constructor(
    private val globalNavigatorFactory: GlobalNavigatorFactory,
    private val brandRepository: BrandRepository,
    private val openAccountVerificationHelper: OpenAccountVerificationHelper
) {

    /**
     * The positive button opens the full site. Cancel only closes the dialog.
     */
    fun getFullDepositDialog() = GeneralDialogContentModel(
        title = R.string.deposit,
        description = R.string.deposit_error_dialog_go_to_site_body,
        possitiveButtonText = R.string.label_full_version,
        negativeButtonText = R.string.cancel,
        onPositiveClick = { globalNavigatorFactory.navigator.openFullSite() }
    )

    /**
     * Branches are checked in order and the first match wins. A missing account shows a generic
     * server error before any brand rule, and a disabled deposit outranks brand and verification
     * checks.
     */
    fun map(accountInfo: AccountInfo?): GeneralDialogContentModel {
        return when {
            accountInfo == null -> {
                GeneralDialogContentModel(
                    description = R.string.dialog_standart_server_error,
                    possitiveButtonText = R.string.dialog_ok
                )
            }
            accountInfo.isDepositDisabled == true -> {
                GeneralDialogContentModel(
                    description = R.string.deposit_disable_error,
                    possitiveButtonText = R.string.dialog_ok
                )
            }
            // The RU brand always gets this message, whatever isVerified holds.
            brandRepository.getBrand() == Brand.RU -> {
                GeneralDialogContentModel(
                    description = R.string.cupis_verification_payments_pop_up_content,
                    possitiveButtonText = R.string.dialog_ok
                )
            }
            // Only an explicit false triggers the verification prompt. A null isVerified falls
            // through to the default message.
            listOf(Brand.UA, Brand.BY).contains(brandRepository.getBrand()) && accountInfo.isVerified == false -> {
                GeneralDialogContentModel(
                    title = R.string.you_are_not_verified,
                    description = R.string.to_play_you_need_verified,
                    possitiveButtonText = R.string.yes,
                    negativeButtonText = R.string.no,
                    onPositiveClick = { openAccountVerificationHelper.redirect() }
                )
            }
            else -> GeneralDialogContentModel(
                description = R.string.verification_deposit_pop_up_content,
                possitiveButtonText = R.string.dialog_ok
            )
        }
    }
}
