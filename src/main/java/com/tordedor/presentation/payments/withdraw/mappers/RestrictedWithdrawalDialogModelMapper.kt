/*
 * Chooses the dialog shown when a withdrawal is blocked, based on the account info, a verified
 * flag and the current brand. map tests its cases in order, and the first match wins: missing
 * account info, then brand-specific rules, then a shared check on profile and contact
 * confirmation, then a plain verification notice. Several dialogs carry a positive action that
 * opens personal data, document upload or account verification through the injected helpers. The
 * brand is read from the repository again in each branch that tests it.
 */
package com.tordedor.presentation.payments.withdraw.mappers

import com.tordedor.R
import com.tordedor.common.extensions.orFalse
import com.tordedor.data.brand.BrandRepository
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.presentation.common.GeneralDialogContentModel
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.profile.OpenAccountVerificationHelper
import javax.inject.Inject
import tech.pm.apm.core.common.data.model.AccountInfo

class RestrictedWithdrawalDialogModelMapper @Inject constructor(
    private val globalNavigatorFactory: GlobalNavigatorFactory,
    private val brandRepository: BrandRepository,
    private val openAccountVerificationHelper: OpenAccountVerificationHelper,
) {

    /**
     * Fallback dialog used by several branches: it has only an OK button and no action.
     */
    private fun defaultVerificationDialog(): GeneralDialogContentModel =
        GeneralDialogContentModel(
            contentRes = R.string.payments_withdrawal_unavailable_until_verification,
            positiveTextRes = R.string.dialog_ok,
        )

    /**
     * Confirmed means the profile is completed and at least one contact is confirmed; for example,
     * a completed profile with email false and phone true counts as confirmed.
     */
    private fun isAccountConfirmed(accountInfo: AccountInfo): Boolean {
        val isEmailOrPhoneConfirmed = accountInfo.isEmailConfirmed || accountInfo.isPhoneConfirmed

        return accountInfo.isProfileCompleted && isEmailOrPhoneConfirmed
    }

    fun map(
        accountInfo: AccountInfo?,
        isUserVerified: Boolean,
    ): GeneralDialogContentModel {
        // Order decides the result. For example, a RU user who is verified but has no confirmed
        // contact gets the RU dialog and never reaches the generic mapNotConfirmedAccountDialog
        // branch.
        return when {
            accountInfo == null -> GeneralDialogContentModel(
                contentRes = R.string.dialog_standart_server_error,
                positiveTextRes = R.string.dialog_ok,
            )
            // For RU, missing either verification or account confirmation yields the same dialog.
            brandRepository.getBrand() == Brand.RU &&
                (!isUserVerified || !isAccountConfirmed(accountInfo)) -> GeneralDialogContentModel(
                contentRes = R.string.cupis_verification_payments_pop_up_content,
                positiveTextRes = R.string.dialog_ok
            )
            // BY and UA check only the verified flag. A verified user of either brand falls
            // through to the confirmation check further down.
            brandRepository.getBrand() == Brand.BY && !isUserVerified -> GeneralDialogContentModel(
                contentRes = R.string.verification_withdraw_pop_up_content,
                positiveTextRes = R.string.dialog_ok
            )
            // UA shows a yes/no dialog whose positive button runs the verification helper's
            // redirect.
            brandRepository.getBrand() == Brand.UA && !isUserVerified -> GeneralDialogContentModel(
                titleRes = R.string.you_are_not_verified,
                contentRes = R.string.to_play_you_need_verified,
                positiveTextRes = R.string.yes,
                negativeTextRes = R.string.no,
                positiveAction = {
                    openAccountVerificationHelper.redirect()
                }
            )
            // Every KZ case is settled in mapKzDialog, so later branches never apply to KZ.
            brandRepository.getBrand() == Brand.KZ -> {
                mapKzDialog(accountInfo, isUserVerified)
            }
            // Only an explicit true matches here; any other value falls through to the
            // confirmation check.
            brandRepository.getBrand() == Brand.CY && accountInfo.isWithdrawalDisabledCy == true
            -> {
                defaultVerificationDialog()
            }
            // accountInfo is known to be non-null here because the first branch already handled
            // null.
            !isAccountConfirmed(accountInfo) -> mapNotConfirmedAccountDialog(accountInfo)
            else -> defaultVerificationDialog()
        }
    }

    /**
     * Email is ignored for KZ. Traced cases: an unverified user with an incomplete profile or
     * unconfirmed phone gets case3. A complete profile with a confirmed phone gets case2 (document
     * upload) if unverified, or the default dialog if verified. A verified user with an incomplete
     * profile or unconfirmed phone falls to the final case1.
     */
    private fun mapKzDialog(accountInfo: AccountInfo, isUserVerified: Boolean): GeneralDialogContentModel =
        when {
            !isUserVerified && (!accountInfo.isProfileCompleted || !accountInfo.isPhoneConfirmed) ->
                GeneralDialogContentModel(
                    contentRes = R.string.withdrawal_error_case3,
                    positiveTextRes = R.string.yes,
                    negativeTextRes = R.string.no,
                    positiveAction = {
                        globalNavigatorFactory.navigator.openPersonalData()
                    }
                )
            // Reached only when the first branch failed, so here the user is verified or both
            // profile and phone are done.
            accountInfo.isProfileCompleted && accountInfo.isPhoneConfirmed ->
                if (!isUserVerified) {
                    GeneralDialogContentModel(
                        contentRes = R.string.withdrawal_error_case2,
                        positiveTextRes = R.string.yes,
                        negativeTextRes = R.string.no,
                        positiveAction = {
                            globalNavigatorFactory.navigator.openCoreDocUpload()
                        }
                    )
                } else {
                    defaultVerificationDialog()
                }
            else -> GeneralDialogContentModel(
                contentRes = R.string.withdrawal_error_case1,
                positiveTextRes = R.string.yes,
                negativeTextRes = R.string.no,
                positiveAction = {
                    globalNavigatorFactory.navigator.openPersonalData()
                }
            )
        }

    /**
     * Handles three combinations of unmet conditions, and every action opens personal data.
     * Nothing done asks to fill data and confirm the phone. A completed profile with no confirmed
     * contact asks to confirm phone or email. A missing profile with some confirmed contact asks
     * only to fill data. Any other combination gets the default dialog.
     */
    fun mapNotConfirmedAccountDialog(
        accountInfo: AccountInfo
    ) = when {
        !accountInfo.isProfileCompleted
                && !accountInfo.isPhoneConfirmed
                && !accountInfo.isEmailConfirmed.orFalse() -> {
            GeneralDialogContentModel(
                titleRes = R.string.to_withdraw_funds_you_need,
                contentRes = R.string.fill_out_missing_personal_data_and_confirm_phone,
                positiveTextRes = R.string.fill_out_data,
                positiveAction = {
                    globalNavigatorFactory.navigator.openPersonalData()
                }
            )
        }
        accountInfo.isProfileCompleted
                && !accountInfo.isPhoneConfirmed
                && !accountInfo.isEmailConfirmed.orFalse() -> {
            GeneralDialogContentModel(
                titleRes = R.string.to_withdraw_funds_you_need,
                contentRes = R.string.confirm_phone_or_email,
                positiveTextRes = R.string.button_confirm,
                positiveAction = {
                    globalNavigatorFactory.navigator.openPersonalData()
                }
            )
        }
        !accountInfo.isProfileCompleted
                && (accountInfo.isPhoneConfirmed || accountInfo.isEmailConfirmed.orFalse()) -> {
            GeneralDialogContentModel(
                titleRes = R.string.to_withdraw_funds_you_need,
                contentRes = R.string.fill_out_missing_personal_data,
                positiveTextRes = R.string.fill_out_data,
                positiveAction = {
                    globalNavigatorFactory.navigator.openPersonalData()
                }
            )
        }
        else -> defaultVerificationDialog()
    }
}
