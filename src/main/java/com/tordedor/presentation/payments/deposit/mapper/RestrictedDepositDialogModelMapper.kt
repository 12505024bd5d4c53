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
        content = R.string.deposit_error_dialog_go_to_site_body,
        positiveText = R.string.label_full_version,
        negativeText = R.string.cancel,
        positiveAction = { globalNavigatorFactory.navigator.openFullSite() }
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
                    content = R.string.dialog_standart_server_error,
                    positiveText = R.string.dialog_ok
                )
            }
            accountInfo.isDepositDisabled == true -> {
                GeneralDialogContentModel(
                    content = R.string.deposit_disable_error,
                    positiveText = R.string.dialog_ok
                )
            }
            // The RU brand always gets this message, whatever isVerified holds.
            brandRepository.getBrand() == Brand.RU -> {
                GeneralDialogContentModel(
                    content = R.string.cupis_verification_payments_pop_up_content,
                    positiveText = R.string.dialog_ok
                )
            }
            // Only an explicit false triggers the verification prompt. A null isVerified falls
            // through to the default message.
            listOf(Brand.UA, Brand.BY).contains(brandRepository.getBrand()) && accountInfo.isVerified == false -> {
                GeneralDialogContentModel(
                    title = R.string.you_are_not_verified,
                    content = R.string.to_play_you_need_verified,
                    positiveText = R.string.yes,
                    negativeText = R.string.no,
                    positiveAction = { openAccountVerificationHelper.redirect() }
                )
            }
            else -> GeneralDialogContentModel(
                content = R.string.verification_deposit_pop_up_content,
                positiveText = R.string.dialog_ok
            )
        }
    }
}
