/*
 * Binds the plain text row of the profile list, the holder with the most tap-event cases. bind
 * fills tvItemName and shows or hides the red dot. It then sends a tap on the whole row to the
 * constructor's callback and picks an accessibility description for tvItemName from the runtime
 * type of the tap event. The descriptions come from the companion's string constants, so other
 * code can refer to the same values by name. LAYOUT_ID names the layout whose views the synthetic
 * lookups read.
 */
package com.tordedor.presentation.profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import kotlinx.android.synthetic.main.profile_item.view.*
import tech.pm.ams.contentpage.domain.provider.entity.ContentPageListItemClickEvent

internal class ProfileItemViewHolder(
    itemView: View,
    private val tapCallback: (ProfileItemTapEvent) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each check below sets tvItemName's description from a companion constant. Tap events with no
     * matching check leave the description cleared.
     */
    fun bind(item: ProfileSimpleUiModel) {
        // with(itemView) makes tvItemName, ivRedDot and setOnClickListener resolve against this
        // holder's row view.
        with(itemView) {
            tvItemName.text = item.text
            // This is cleared first because a recycled holder keeps the description from its
            // previous bind, and the checks below only ever set it. For example, a row bound with
            // LoginTapEvent and then rebound with an event that matches no check would otherwise
            // still read LOGIN.
            tvItemName.contentDescription = null
            // GONE rather than INVISIBLE, so a hidden dot takes no space in the row's layout.
            ivRedDot.visibility = if (item.isDotVisible) View.VISIBLE else View.GONE
            // Each bind replaces the listener, so a tap sends the event of the model bound last,
            // not the event from when the holder was created.
            setOnClickListener { tapCallback(item.tapEvent) }

            // The checks are separate ifs rather than a when, so every one of them runs. For an
            // event that matches one check, such as MyBetsTapEvent, the description ends as
            // MY_BETS.
            if (item.tapEvent is MyBetsTapEvent) {
                tvItemName.contentDescription = MY_BETS_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is LanguageTapEvent) {
                tvItemName.contentDescription = LANGUAGE_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is TwoStepVerificationTapEvent) {
                tvItemName.contentDescription = TWO_STEP_VERIFICATION_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is BiometricTapEvent) {
                tvItemName.contentDescription = BIOMETRIC_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is LoginTapEvent) {
                tvItemName.contentDescription = LOGIN_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is LogoutTapEvent) {
                tvItemName.contentDescription = LOGOUT_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is SignUpTapEvent) {
                tvItemName.contentDescription = SIGN_UP_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is BetaTesterTapEvent) {
                tvItemName.contentDescription = BETA_TESTER_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is BetaTesterFeedbackTapEvent) {
                tvItemName.contentDescription = BETA_TESTER_FEEDBACK_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is CheckLimitsTapEvent) {
                tvItemName.contentDescription = CHECK_LIMITS_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is LiveCasinoBetHistoryTapEvent) {
                tvItemName.contentDescription = LIVE_CASINO_BET_HISTORY_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is LastLoginTapEvent) {
                tvItemName.contentDescription = LAST_LOGIN_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is LicenseTapEvent) {
                tvItemName.contentDescription = LICENSE_BUTTON_CONTENT_DESCRIPTION
            }
            // The tapped and showed loyalty banner events share one description, LOYALTY_PROGRAM,
            // so the description alone cannot tell the two apart.
            if (item.tapEvent is LoyaltyProgramBannerTapped) {
                tvItemName.contentDescription = LOYALTY_PROGRAM_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is LoyaltyProgramBannerShowed) {
                tvItemName.contentDescription = LOYALTY_PROGRAM_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is SelfExclusionTapEvent) {
                tvItemName.contentDescription = SELF_EXCLUSION_BUTTON_CONTENT_DESCRIPTION
            }

            if (item.tapEvent is ResultsPageTapEvent) {
                tvItemName.contentDescription = RESULTS_BUTTON_CONTENT_DESCRIPTION
            }

            if (item.tapEvent is PromoTapEvent) {
                tvItemName.contentDescription = PERSONAL_PROMO_BUTTON_CONTENT_DESCRIPTION
            }

            if (item.tapEvent is WithdrawTapEvent) {
                tvItemName.contentDescription = WITHDRAW_BUTTON_CONTENT_DESCRIPTION
            }
            if (item.tapEvent is PaymentHistoryTapEvent) {
                tvItemName.contentDescription = PAYMENT_HISTORY_BUTTON_CONTENT_DESCRIPTION
            }

            if (item.tapEvent is PersonalDataTapEvent) {
                tvItemName.contentDescription = PERSONAL_DATA_BUTTON_CONTENT_DESCRIPTION
            }

            if (item.tapEvent is AccountVerificationTapEvent) {
                tvItemName.contentDescription = ACCOUNT_VERIFICATION_BUTTON_CONTENT_DESCRIPTION
            }

            if (item.tapEvent is ChangePasswordTapEvent) {
                tvItemName.contentDescription = CHANGE_PASSWORD_BUTTON_CONTENT_DESCRIPTION
            }

            if (item.tapEvent is SupportContactsTapEvent) {
                tvItemName.contentDescription = SUPPORT_CONTACTS_BUTTON_CONTENT_DESCRIPTION
            }

            (item.tapEvent as? ContentPageTapEvent)?.event?.let {
                // The description is set only by a ContentPageTapEvent whose event is non-null and
                // of type OpenContentPage, and it becomes the string form of contentPageUrl. Any
                // other content-page event leaves the null set by the reset above.
                if (it is ContentPageListItemClickEvent.OpenContentPage) {
                    tvItemName.contentDescription = it.contentPageUrl.toString()
                }
            }
        }
    }

    /**
     * LAYOUT_ID names the layout for this holder. The description constants are compile-time
     * strings. Most are public, while PERSONAL_DATA, CHANGE_PASSWORD and SUPPORT_CONTACTS are
     * internal and so visible only within this module.
     */
    companion object {
        internal const val LAYOUT_ID = R.layout.profile_item
        /**
         * Each value below is its constant's name with _BUTTON_CONTENT_DESCRIPTION removed, for
         * example MY_BETS. Changing a value changes what tvItemName reports for that event.
         */
        const val MY_BETS_BUTTON_CONTENT_DESCRIPTION = "MY_BETS"
        const val LANGUAGE_BUTTON_CONTENT_DESCRIPTION = "LANGUAGE"
        const val TWO_STEP_VERIFICATION_BUTTON_CONTENT_DESCRIPTION =
            "TWO_STEP_VERIFICATION"
        const val BIOMETRIC_BUTTON_CONTENT_DESCRIPTION = "BIOMETRIC"
        const val LOGIN_BUTTON_CONTENT_DESCRIPTION = "LOGIN"
        const val LOGOUT_BUTTON_CONTENT_DESCRIPTION = "LOGOUT"
        const val SIGN_UP_BUTTON_CONTENT_DESCRIPTION = "SIGN_UP"
        const val BETA_TESTER_BUTTON_CONTENT_DESCRIPTION = "BETA_TESTER"
        const val BETA_TESTER_FEEDBACK_BUTTON_CONTENT_DESCRIPTION = "BETA_TESTER_FEEDBACK"
        const val CHECK_LIMITS_BUTTON_CONTENT_DESCRIPTION = "CHECK_LIMITS"
        const val LIVE_CASINO_BET_HISTORY_BUTTON_CONTENT_DESCRIPTION =
            "LIVE_CASINO_BET_HISTORY"
        const val LAST_LOGIN_BUTTON_CONTENT_DESCRIPTION = "LAST_LOGIN"
        const val LICENSE_BUTTON_CONTENT_DESCRIPTION = "LICENSE"
        const val LOYALTY_PROGRAM_BUTTON_CONTENT_DESCRIPTION = "LOYALTY_PROGRAM"
        const val SELF_EXCLUSION_BUTTON_CONTENT_DESCRIPTION = "SELF_EXCLUSION"
        const val RESULTS_BUTTON_CONTENT_DESCRIPTION = "RESULTS"
        const val PERSONAL_PROMO_BUTTON_CONTENT_DESCRIPTION = "PERSONAL_PROMO"
        const val WITHDRAW_BUTTON_CONTENT_DESCRIPTION = "WITHDRAW"
        const val PAYMENT_HISTORY_BUTTON_CONTENT_DESCRIPTION = "PAYMENT_HISTORY"
        internal const val PERSONAL_DATA_BUTTON_CONTENT_DESCRIPTION = "PERSONAL_DATA"
        const val ACCOUNT_VERIFICATION_BUTTON_CONTENT_DESCRIPTION = "ACCOUNT_VERIFICATION"
        internal const val CHANGE_PASSWORD_BUTTON_CONTENT_DESCRIPTION = "CHANGE_PASSWORD"
        internal const val SUPPORT_CONTACTS_BUTTON_CONTENT_DESCRIPTION = "SUPPORT_CONTACTS"
    }
}
