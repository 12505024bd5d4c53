/*
 * Turns each profile-menu item from the domain model into the UI model that the profile list
 * renders. A single map function checks the item's concrete type and copies only the fields that
 * UI shape needs. Plain rows take text, dot flag and tap event, and two-text rows take title, text
 * and tap event. Switch rows take title, checked state and tap event, and bold rows take text and
 * tap event. The mapper holds no fields, so one instance can serve any number of calls in any
 * order.
 */
package com.tordedor.domain.profile.authenticated.profile

import com.tordedor.presentation.profile.adapter.Profile2StepVerificationModel
import com.tordedor.presentation.profile.adapter.Profile2TextUiModel
import com.tordedor.presentation.profile.adapter.ProfileAccountVerificationModel
import com.tordedor.presentation.profile.adapter.ProfileAvatarTordedorModel
import com.tordedor.presentation.profile.adapter.ProfileBetaTesterModel
import com.tordedor.presentation.profile.adapter.ProfileBiometricModel
import com.tordedor.presentation.profile.adapter.ProfileBoldTextUiModel
import com.tordedor.presentation.profile.adapter.ProfileCashOutModel
import com.tordedor.presentation.profile.adapter.ProfileCashOutPolicyUiModel
import com.tordedor.presentation.profile.adapter.ProfileChangePasswordModel
import com.tordedor.presentation.profile.adapter.ProfileCheckLimitsModel
import com.tordedor.presentation.profile.adapter.ProfileContentPage
import com.tordedor.presentation.profile.adapter.ProfileContentPageModel
import com.tordedor.presentation.profile.adapter.ProfileDividerModel
import com.tordedor.presentation.profile.adapter.ProfileDividerUiModel
import com.tordedor.presentation.profile.adapter.ProfileGapModel
import com.tordedor.presentation.profile.adapter.ProfileGapModelUiModel
import com.tordedor.presentation.profile.adapter.ProfileHeaderModel
import com.tordedor.presentation.profile.adapter.ProfileHeaderUiModel
import com.tordedor.presentation.profile.adapter.ProfileImageUiModel
import com.tordedor.presentation.profile.adapter.ProfileItemModel
import com.tordedor.presentation.profile.adapter.ProfileItemUIModel
import com.tordedor.presentation.profile.adapter.ProfileLanguageModel
import com.tordedor.presentation.profile.adapter.ProfileLastLoginModel
import com.tordedor.presentation.profile.adapter.ProfileLicenseModel
import com.tordedor.presentation.profile.adapter.ProfileLicenseUiModel
import com.tordedor.presentation.profile.adapter.ProfileLiveCasinoBetHistoryModel
import com.tordedor.presentation.profile.adapter.ProfileLoginModel
import com.tordedor.presentation.profile.adapter.ProfileLogoutModel
import com.tordedor.presentation.profile.adapter.ProfileLoyaltyProgramBanner
import com.tordedor.presentation.profile.adapter.ProfileLoyaltyProgramBannerUiModel
import com.tordedor.presentation.profile.adapter.ProfileMyBetsModel
import com.tordedor.presentation.profile.adapter.ProfileOddsFormatModel
import com.tordedor.presentation.profile.adapter.ProfileOddsFormatUiModel
import com.tordedor.presentation.profile.adapter.ProfileOddsModel
import com.tordedor.presentation.profile.adapter.ProfileOddsPolicyUiModel
import com.tordedor.presentation.profile.adapter.ProfilePaymentHistoryModel
import com.tordedor.presentation.profile.adapter.ProfilePersonalDataModel
import com.tordedor.presentation.profile.adapter.ProfilePromoModel
import com.tordedor.presentation.profile.adapter.ProfileResultsModel
import com.tordedor.presentation.profile.adapter.ProfileSelfExclusion
import com.tordedor.presentation.profile.adapter.ProfileSignUpModel
import com.tordedor.presentation.profile.adapter.ProfileSimpleUiModel
import com.tordedor.presentation.profile.adapter.ProfileSupportContactsModel
import com.tordedor.presentation.profile.adapter.ProfileTesterFeedbackModel
import com.tordedor.presentation.profile.adapter.ProfileTextSwitcherUiModel
import com.tordedor.presentation.profile.adapter.ProfileWithdrawModel

import javax.inject.Inject

class ProfileMenuMapper @Inject constructor() {
    /**
     * The when is an expression with no else branch, so the compiler accepts it only if every
     * subtype of ProfileItemModel has a branch. Adding a new item type therefore fails to compile
     * until a branch is added here. Branches are tested top to bottom and the first matching
     * is-check wins, so a subtype placed below its own supertype would never be reached.
     */
    fun map(model: ProfileItemModel): ProfileItemUIModel = when (model) {
        is ProfileWithdrawModel -> with(model) {
            // with(model) makes text, isDotVisible and tapEvent resolve against the item, and
            // these are passed by position. Every branch that builds ProfileSimpleUiModel copies
            // the same three fields in this same order, so a change to that constructor must be
            // made in each of them.
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfilePaymentHistoryModel -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfilePersonalDataModel -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfileAccountVerificationModel -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfileChangePasswordModel -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfilePromoModel -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfileMyBetsModel -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfileTesterFeedbackModel -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfileSelfExclusion -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfileLastLoginModel -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfileCheckLimitsModel -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfileLiveCasinoBetHistoryModel -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfileContentPage -> with(model) {
            // Both content-page types produce the same plain row, so the result carries nothing
            // that tells them apart beyond the copied fields.
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfileContentPageModel -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfileLoyaltyProgramBanner -> ProfileLoyaltyProgramBannerUiModel

        is ProfileAvatarTordedorModel -> with(model) {
            // The avatar is the only item whose drawableRes is passed on, here to an image row.
            // The loyalty banner above is returned without being constructed, and so are the
            // divider, gap, odds-format and the two policy branches below. None of them take any
            // data from the item. License and header keep only their text.
            ProfileImageUiModel(
                drawableRes,
                text,
                tapEvent
            )
        }
        is ProfileDividerModel -> ProfileDividerUiModel

        is ProfileGapModel -> ProfileGapModelUiModel

        is ProfileLicenseModel -> ProfileLicenseUiModel(model.text)

        is ProfileHeaderModel -> ProfileHeaderUiModel(model.text)

        is ProfileOddsFormatModel -> ProfileOddsFormatUiModel

        is ProfileLanguageModel -> with(model) {
            // The language item keeps title and text as separate values, so the two-text row gets
            // both strings unchanged along with the tap event.
            Profile2TextUiModel(
                title,
                text,
                tapEvent
            )
        }

        is ProfileCashOutModel -> ProfileCashOutPolicyUiModel

        is ProfileOddsModel -> ProfileOddsPolicyUiModel

        is Profile2StepVerificationModel -> with(model) {
            // Two-step verification reuses the two-text row with exactly the same fields as the
            // language item.
            Profile2TextUiModel(
                title,
                text,
                tapEvent
            )
        }

        is ProfileBiometricModel -> with(model) {
            // The biometric item's isChecked becomes the switch state, and its tapEvent is
            // forwarded unchanged.
            ProfileTextSwitcherUiModel(
                title,
                isChecked,
                tapEvent
            )
        }

        is ProfileBetaTesterModel -> with(model) {
            // The beta-tester item maps to the same switch row, using the same title, isChecked
            // and tapEvent fields.
            ProfileTextSwitcherUiModel(
                title,
                isChecked,
                tapEvent
            )
        }

        is ProfileLoginModel -> with(model) {
            // Login, logout and sign-up all become bold rows built from text and tapEvent only,
            // and no dot flag is passed.
            ProfileBoldTextUiModel(
                text,
                tapEvent
            )
        }

        is ProfileLogoutModel -> with(model) {
            ProfileBoldTextUiModel(
                text,
                tapEvent
            )
        }

        is ProfileSignUpModel -> with(model) {
            ProfileBoldTextUiModel(
                text,
                tapEvent
            )
        }

        is ProfileSupportContactsModel -> with(model) {
            // Support contacts and results come after the other branches but map to the same plain
            // row as the earlier ones.
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }

        is ProfileResultsModel -> with(model) {
            ProfileSimpleUiModel(
                text,
                isDotVisible,
                tapEvent
            )
        }
    }
}
