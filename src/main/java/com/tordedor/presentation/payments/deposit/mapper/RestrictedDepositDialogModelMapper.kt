/*
 * Builds the content for dialogs shown when a deposit cannot go ahead. getFullDepositDialog offers
 * to open the full site. map picks one model for an account by testing cases in a fixed order:
 * missing account info, deposit disabled, RU brand, then UA or BY brand with an unverified
 * account. A generic verification message is the fallback. Only the full-site and unverified
 * dialogs carry a positive action.
 */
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

    fun getFullDepositDialog() = GeneralDialogContentModel(
        titleRes = R.string.deposit,
        contentRes = R.string.deposit_error_dialog_go_to_site_body,
        positiveTextRes = R.string.label_full_version,
        negativeTextRes = R.string.cancel,
        positiveAction = { globalNavigatorFactory.navigator.openFullSite() }
    )

    fun map(accountInfo: AccountInfo?): GeneralDialogContentModel {
        return when {
            // Null account info gives a plain server-error message, with no title and only an OK
            // button.
            accountInfo == null -> {
                GeneralDialogContentModel(
                    contentRes = R.string.dialog_standart_server_error,
                    positiveTextRes = R.string.dialog_ok
                )
            }
            // Comparing to true treats a null isDepositDisabled as not disabled, so evaluation
            // moves on to the brand checks.
            accountInfo.isDepositDisabled == true -> {
                GeneralDialogContentModel(
                    contentRes = R.string.deposit_disable_error,
                    positiveTextRes = R.string.dialog_ok
                )
            }
            // This case comes before the verification check, so an RU account gets this message
            // whatever its isVerified value.
            brandRepository.getBrand() == Brand.RU -> {
                GeneralDialogContentModel(
                    contentRes = R.string.cupis_verification_payments_pop_up_content,
                    positiveTextRes = R.string.dialog_ok
                )
            }
            // Comparing to false excludes null, so a UA or BY account whose verification state is
            // null falls through to the else branch. getBrand is called again for each case that
            // is reached.
            listOf(Brand.UA, Brand.BY).contains(brandRepository.getBrand()) && accountInfo.isVerified == false -> {
                GeneralDialogContentModel(
                    titleRes = R.string.you_are_not_verified,
                    contentRes = R.string.to_play_you_need_verified,
                    positiveTextRes = R.string.yes,
                    negativeTextRes = R.string.no,
                    positiveAction = { openAccountVerificationHelper.redirect() }
                )
            }
            else -> GeneralDialogContentModel(
                contentRes = R.string.verification_deposit_pop_up_content,
                positiveTextRes = R.string.dialog_ok
            )
        }
    }
}
