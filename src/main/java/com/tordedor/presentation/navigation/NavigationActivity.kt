/*
 * Hosts the app's main navigation shell. A shared navigator sends navigation commands, and this
 * activity turns each one into an activity start, a dialog, or a hand-off to the fullscreen or
 * bottom navigation fragment. onCreate injects dependencies, installs the navigator's
 * bottom-navigation getter and command listener, and attaches both presenters. Inside the
 * checkLanguage callback it routes any deep-link URI and then initializes components. When
 * onSportComponentReady is called, it adds the floating video stream view and installs the bottom
 * navigation fragment on the initial tab taken from the intent extras.
 */
package com.tordedor.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.tordedor.R
import com.tordedor.common.extensions.openCustomTabWebView
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.domain.campaign.OpenAccountVerificationEvent
import com.tordedor.presentation.base.ui.BaseActivity
import com.tordedor.presentation.common.GeneralDialogContentModel
import com.tordedor.presentation.common.buildLoadingDialog
import com.tordedor.presentation.common.showCtaDialog
import com.tordedor.presentation.contentpage.ContentPageContainerActivity
import com.tordedor.presentation.history.payments.PaymentHistoryActivity
import com.tordedor.presentation.history.payments.enums.TransactionKind
import com.tordedor.presentation.navigation.bottom.BottomNavigationFragment
import com.tordedor.presentation.navigation.fullscreen.FullscreenNavigationFragment
import com.tordedor.presentation.payments.OpenPaymentSystemEvent
import com.tordedor.presentation.payments.OpenPaymentSystemHelper
import com.tordedor.presentation.payments.ShowPaymentDialogEvent
import com.tordedor.presentation.profile.authenticated.twofa.TwoFaEnablingActivity
import com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo.CupisClientInfoActivity
import com.tordedor.presentation.profile.authenticated.verification.cupis.esia.EsiaIdentificationActivity
import com.tordedor.presentation.profile.authenticated.verification.cupis.phoneverification.CupisPhoneConfirmationActivity
import com.tordedor.presentation.profile.common.LegalInfoWebViewActivity
import com.tordedor.presentation.profile.kyc.holder.KycActivity
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.support.SupportActivity
import com.tordedor.presentation.profile.nonauthenticated.accountcurse.AccountCurseActivity
import com.tordedor.presentation.web.BankIdWebViewActivity
import com.tordedor.presentation.web.DialogWebViewActivity
import com.tordedor.presentation.web.NewsWebViewActivity
import com.tordedor.presentation.web.WebViewActivity
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.getNotificationTypeByIntentExtra
import com.tordedor.views.bottomnavigation.NavigationButton
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_new_bottom_navigation.*
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.stream.view.FloatingVideoStreamHolderView
import tech.pm.ams.vip.ui.support.VipSupportCallFragment
import com.tordedor.presentation.sport.stream.FullScreenStreamActivity

class NavigationActivity : BaseActivity(), NavigationIView, CampaignContentView {

    companion object {
        /**
         * REORDER_TO_FRONT brings an already running instance forward instead of creating another.
         * That instance gets the intent in onNewIntent, which handles only the data URI and push
         * extras, not the tab extra.
         */
        fun start(
            activity: Activity,
            initTab: NavigationButton = NavigationButton.TOP
        ) {
            activity.startActivity(
                Intent(activity, NavigationActivity::class.java).also {
                    it.flags = FLAG_ACTIVITY_REORDER_TO_FRONT or FLAG_ACTIVITY_NO_ANIMATION
                    it.putExtras(buildArgs(initTab))
                }
            )
        }

        /**
         * NEW_TASK together with CLEAR_TASK empties the task, so a fresh instance runs onCreate
         * and reads the tab extra.
         */
        fun restart(
            activity: Activity,
            initTab: NavigationButton = NavigationButton.TOP
        ) {
            activity.startActivity(
                Intent(activity, NavigationActivity::class.java).also {
                    it.flags =
                        FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                    it.putExtras(buildArgs(initTab))
                }
            )
        }

        /**
         * Stores the tab by enum name, which initTabName matches back. The launched-by-system flag
         * is false, so launches made through start or restart skip logAppLaunch in onCreate.
         */
        fun buildArgs(initTab: NavigationButton) =
            bundleOf("KEY_INIT_TAB" to initTab.name, "IS_NAVIGATION_ACTIVITY_LAUNCHED_BY_SYSTEM" to false)
    }

    /**
     * An absent or unknown name falls back to TOP. Because the value is lazy, it is fixed at first
     * access, and a later setIntent does not change it.
     */
    private val initTabName: NavigationButton by lazy {
        NavigationButton.values().find {
            it.name == intent.getStringExtra("KEY_INIT_TAB")
        } ?: NavigationButton.TOP
    }

    /**
     * Queries the fragment manager on every read, so this is null until the transaction in
     * onSportComponentReady has committed.
     */
    private val bottomNavigation: BottomNavigationFragment? get() =
        supportFragmentManager.findFragmentByTag(BottomNavigationFragment.TAG) as? BottomNavigationFragment


    /**
     * Built on first use, by either showLoading or hideLoading, and reused afterwards.
     */
    private val progressDialog: MaterialDialog by lazy { buildLoadingDialog(this) }

    @Inject
    lateinit var navigationPresenter: NavigationPresenter

    @Inject
    lateinit var openPaymentSystemHelper: OpenPaymentSystemHelper

    @Inject
    lateinit var campaignContentPresenter: CampaignContentPresenter

    @Inject
    lateinit var languageAppRepository: LanguageAppRepository

    @Inject
    lateinit var analyticsEventsManager: AnalyticsEventsManager

    @Inject
    lateinit var resourceRepository: ResourcesRepository

    @Inject
    lateinit var globalNavigatorFactory: GlobalNavigatorFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drop saved fragment state so the fragments are created anew
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_bottom_navigation)

        // Every @Inject field used below is set here, so no code before this line may touch them.
        getApplicationComponent().inject(this)

        // A lambda rather than a stored reference, so the navigator always gets the fragment that
        // is current when it asks. runOnCommit installs it again once the fragment exists.
        globalNavigatorFactory.navigator.getBottomNavigation = {
            bottomNavigation
        }

        // Each known command maps to exactly one action. Any other command goes to the bottom
        // navigation fragment, and it is silently dropped while that fragment is null.
        globalNavigatorFactory.navigator.listener = { command ->
            when (command) {
                is OpenLoginScreen -> LoginActivity.start(
                    this,
                    command.startWith,
                    command.shouldCheckNewActivityStarting,
                    command.nnBonusString,
                    command.actionEventOnSuccessLogin,
                    command.shouldStartRestoreScreen,
                    command.shouldShowLockedUser
                )
                is OpenFullSite -> {
                    // Appends the nomobile=1 query to the base URL and hands it to whatever app
                    // handles ACTION_VIEW.
                    val uri = Uri.parse("${sharedPreferencesRepository.baseUrl}/?nomobile=1")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                is OpenDeposit -> {
                    // The helper yields either an intent to start or a dialog model to show, and
                    // each branch handles one of these.
                    when (val event = openPaymentSystemHelper.getDepositScreenIntent(this)) {
                        is OpenPaymentSystemEvent -> startActivity(event.intent)
                        is ShowPaymentDialogEvent -> showDialog(event.dialog)
                    }
                }
                is OpenWithdraw -> {
                    when (val event = openPaymentSystemHelper.getWithdrawScreenIntent(this)) {
                        is OpenPaymentSystemEvent -> startActivity(event.intent)
                        is ShowPaymentDialogEvent -> showDialog(event.dialog)
                    }
                }
                is OpenAccountVerification -> campaignContentPresenter.handleCampaignContentScreenEvent(
                    OpenAccountVerificationEvent
                )
                is OpenLegalInfo -> LegalInfoWebViewActivity.start(
                    this,
                    command.toolbarTitleRes,
                    command.url
                )
                is ShowDialog -> showDialog(command.dialogContentModel)
                is ShowCtaDialog -> showCtaDialog(this, command.ctaDialogContentModel)
                is OpenPhoneConfirmationScreen -> startActivity(
                    Intent(
                        this,
                        CupisPhoneConfirmationActivity::class.java
                    )
                )
                is OpenCupisClientInfoScreen -> startActivity(
                    Intent(
                        this,
                        CupisClientInfoActivity::class.java
                    )
                )
                is OpenNewsScreen -> NewsWebViewActivity.start(this, command.url)
                is OpenWebViewScreen -> WebViewActivity.start(
                    this,
                    command.title,
                    command.url
                )
                is OpenFullscreenFragment -> (supportFragmentManager.findFragmentById(R.id.fragmentFullscreen) as FullscreenNavigationFragment).handleCommand(command)
                is OpenCoreDocumentUploadScreen -> KycActivity.start(this)
                is OpenCupisDocumentUploadScreen -> {
                    // Falls back to 9 when the account info, the cupis status or its code is null.
                    val statusCode = accountManager.accountInfo?.cupisStatus?.statusCode
                        ?: 9
                    EsiaIdentificationActivity.start(
                        this,
                        statusCode
                    )
                }
                is OpenCupisPhoneConfirmationScreen -> CupisPhoneConfirmationActivity.start(this)
                is OpenSupportScreen -> SupportActivity.start(this)
                is OpenAccountCurseScreen -> AccountCurseActivity.start(this, command.login)
                is OpenWithdrawHistory -> PaymentHistoryActivity.startActivity(
                    this,
                    TransactionKind.WITHDRAWAL
                )
                is ShowVipContactSupportDialog -> VipSupportCallFragment.show(
                    supportFragmentManager,
                    command.source,
                    command.description
                )
                is OpenCampaignUri -> campaignContentPresenter.handleUri(
                    command.uri,
                    command.isClearTab,
                    command.tab
                )
                is OpenCustomTabUri -> command.uri.openCustomTabWebView(this)
                is OpenDialogFragment -> command.dialogFragment.show(supportFragmentManager, command.tag)
                is OpenDialogWebViewScreen -> DialogWebViewActivity.start(this, command.url)
                is OpenStrapiContentPage -> {
                    // The flag only chooses which start variant is used; both get the same URL and
                    // style.
                    if (command.openInNewTask)
                        ContentPageContainerActivity.startWithNewTaskFlag(this, command.contentPageUrl, command.contentPageStyle)
                    else
                        ContentPageContainerActivity.start(this, command.contentPageUrl, command.contentPageStyle)
                }
                is OpenTwoFaScreen -> TwoFaEnablingActivity.start(this, command.isTwoFaEnabled)
                is OpenBankIdWebViewVerification -> BankIdWebViewActivity.start(this, command.uri)
                else -> bottomNavigation?.handleCommand(command)
            }
        }

        // Defaults to true, so intents not built by buildArgs, such as launcher or push intents,
        // log an app launch.
        if (intent.getBooleanExtra("IS_NAVIGATION_ACTIVITY_LAUNCHED_BY_SYSTEM", true)) {
            campaignContentPresenter.logAppLaunch()
        }
        // Both presenters are attached before checkLanguage, so its callback and any view calls it
        // makes have a view to reach.
        navigationPresenter.attachView(this)
        campaignContentPresenter.attachView(this)
        campaignContentPresenter.checkLanguage {
            // Runs only when the intent carries a data URI. Push analytics are logged only if the
            // "from" extra is present, then the splash covers the screen while the URI is routed.
            intent?.data?.let {
                intent?.getStringExtra("from")
                    ?.let { messageFrom ->
                        getNotificationTypeByIntentExtra(this, messageFrom).also { type ->
                            analyticsEventsManager.logPushNotificationOpenedSuccess(
                                intent.getStringExtra("notification_title"), it, type
                            )
                        }
                    }
                campaignContentPresenter.deepLinkOpenApp()
                // Stays visible until the presenter calls hideSplashView.
                vSplash.visibility = View.VISIBLE
                campaignContentPresenter.handleUri(it)
            }
            // Runs whether or not a deep link was handled.
            navigationPresenter.initComponents()
        }
    }

    /**
     * Detaches the campaign presenter before the activity is torn down.
     */
    override fun onDestroy() {
        campaignContentPresenter.detachView(false)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads, such as isNeededToShowRegOnFirstOpen, see the
        // new one.
        setIntent(intent)
        intent?.extras?.getString("from")?.let {
            analyticsEventsManager.logPushNotificationOpenedSuccess(
                intent.getStringExtra("notification_title"), intent.data, getNotificationTypeByIntentExtra(this, it)
            )
        }
        // Called even when the new intent has no data, in which case it receives null.
        campaignContentPresenter.handleUri(intent?.data)
    }

    override fun onSportComponentReady() {
        // Sized to fill the root layout and added on top of the existing content.
        FloatingVideoStreamHolderView(this).also {
            it.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            flRoot.addView(it)
            flRoot.requestLayout()

            // Tapping full screen on the floating player opens the stream in its own activity.
            it.onFullScreen = { model -> FullScreenStreamActivity.startActivity(this, model) }
            SportComponent.viewComponents.videoStreamViewComponent.initComponent(this)
        }
        // Runs before the bottom navigation fragment is created.
        fixupLocale()
        // commitAllowingStateLoss lets the transaction go through even after state was saved.
        // runOnCommit waits until the fragment is attached before reinstalling the getter and
        // opening the initial tab.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flBottomNavigationContainer, BottomNavigationFragment.newInstance(), BottomNavigationFragment.TAG)
            .runOnCommit {
                globalNavigatorFactory.navigator.getBottomNavigation = {
                    bottomNavigation
                }
                globalNavigatorFactory.navigator.openBottomNavigationTab(
                    initTabName,
                    false)
            }
            .commitAllowingStateLoss()
    }

    override fun showLoading() {
        progressDialog.show()
    }

    override fun hideLoading() {
        // Hides rather than dismisses, so the same lazily built dialog can be shown again.
        progressDialog.hide()
    }

    override fun showResultDialog(message: String, dismissAction: () -> Unit) {
        // The positive button and a dismissal both call dismissAction, so the caller's callback
        // runs however the dialog is closed.
        GeneralDialogContentModel(
            content = message,
            positiveTextRes = R.string.dialog_ok,
            positiveAction = { dismissAction.invoke() },
            dismissAction = { dismissAction.invoke() }
        ).let(::showDialog)
    }

    override fun openLoginScreen() {
        globalNavigatorFactory.navigator.openLogin()
    }

    override fun isNeededToShowRegOnFirstOpen(): Boolean {
        // True only when there is no deep-link URI; for example, a plain launcher start returns
        // true.
        return intent.data == null
    }

    fun showDialog(model: GeneralDialogContentModel) {
        // Marshals onto the UI thread so navigator commands and presenters may call this from any
        // thread. The fully qualified name reaches the top-level showDialog.
        runOnUiThread {
            com.tordedor.presentation.common.showDialog(this, model)
        }
    }

    override fun logout() {}

    override fun onBackPressed() {
        // Back press is offered to the fullscreen fragment first, then to the bottom navigation. A
        // null bottom navigation counts as unhandled, so the default back behaviour runs.
        if (!(supportFragmentManager.findFragmentById(R.id.fragmentFullscreen) as FullscreenNavigationFragment).handleBackPress()
            && bottomNavigation?.handleBackPress() != true
        ) super.onBackPressed()
    }

    override fun hideSplashView() {
        vSplash.visibility = View.GONE
    }

    override fun showSnackBar(@StringRes textId: Int) {
        // The message and the retry action both use the black text colour, and the bar background
        // uses the accent colour.
        val textColor = ContextCompat.getColor(this, R.color.textColorBlack)
        val colorActionText = ContextCompat.getColor(this, R.color.colorAccent)
        // Indefinite, so it stays on screen until retry is tapped. Retry calls initComponents
        // again.
        Snackbar.make(flRoot, textId, Snackbar.LENGTH_INDEFINITE)
            .setAction(getString(R.string.label_retry)) { navigationPresenter.initComponents() }
            .setTextColor(textColor)
            .setActionTextColor(textColor)
            .apply {
                view.setBackgroundColor(colorActionText)
            }.show()
    }
}
