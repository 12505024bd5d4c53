/*
 * Binds a profile header that lives in a ProfileMotionLayout. It shows or hides the balance,
 * deposit, invite and verification views by login type, and maps the user's verification state to
 * header texts and a button target. Clicks reach the owner as ProfileHeaderClickEvent values
 * through the replaceable listener lambda. updateHeader applies data only while the layout's
 * progress is 0; otherwise it stores the model, and the transition listener replays it when a
 * transition completes at 0. Verification view changes are posted to the root as HeaderStateUpdate
 * runnables, so they run after the current call returns.
 */
package com.tordedor.presentation.profile

import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.tordedor.R
import com.tordedor.domain.profile.authenticated.profile.ProfileHeaderInfo
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.presentation.profile.authenticated.NewProfileFragment
import com.tordedor.views.CheckBoxImageView
import profileheader.HeaderStateUpdate
import tech.pm.ams.vip.ui.view.IndKingsTopPlaceView
import tech.pm.ams.vip.ui.view.IndVipProgressView

/**
 * isInviteFriendButtonVisible takes effect only for the LOGINED type; every other type hides the
 * invite button.
 */
class ProfileHeader(
    private val root: ProfileMotionLayout,
    private val typeFragment: NewProfileFragment.Type,
    private val isInviteFriendButtonVisible: Boolean
) {

    /**
     * Starts as a no-op, so clicks made before the owner assigns a lambda are dropped.
     */
    var listener: (ProfileHeaderClickEvent) -> Unit = {}

    /**
     * Holds the latest update that arrived while progress was not 0; it is public, so an outside
     * write is also replayed on the next completion at 0.
     */
    var profileHeaderModel: ProfileHeaderInfo? = null
    /**
     * Stays null until updateHeader applies a model, and until then the verification button click
     * falls to the no-op branch.
     */
    private var profileUiState: ProfileUiStateEnum? = null

    init {
        root.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Replays only a pending model; a completion with nothing stored changes nothing.
                profileHeaderModel
                    ?.takeIf {
                        // updateHeader would store the model again at any other progress, so it is
                        // only called at 0.
                        root.progress == 0f
                    }
                    ?.let {
                        updateHeader(it)
                    }
                // Cleared only at 0. An update deferred during a transition that ends away from 0
                // is kept for a later one.
                if (root.progress == 0f) profileHeaderModel = null
            }
        })

        // Sets the base visibility before any update, so verification views start hidden whatever
        // the layout declares.
        initHeader()

        root.findViewById<CardView>(R.id.cvDepositButton).setSafeOnClickListener { listener(OnDepositClickEvent) }

        root.findViewById<CardView>(R.id.cvInviteFriendButton).setSafeOnClickListener {
            listener(OnInviteFriendClickEvent)
        }

        // The target depends on the last applied state rather than on the button's text, so it
        // changes together with updateHeader.
        root.findViewById<CardView>(R.id.cvVerificationButtonRoot).setSafeOnClickListener {
            when (profileUiState) {

                // Every CUPIS state that shows the button, except the client-verification and
                // phone cases, opens the ESIA flow.
                ProfileUiStateEnum.CUPIS_REGISTERED,
                ProfileUiStateEnum.CUPIS_VERIFICATION,
                ProfileUiStateEnum.CUPIS_ERRORS_IN_PROCESSED_DATA,
                ProfileUiStateEnum.CUPIS_SIMPLIFIED_IDENTIFICATION_ERROR,
                ProfileUiStateEnum.CUPIS_REGISTERED_IN_CUPIS,
                ProfileUiStateEnum.CUPIS_FULL_IDENTIFICATION_ERROR,
                ProfileUiStateEnum.CUPIS_FULL_IDENTIFICATION,
                ProfileUiStateEnum.CUPIS_SIMPLIFIED_IDENTIFICATION_BLOCKED,
                ProfileUiStateEnum.CUPIS_FULL_IDENTIFICATION_BLOCKED,
                ProfileUiStateEnum.CUPIS_REMOVED_FROM_CUPIS -> {
                    listener(OpenEsiaIdentificationEvent)
                }

                ProfileUiStateEnum.CUPIS_CLIENT_VERIFICATION -> {
                    listener(OpenCupisClientInfoEvent)
                }

                ProfileUiStateEnum.CUPIS_PHONE_NOT_CONFIRMED -> {
                    listener(OpenCupisContinueVerificationEvent)
                }

                // Neither state has documents yet, so the upload screen opens with
                // isDocumentsUploaded false.
                ProfileUiStateEnum.BY_VERIFICATION_NEW_USER,
                ProfileUiStateEnum.BY_VERIFICATION_NOT_VERIFIED_USER -> {
                    listener(OpenByDocumentsUploadEvent(isDocumentsUploaded = false))
                }

                // Documents were sent and came back, so the upload screen opens as already
                // uploaded.
                ProfileUiStateEnum.BY_VERIFICATION_DOCS_RETURNED_WITH_ERRORS -> {
                    listener(OpenByDocumentsUploadEvent(isDocumentsUploaded = true))
                }

                ProfileUiStateEnum.BY_VERIFICATION_EMAIL_NOT_CONFIRMED -> {
                    listener(OpenPersonalInfoEvent)
                }

                // Any state not listed here, including VERIFIED_USER,
                // BY_VERIFICATION_DOCS_UPLOADED and a null state, makes the click do nothing.
                ProfileUiStateEnum.VERIFICATION_NEEDED ->
                    listener(OpenKycVerificationEvent)

                else -> Unit
            }
        }

        root.findViewById<IndVipProgressView>(R.id.vipProgressView)
            .setOnInfoButtonClickListener { listener(OnVipInfoClickEvent) }

        // The event carries the checkbox's new checked value.
        root.findViewById<CheckBoxImageView>(R.id.civBalanceVisibility)
            .addOnCheckChangedListener { listener(OnBalanceVisibilityChangedEvent(it)) }
    }

    /**
     * Only LOGINED counts as logged in; any other type drops the balance block and renames the
     * title to the profile string.
     */
    fun initHeader() = with(root) {
        val isBalanceViewVisible = typeFragment == NewProfileFragment.Type.LOGINED
        findViewById<TextView>(R.id.tvUserBalance).isVisible = isBalanceViewVisible
        findViewById<CheckBoxImageView>(R.id.civBalanceVisibility).isVisible = isBalanceViewVisible
        findViewById<CardView>(R.id.cvDepositButton).isVisible = isBalanceViewVisible
        findViewById<View>(R.id.vBottomMagrin).isVisible = isBalanceViewVisible
        // Verification views stay hidden until a posted HeaderStateUpdate from updateHeader
        // decides what to show.
        findViewById<TextView>(R.id.tvVerificationHeader).isVisible = false
        findViewById<TextView>(R.id.tvVerificationSubHeader).isVisible = false
        findViewById<CardView>(R.id.cvVerificationButtonRoot).isVisible = false

        // The description is a fixed literal, not the shown name.
        findViewById<TextView>(R.id.tvUsername).contentDescription = "USERNAME"

        if (isBalanceViewVisible) {
            findViewById<TextView>(R.id.tvUsername).setTextSize(COMPLEX_UNIT_SP, 14f)
            findViewById<TextView>(R.id.tvUsername)
                .setTextColor(ContextCompat.getColor(context, R.color.textColorGrey))
            findViewById<TextView>(R.id.tvUsername)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_content_copy, 0)
            findViewById<CardView>(R.id.cvInviteFriendButton)
                .isVisible = isInviteFriendButtonVisible
            // Logged in, the motion transition stays usable, so progress can return to 0 and let
            // updates apply.
            unblockTransaction()
        } else {
            findViewById<TextView>(R.id.tvUsername).setText(R.string.profile)
            findViewById<TextView>(R.id.tvUsername).setTextSize(COMPLEX_UNIT_SP, 18f)
            findViewById<TextView>(R.id.tvUsername)
                .setTextColor(ContextCompat.getColor(context, R.color.textColorWhite))
            findViewById<TextView>(R.id.tvUsername).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            findViewById<CardView>(R.id.cvInviteFriendButton).isVisible = false
            // Without login the layout is moved to its end state at progress 1 and then blocked
            // there.
            setInterpolatedProgress(1f)
            blockTransaction()
        }

        bumble()
    }

    /**
     * Reads the layout's current progress to choose between applying the model now and storing it
     * for later.
     */
    fun updateHeader(profileHeaderInfo: ProfileHeaderInfo) {

        // todo think about it
        if (typeFragment == NewProfileFragment.Type.WITHOUT_LOGIN) return

        if (root.progress == 0f) {
            // Applying now makes any earlier stored model stale, so it is dropped.
            profileHeaderModel = null
            // A null balance leaves the balance text and toggle as they are.
            profileHeaderInfo.balance?.let {
                val hiddenBalance = root.context.getString(R.string.hidden_balance)
                root.findViewById<CheckBoxImageView>(R.id.civBalanceVisibility)
                    .isChecked = it.isBalanceVisible

                // When isBalanceVisible is false the real amount is replaced by the hidden_balance
                // string.
                root.findViewById<TextView>(R.id.tvUserBalance)
                    .text = if (it.isBalanceVisible) it.userBalance else hiddenBalance
            }
            // Stored before the views change so the verification click handler matches what is
            // being shown.
            profileUiState = profileHeaderInfo.profileUiStateEnum
            // Each state picks which of the header, sub-header and button to show; all three flags
            // default to false. For example, CUPIS_VERIFICATION shows only a "continue
            // verification" button, whose click sends OpenEsiaIdentificationEvent.
            when (profileHeaderInfo.profileUiStateEnum) {
                // All defaults, so every verification view is hidden.
                ProfileUiStateEnum.VERIFIED_USER -> applyHeaderState(this)

                ProfileUiStateEnum.BY_VERIFICATION_NEW_USER,
                ProfileUiStateEnum.BY_VERIFICATION_EMAIL_NOT_CONFIRMED -> applyHeaderState(
                    header = this,
                    isHeaderVisible = true,
                    isButtonVisible = true,
                    text = R.string.by_verification_verify_to_play,
                    buttonText = R.string.cupis_star_verification
                )

                // Shows the button with no header text.
                ProfileUiStateEnum.BY_VERIFICATION_NOT_VERIFIED_USER -> applyHeaderState(
                    header = this,
                    isButtonVisible = true,
                    buttonText = R.string.by_reverification_title
                )

                // Shows both texts with no button, matching the no-op click for this state.
                ProfileUiStateEnum.BY_VERIFICATION_DOCS_UPLOADED -> applyHeaderState(
                    header = this,
                    isHeaderVisible = true,
                    isSubHeaderVisible = true,
                    text = R.string.by_verification_docs_processing_message,
                    subText = R.string.by_verification_docs_processing_secondary_message
                )

                ProfileUiStateEnum.BY_VERIFICATION_DOCS_RETURNED_WITH_ERRORS -> applyHeaderState(
                    header = this,
                    isHeaderVisible = true,
                    isButtonVisible = true,
                    text = R.string.by_verification_message_errors_in_docs,
                    buttonText = R.string.label_continue
                )

                ProfileUiStateEnum.CUPIS_NOT_UPLOAD_1 -> applyHeaderState(
                    header = this,
                    isHeaderVisible = true,
                    text = R.string.cupis_not_upload1
                )

                ProfileUiStateEnum.CUPIS_NOT_UPLOAD_2 -> applyHeaderState(
                    header = this,
                    isHeaderVisible = true,
                    text = R.string.cupis_not_upload2
                )

                ProfileUiStateEnum.CUPIS_EMAIL_NOT_CONFIRMED -> applyHeaderState(
                    header = this,
                    isHeaderVisible = true,
                    text = R.string.cupis_confirm_email
                )

                ProfileUiStateEnum.VERIFICATION_NEEDED -> applyHeaderState(
                    header = this,
                    isButtonVisible = true,
                    buttonText = R.string.pass_verification
                )

                ProfileUiStateEnum.CUPIS_PHONE_NOT_CONFIRMED,
                ProfileUiStateEnum.CUPIS_REGISTERED -> applyHeaderState(
                    header = this,
                    isButtonVisible = true,
                    buttonText = R.string.cupis_star_verification
                )

                // These in-progress CUPIS states hide all verification views.
                ProfileUiStateEnum.CUPIS_READY_TO_PROCESS,
                ProfileUiStateEnum.CUPIS_SIMPLIFIED_IDENTIFICATION,
                ProfileUiStateEnum.CUPIS_SIMPLIFIED_IDENTIFICATION_IN_PROGRESS -> applyHeaderState(this)

                ProfileUiStateEnum.CUPIS_VERIFICATION,
                ProfileUiStateEnum.CUPIS_CLIENT_VERIFICATION,
                ProfileUiStateEnum.CUPIS_ERRORS_IN_PROCESSED_DATA,
                ProfileUiStateEnum.CUPIS_SIMPLIFIED_IDENTIFICATION_ERROR,
                ProfileUiStateEnum.CUPIS_FULL_IDENTIFICATION_ERROR,
                ProfileUiStateEnum.CUPIS_SIMPLIFIED_IDENTIFICATION_BLOCKED,
                ProfileUiStateEnum.CUPIS_FULL_IDENTIFICATION_BLOCKED,
                ProfileUiStateEnum.CUPIS_REMOVED_FROM_CUPIS -> applyHeaderState(
                    header = this,
                    isButtonVisible = true,
                    buttonText = R.string.cupis_continue_verification
                )

                ProfileUiStateEnum.CUPIS_REGISTERED_IN_CUPIS,
                ProfileUiStateEnum.CUPIS_FULL_IDENTIFICATION -> applyHeaderState(this)

                ProfileUiStateEnum.CUPIS_DEFAULT_VALUE -> applyHeaderState(
                    header = this,
                    isHeaderVisible = true,
                    text = R.string.cupis_updating_profile_status
                )
            }
            // Relayouts these two views, since the header's content can change here.
            root.findViewById<IndKingsTopPlaceView>(R.id.kingsView).requestLayout()
            root.findViewById<IndVipProgressView>(R.id.vipProgressView).requestLayout()

            root.bumble()
        } else {
            // A later call overwrites an earlier stored one, so only the last model is replayed.
            profileHeaderModel = profileHeaderInfo
        }
    }

    private companion object {
        /**
         * Each omitted flag hides its view and each omitted text stays null.
         */
        fun applyHeaderState(
            header: ProfileHeader,
            isHeaderVisible: Boolean = false,
            isSubHeaderVisible: Boolean = false,
            isButtonVisible: Boolean = false,
            isProgressHidden: Boolean = false,
            @StringRes text: Int? = null,
            @StringRes subText: Int? = null,
            @StringRes buttonText: Int? = null
        ) {
            // post queues the update on the view's message queue, so several calls run in the
            // order they were made, after this method returns.
            header.root.post(
                HeaderStateUpdate(
                    root = header.root,
                    isHeaderVisible = isHeaderVisible,
                    isSubHeaderVisible = isSubHeaderVisible,
                    isButtonVisible = isButtonVisible,
                    isProgressHidden = isProgressHidden,
                    text = text,
                    subText = subText,
                    buttonText = buttonText
                )
            )
        }
    }

}
