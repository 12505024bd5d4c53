/*
 * Implements the profile screen as the view side of NewProfilePresenter. The fragment builds the
 * header and the menu list and turns each tap into a presenter call, a navigator jump, an activity
 * start or a dialog; the presenter pushes results back through the NewProfileView methods below.
 * Setup order matters: injection happens in onCreate. Then onViewCreated reads the profile type
 * from the arguments and hands it to the presenter before the header is built, and creates the
 * adapter before attachView. The view is detached in onDestroyView. Handles to the progress
 * dialog, the password dialog and the onboarding tip are kept in fields so later calls can reuse
 * or dismiss them.
 */
package com.tordedor.presentation.profile.authenticated

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R
import com.tordedor.common.extensions.openCustomTabWebView
import com.tordedor.common.extensions.openInBrowser
import com.tordedor.common.extensions.setDialogStyle
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.data.brand.BrandRepository
import com.tordedor.domain.profile.authenticated.profile.ProfileHeaderInfo
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.developermenu.DeveloperMenuActivity
import com.tordedor.presentation.history.casino.CasinoBetsHistoryActivity
import com.tordedor.presentation.history.payments.PaymentHistoryActivity
import com.tordedor.presentation.history.payments.enums.TransactionKind
import com.tordedor.pmcommon.ui.onboarding.OnboardingTip
import com.tordedor.presentation.onboarding.buildStandardOnboardingTip
import com.tordedor.presentation.profile.ProfileHeader
import com.tordedor.presentation.profile.ProfileMotionLayout
import com.tordedor.presentation.profile.OnBalanceVisibilityChangedEvent
import com.tordedor.presentation.profile.OnBonusHistoryInfoClickEvent
import com.tordedor.presentation.profile.OnDepositClickEvent
import com.tordedor.presentation.profile.OnInviteFriendClickEvent
import com.tordedor.presentation.profile.OnVipInfoClickEvent
import com.tordedor.presentation.profile.OpenByDocumentsUploadEvent
import com.tordedor.presentation.profile.OpenCupisClientInfoEvent
import com.tordedor.presentation.profile.OpenCupisContinueVerificationEvent
import com.tordedor.presentation.profile.OpenEsiaIdentificationEvent
import com.tordedor.presentation.profile.OpenKycVerificationEvent
import com.tordedor.presentation.profile.OpenPersonalInfoEvent
import com.tordedor.presentation.profile.adapter.AccountVerificationTapEvent
import com.tordedor.presentation.profile.adapter.AvatarTordedorTapEvent
import com.tordedor.presentation.profile.adapter.BetaTesterFeedbackTapEvent
import com.tordedor.presentation.profile.adapter.BetaTesterTapEvent
import com.tordedor.presentation.profile.adapter.BiometricTapEvent
import com.tordedor.presentation.profile.adapter.ChangePasswordTapEvent
import com.tordedor.presentation.profile.adapter.CheckLimitsTapEvent
import com.tordedor.presentation.profile.adapter.ContentPageTapEvent
import com.tordedor.presentation.profile.adapter.LanguageTapEvent
import com.tordedor.presentation.profile.adapter.LastLoginTapEvent
import com.tordedor.presentation.profile.adapter.LicenseTapEvent
import com.tordedor.presentation.profile.adapter.LiveCasinoBetHistoryTapEvent
import com.tordedor.presentation.profile.adapter.LoginTapEvent
import com.tordedor.presentation.profile.adapter.LogoutTapEvent
import com.tordedor.presentation.profile.adapter.LoyaltyProgramBannerShowed
import com.tordedor.presentation.profile.adapter.LoyaltyProgramBannerTapped
import com.tordedor.presentation.profile.adapter.MyBetsTapEvent
import com.tordedor.presentation.profile.adapter.PaymentHistoryTapEvent
import com.tordedor.presentation.profile.adapter.PersonalDataTapEvent
import com.tordedor.presentation.profile.adapter.ProfileAdapter
import com.tordedor.presentation.profile.adapter.ProfileItemUIModel
import com.tordedor.presentation.profile.adapter.PromoTapEvent
import com.tordedor.presentation.profile.adapter.ResultsPageTapEvent
import com.tordedor.presentation.profile.adapter.SelfExclusionTapEvent
import com.tordedor.presentation.profile.adapter.SignUpTapEvent
import com.tordedor.presentation.profile.adapter.SupportContactsTapEvent
import com.tordedor.presentation.profile.adapter.TwoStepVerificationTapEvent
import com.tordedor.presentation.profile.adapter.WithdrawTapEvent
import com.tordedor.presentation.profile.authenticated.model.LanguagesUiModel
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.profile.uimodels.BalanceTipUiModel
import com.tordedor.presentation.profile.uimodels.TextBalanceTipUiModel
import com.tordedor.presentation.support.SupportActivity
import com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo.CupisClientInfoActivity
import com.tordedor.utils.ExtraApplicationsOpenHelper
import com.tordedor.utils.network.ConnectionUtils
import kotlinx.android.parcel.Parcelize
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.common.ui.SportComponent
import tech.pm.ams.contentpage.domain.provider.entity.ContentPageListItemClickEvent
import listeners.DialogCancelListener
import listeners.DialogClickListener
import listeners.PositiveClickCallback
import listeners.UsernameLongClickListener
import refresh.TopRefreshListener
import callbacks.LanguageSelectionCallback
import javax.inject.Inject

/**
 * Must be created through newInstance so its arguments carry a Type; otherwise it falls back to
 * the logged-out variant.
 */
class NewProfileFragment : NewBaseFragment(R.layout.fragment_new_profile), NewProfileView {


    /**
     * Injected by applicationComponent.inject in onCreate; reading this lateinit property before
     * that call throws.
     */
    @Inject
    lateinit var presenter: NewProfilePresenter

    @Inject
    lateinit var extraApplicationsOpenHelper: ExtraApplicationsOpenHelper

    @Inject
    lateinit var brandRepository: BrandRepository

    /**
     * Created in onViewCreated, so a showProfileMenu call before the view exists would hit the
     * uninitialized lateinit.
     */
    private lateinit var profileAdapter: ProfileAdapter

    /**
     * Kept so showProgress can tell whether a loading dialog is already up and hideProgress can
     * close it; null until the first showProgress.
     */
    private var progressDialog: MaterialDialog? = null
    /**
     * Replaced on every showCheckPasswordDialog call and dismissed when the check succeeds or
     * fails.
     */
    private var checkPasswordDialog: MaterialDialog? = null
    /**
     * Built lazily by the first text tip and reused afterwards; dismissed whenever the fragment
     * pauses.
     */
    private var onboardingTip: OnboardingTip? = null

    /**
     * Created in onViewCreated; updateHeader and showLogoutMode rely on it existing.
     */
    private lateinit var profileHeader: ProfileHeader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super and before anything reads presenter, which onViewCreated needs.
        applicationComponent.inject(this)
        SportComponent.viewComponents.changeOddsFormatComponent.initComponent(this)
        // Inside run the receiver is viewComponents, so the fragment has to be named explicitly as
        // this@NewProfileFragment.
        BetsComponent.viewComponents.run {
            oddPolicyComponent.initComponent(this@NewProfileFragment)
            cashOutPolicyComponent.initComponent(this@NewProfileFragment)
        }

    }

    override fun showOnboardingTip(uiModel: BalanceTipUiModel) {
        // Only text tips are shown; any other BalanceTipUiModel returns here without telling the
        // presenter that a tip was shown.
        val textBalanceTip = uiModel as? TextBalanceTipUiModel ?: return
        // The tip is built once and reused, so its text comes from the first model passed in; it
        // is tied to viewLifecycleOwner.
        if (onboardingTip == null) {

            onboardingTip = buildStandardOnboardingTip(
                requireContext(),
                viewLifecycleOwner,
                textBalanceTip.text,
                arrowOrientation = OnboardingTip.ArrowOrientation.TOP,
                arrowPosition = 0.33f
            )
        }

        // requireView means this must only run while the view exists; the tip is anchored under
        // the expand-balance icon.
        onboardingTip?.showAlignBottom(requireView().findViewById(R.id.ivExpandBalance))
        // Reported after every display, including when an existing tip is reused.
        presenter.handleOnboardingTipShown()
    }

    override fun hideOnboardingTip() {
        // Does nothing if no tip has been built yet.
        onboardingTip?.dismiss()
    }

    override fun onDestroyView() {
        // The presenter is detached before the base class tears the view down; this pairs with
        // attachView in onViewCreated.
        presenter.detachView(false)
        super.onDestroyView()
    }

    override fun onFragmentPaused() {
        super.onFragmentPaused()
        // Leaving the screen frees rotation again and hides the tip; showOnboardingTip can show it
        // again later.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        hideOnboardingTip()
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        // While this screen is in front, it is locked to portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not just the first, so coming back from another screen also
        // notifies the presenter.
        presenter.onScreenOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no stored value, for example a fragment made by the bare
        // constructor, the type defaults to WITHOUT_LOGIN.
        val profileType =
            arguments?.getParcelable<Type>(PROFILE_FRAGMENT_TYPE)
                ?: Type.WITHOUT_LOGIN
        // Set before the header is built and before attachView, so the presenter already knows
        // which variant it serves.
        presenter.profileType = profileType
        val motionLayout: ProfileMotionLayout = requireView().findViewById(R.id.motionLayout)

        // Needs the injected presenter, because it asks whether the invite-friend button is
        // available at build time.
        profileHeader =
            ProfileHeader(motionLayout, profileType, presenter.isInviteFriendButtonAvailable())
        profileHeader.initHeader()
        // For personal data and Cupis continuation, connectivity is checked first and the
        // no-internet dialog is shown when offline; OpenEsiaIdentificationEvent calls the same
        // Cupis check without that test.
        profileHeader.listener = { profileEvent ->
            when (profileEvent) {
                is OpenPersonalInfoEvent -> if (ConnectionUtils.isInternetAvailable())
                    globalNavigatorFactory.navigator.openPersonalData()
                else
                    showNoInternetDialog()
                is OpenCupisContinueVerificationEvent -> if (ConnectionUtils.isInternetAvailable())
                    presenter.checkCupisVerification()
                else
                    showNoInternetDialog()
                is OpenCupisClientInfoEvent -> CupisClientInfoActivity.start(
                    requireActivity()
                )
                is OpenEsiaIdentificationEvent -> presenter.checkCupisVerification()

                is OnVipInfoClickEvent -> globalNavigatorFactory.navigator.openVipInfoScreen()

                is OnDepositClickEvent -> presenter.onDeposit()

                is OnBalanceVisibilityChangedEvent ->
                    presenter.updateBalance(profileEvent.isChecked)

                is OnInviteFriendClickEvent ->
                    presenter.inviteFriend()
                is OpenByDocumentsUploadEvent ->
                    globalNavigatorFactory.navigator.openCoreDocUpload()


                is OnBonusHistoryInfoClickEvent ->
                    globalNavigatorFactory.navigator.openStrapiContentPage("/vip-bonus-history-info")
                is OpenKycVerificationEvent ->
                    presenter.onAccountVerificationCLick()
            }
        }

        requireView().findViewById<View>(R.id.kingsView).setSafeOnClickListener {
            globalNavigatorFactory.navigator.openKingsTop()
        }

        // Long presses are handled by UsernameLongClickListener, which receives this fragment.
        requireView()
            .findViewById<TextView>(R.id.tvUsername)
            .setOnLongClickListener(UsernameLongClickListener(this@NewProfileFragment))

        // Object events are matched by equality; ContentPageTapEvent is matched by type because it
        // carries a nested event.
        profileAdapter = ProfileAdapter {
            when (it) {
                LoginTapEvent -> {
                    presenter.logSignInFromProfile()
                    // mode 1 opens sign in
                    LoginActivity.start(requireContext(), 1)
                }
                SignUpTapEvent -> {
                    presenter.logSignUpFromProfile()
                    // mode 2 opens sign up
                    LoginActivity.start(requireContext(), 2)
                }
                BetaTesterTapEvent -> {
                    // Becoming a beta tester sets the flag, logs it and reloads the menu, whose
                    // new list arrives later through showProfileMenu; the info dialog has only an
                    // acknowledge button. Leaving goes through a confirmation dialog instead,
                    // whose buttons and cancel are passed to listeners that hold this fragment.
                    if (!presenter.isUserBetaTester()) {
                        presenter.setBetaTester(true)
                        presenter.logBecomeBetaTester()
                        presenter.getProfileMenu()
                        MaterialDialog.Builder(requireContext())
                            .setDialogStyle()
                            .title(R.string.beta_tester_header)
                            .content(R.string.beta_tester_description)
                            .positiveText(R.string.beta_tester_argee_button)
                            .show()
                    } else {
                        MaterialDialog.Builder(requireContext())
                            .setDialogStyle()
                            .title(R.string.beta_tester_dismiss_header)
                            .content(R.string.beta_tester_dismiss_description)
                            .positiveText(R.string.beta_tester_dismiss_argee_button)
                            .negativeText(R.string.beta_tester_dismiss_disargee_button)
                            .onPositive(DialogClickListener(this, 1))
                            .onNegative(DialogClickListener(this, 2))
                            .cancelListener(DialogCancelListener(this, 0))
                            .show()
                    }
                }
                // The feedback intent is built by the presenter and launched as it is.
                BetaTesterFeedbackTapEvent -> startActivity(presenter.getEmailFeedbackIntent())
                PromoTapEvent -> presenter.handlePromoEvent()
                WithdrawTapEvent -> presenter.onWithdraw()
                CheckLimitsTapEvent -> presenter.onCheckLimitsClick()
                // The history screen opens with TransactionKind.DEPOSIT as the initial kind.
                PaymentHistoryTapEvent -> PaymentHistoryActivity.startActivity(
                    context,
                    TransactionKind.DEPOSIT
                )
                LiveCasinoBetHistoryTapEvent -> CasinoBetsHistoryActivity.start(requireContext())
                // Same connectivity guard as the header's personal-info event.
                PersonalDataTapEvent -> if (ConnectionUtils.isInternetAvailable())
                    globalNavigatorFactory.navigator.openPersonalData()
                else
                    showNoInternetDialog()
                AccountVerificationTapEvent -> presenter.onAccountVerificationCLick()
                LanguageTapEvent -> presenter.onLanguageClick()
                TwoStepVerificationTapEvent -> globalNavigatorFactory.navigator.openTwoFaVerification()
                ChangePasswordTapEvent -> presenter.onChangePasswordClick()
                BiometricTapEvent -> presenter.onFingerprintCheckChanged()
                LastLoginTapEvent -> presenter.onLastLoginClick()
                SupportContactsTapEvent -> SupportActivity.start(activity!!)
                is ContentPageTapEvent -> {
                    // Browser links open outside the app. Content pages open in the app for any
                    // path, and the two responsible-gambling paths log an analytics event first.
                    // Other event kinds are ignored.
                    when (val event = it.event) {
                        is ContentPageListItemClickEvent.OpenInBrowser -> {
                            event.uri.openInBrowser(requireContext())
                        }
                        is ContentPageListItemClickEvent.OpenContentPage -> {
                            when (event.contentPageUrl) {
                                "/responsible-gambling" -> presenter.logResponsibleGamingPrinciples()
                                "/self_exclusion" -> presenter.logResponsibleGamingSelfExclusion()
                            }
                            globalNavigatorFactory.navigator
                                .openStrapiContentPage(event.contentPageUrl)
                        }
                        else -> {
                        }
                    }
                }
                LogoutTapEvent -> {
                    // Only the confirm button has a listener; cancel just closes the dialog.
                    MaterialDialog.Builder(requireContext())
                        .setDialogStyle()
                        .content(R.string.profile_logout_dialog_content)
                        .positiveText(R.string.button_confirm)
                        .onPositive(DialogClickListener(this, 0))
                        .negativeText(R.string.cancel)
                        .show()
                }
                LicenseTapEvent -> presenter.appVersionClick()
                LoyaltyProgramBannerShowed -> presenter.logLoyaltyBannerShowed()
                LoyaltyProgramBannerTapped -> presenter.openLoyaltyProgram()
                MyBetsTapEvent -> globalNavigatorFactory.navigator.openMyBets()
                SelfExclusionTapEvent -> {
                    // Logged before navigation, like the self-exclusion content-page path above.
                    presenter.logResponsibleGamingSelfExclusion()
                    globalNavigatorFactory.navigator.openSelfExclusion()
                }
                ResultsPageTapEvent -> globalNavigatorFactory.navigator.openResults()
                AvatarTordedorTapEvent ->  globalNavigatorFactory.navigator.openAvatarTordedor()
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvProfile).apply {
            // A vertical linear list whose items come only from showProfileMenu.
            layoutManager = LinearLayoutManager(context)
            adapter = profileAdapter
        }

        // Attached after the adapter and header exist, so any view call the presenter makes on
        // attach finds them ready.
        presenter.attachView(this)

        // Pull-to-refresh is handled by TopRefreshListener bound to this fragment.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlProfileContainer)
            .setOnRefreshListener(TopRefreshListener(this))

        requireView().findViewById<View>(R.id.vBalanceContainer).setSafeOnClickListener {
            presenter.handleBalanceOpenEvent()
        }
    }

    override fun logout() {
        // Delegates to the presenter; the view itself does no logout work.
        presenter.logout()
    }

    override fun showProgress() {
        // A new dialog is built only when none is showing, so repeated calls do not stack dialogs.
        // It is indeterminate and not cancelable, so only hideProgress closes it.
        if (progressDialog?.isShowing != true)
            progressDialog = MaterialDialog.Builder(requireContext())
                .setDialogStyle()
                .content(R.string.dialog_loading)
                .progress(true, 0)
                .cancelable(false)
                .show()
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
    }

    override fun showUserName(name: String) {
        requireView().findViewById<TextView>(R.id.tvUsername).text = name
    }

    override fun showErrorDialog(
        @StringRes titleRes: Int?,
        @StringRes errorRes: Int,
        ok: () -> Unit
    ) {
        // run adds the title only when titleRes is non-null and returns the builder so the chain
        // continues; the ok callback runs through PositiveClickCallback.
        MaterialDialog.Builder(requireContext())
            .setDialogStyle()
            .run {
                content(errorRes)
                titleRes?.let { title(it) }
                this
            }
            .positiveText(R.string.dialog_ok)
            .onPositive(PositiveClickCallback(ok, 0))
            .show()
    }

    override fun showErrorDialog(
        @StringRes errorRes: Int
    ) {
        // Plain variant, with no title and no callback on OK.
        MaterialDialog.Builder(requireContext())
            .setDialogStyle()
            .content(errorRes)
            .positiveText(R.string.dialog_ok)
            .show()
    }

    override fun showCheckPasswordDialog() {
        // The themed wrapper styles the dialog. The input has a hint, no prefilled text and
        // disallows empty input, and the entered text goes to DialogClickListener. build is used
        // instead of show so the soft-input mode can be set to open the keyboard before the dialog
        // appears.
        checkPasswordDialog = MaterialDialog.Builder(
            ContextThemeWrapper(
                context,
                R.style.OverlayColorBlack
            )
        )
            .setDialogStyle()
            .title(R.string.hint_password)
            .input(
                getString(R.string.password),
                null,
                false,
                DialogClickListener(this, 3)
            )
            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
            .widgetColorRes(R.color.colorPrimary)
            .positiveText(R.string.button_confirm)
            .negativeText(R.string.cancel)
            .onNegative(DialogClickListener(this, 4))
            .cancelListener(DialogCancelListener(this, 1))
            .build()
            .apply { window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) }
        checkPasswordDialog?.show()
    }

    override fun onPasswordCheckSuccess() {
        // Clears both the progress dialog and the password prompt.
        hideProgress()
        checkPasswordDialog?.dismiss()
    }

    override fun onPasswordCheckFailed(@StringRes errorRes: Int) {
        hideProgress()
        checkPasswordDialog?.dismiss()
        // Offline failures show the no-internet dialog instead, so errorRes is shown only when
        // connected.
        if (ConnectionUtils.isInternetAvailable()) {
            showErrorDialog(errorRes)
        } else {
            showNoInternetDialog()
        }
    }

    override fun showReVerificationDialog(@StringRes stringRes: Int) {
        MaterialDialog.Builder(requireContext())
            .setDialogStyle()
            .content(stringRes)
            .positiveText(R.string.dialog_ok)
            .show()
    }

    override fun updateHeader(profileHeaderInfo: ProfileHeaderInfo) {
        profileHeader.updateHeader(profileHeaderInfo)
    }

    override fun openAbsolutePath(path: String) {
        // The string is parsed with toUri and opened in a custom tab.
        path.toUri().openCustomTabWebView(requireContext())
    }

    override fun showNoInternetDialog() {
        MaterialDialog.Builder(requireContext())
            .setDialogStyle()
            .title(R.string.error_screen_no_internet_title)
            .content(R.string.error_screen_no_internet_body)
            .positiveText(R.string.dialog_ok)
            .show()
    }

    override fun showLanguageSettingDialog(languagesModel: LanguagesUiModel) {
        // Skipped silently when the fragment has no context. Titles keep the order of
        // languagesModel.languages, so dialog index i is language i; for example, with three
        // languages and selectedLanguageIndex 1, the second title starts checked. The choice goes
        // to LanguageSelectionCallback.
        context?.let {
            MaterialDialog.Builder(it)
                .setDialogStyle()
                .title(R.string.language_title)
                .items(languagesModel.languages.map { language -> language.title })
                .choiceWidgetColor(ContextCompat.getColorStateList(it, R.color.radio_button_color_state_list))
                .itemsCallbackSingleChoice(
                    languagesModel.selectedLanguageIndex,
                    LanguageSelectionCallback(languagesModel, this@NewProfileFragment)
                )
                .negativeText(R.string.cancel)
                .show()
        }
    }

    override fun showLogoutMode() {
        // Rebuilds the header and reloads the menu; the new menu arrives through showProfileMenu.
        profileHeader.initHeader()
        presenter.getProfileMenu()
    }

    override fun showProfileMenu(list: List<ProfileItemUIModel>) {
        profileAdapter.updateMenu(list)
    }

    override fun showDeveloperMenu() {
        startActivity(Intent(requireContext(), DeveloperMenuActivity::class.java))
    }

    override fun onAuthenticationError() {
        // Reopens login in the same mode as the sign-in tap, with an extra flag set.
        LoginActivity.start(requireContext(), 1, true)
    }

    @Parcelize
    enum class Type : Parcelable {
        LOGINED, WITHOUT_LOGIN;
    }

    companion object {
        private const val PROFILE_FRAGMENT_TYPE = "profileFragmentType"
        /**
         * Stores the type under PROFILE_FRAGMENT_TYPE, which onViewCreated reads back;
         * newInstance(Type.LOGINED) gives the logged-in variant.
         */
        fun newInstance(type: Type): NewProfileFragment {
            return NewProfileFragment().apply {
                arguments = bundleOf(Pair(PROFILE_FRAGMENT_TYPE, type))
            }
        }
    }
}
