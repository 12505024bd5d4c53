package com.tordedor.presentation.profile

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.app.Activity
import android.net.Uri
import com.google.android.material.tabs.TabLayout
import com.tordedor.presentation.history.payments.PaymentHistoryActivity
import com.tordedor.views.ErrorView
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.answeringAfter
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.data.prefs.KEY_BALANCE_VISIBILITY
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.SignInAppRun
import com.tordedor.presentation.balance.BalanceFragment
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.profile.authenticated.NewProfileFragment
import com.tordedor.presentation.profile.authenticated.selfexclusion.SelfExclusionFragment
import com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo.CupisClientInfoActivity
import com.tordedor.presentation.profile.authenticated.verification.cupis.esia.EsiaIdentificationActivity
import com.tordedor.presentation.profile.authenticated.verification.cupis.esia.VerificationMethodChoiceFragment
import com.tordedor.presentation.profile.kyc.holder.KycActivity
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.web.BankIdWebViewActivity
import java.net.URI
import com.tordedor.views.CheckBoxImageView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import com.tordedor.presentation.ScreensAppRun.dialogText
import com.tordedor.presentation.ScreensAppRun.latestDialog
import com.tordedor.presentation.ScreensAppRun.shows
import com.tordedor.presentation.ScreensAppRun.tapInDialog
import stubserver.State
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.common.extensions.lastClickTime
import com.tordedor.presentation.SignInAppRun.type
import org.junit.Assert.assertNull
import org.junit.Before
import java.time.Duration
import tech.pm.apm.core.views.ActionButtonView
import tech.pm.apm.core.views.inputforms.validationform.ValidationTextForm

/**
 * The profile tab of a signed-in player: the app's own login, then the
 * header with the balance and the account menu, and what its rows and header open. Its security
 * rows: Log out (after its confirmation) ends the session in the app and the
 * profile shows the guest menu; Change password changes it on the server, and the app then asks to
 * log in with the new one (the session ends); the fingerprint login switch asks for the password.
 * Its payment history and account verification by documents.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A tall screen: the menu's rows are all laid out at once.
@Config(application = TestAndroidApplication::class, qualifiers = "w360dp-h2400dp")
class ProfileSignedInAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    /** Each test starts a new app: the safe-click guard's last click (a process-wide value) is not from it. */
    @Before
    fun newAppProcess() {
        lastClickTime = 0L
    }

    @After
    fun clearOverrides() = ScreensAppRun.server.state().remoteConfigOverrides.clear()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun player(phone: String): State.User =
        ScreensAppRun.server.state().register("secret1", "player$phone@example.com", phone, 1).apply {
            firstName = "Ivan"; lastName = "Petrov"; balance = 1500.0
        }

    /** Signs [user] in through the app's login and opens the profile tab; gives the shell. */
    private fun signedInProfile(user: State.User): NavigationActivity {
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // Signed in from the profile tab, as a guest does there.
        shell.findViewById<View>(R.id.bProfile).performClick()
        ScreensAppRun.waitUntil("the guest profile") { ScreensAppRun.shownFragments(shell).any { it is NewProfileFragment } }
        SignInAppRun.signIn(shell, user.phone, "secret1")
        // The account menu (Withdraw is the signed-in menu's first row of the account block).
        ScreensAppRun.waitUntil("the signed-in profile menu") {
            ScreensAppRun.shownFragments(shell).any { it is NewProfileFragment } && shows(shell, app.getString(R.string.withdraw))
        }
        return shell
    }

    private fun balanceText(shell: NavigationActivity) = shell.findViewById<TextView>(R.id.tvUserBalance).text.toString()

    @Test
    fun signedInProfileShowsTheNameAndBalanceInItsHeader() {
        val user = player("+79005550101")
        val shell = signedInProfile(user)

        ScreensAppRun.waitUntil("the balance in the header") { balanceText(shell).contains("1") }
        assertTrue(balanceText(shell), balanceText(shell).replace(Regex("\\D"), "").startsWith("1500"))
        assertEquals("${user.number} · Ivan Petrov", shell.findViewById<TextView>(R.id.tvUsername).text.toString())
        assertTrue(shows(shell, app.getString(R.string.account_verification)))
        assertTrue(shows(shell, app.getString(R.string.deposit)))
    }

    @Test
    fun hidingTheBalanceHidesItInTheHeaderAndTheBalanceDetails() {
        val shell = signedInProfile(player("+79005550102"))
        ScreensAppRun.waitUntil("the balance in the header") { balanceText(shell).contains("1") }

        shell.findViewById<CheckBoxImageView>(R.id.civBalanceVisibility).performClick()

        ScreensAppRun.waitUntil("the hidden balance") { balanceText(shell) == app.getString(R.string.hidden_balance) }
        assertFalse(app.getSharedPreferences("app_prefs", 0).getBoolean(KEY_BALANCE_VISIBILITY, true))

        shell.findViewById<View>(R.id.vBalanceContainer).performClick()
        ScreensAppRun.waitUntil("the balance details") {
            ScreensAppRun.shownFragments(shell).filterIsInstance<BalanceFragment>().firstOrNull()
                ?.view?.findViewById<View>(R.id.rvContent)?.visibility == View.VISIBLE
        }
        val details = ScreensAppRun.shownFragments(shell).filterIsInstance<BalanceFragment>().first().requireView()
        assertFalse(details.findViewById<CheckBoxImageView>(R.id.civBalanceVisibility).isChecked)
    }

    @Test
    fun withdrawingOfflineFromTheBalanceDetailsShowsTheNoInternetError() {
        val shell = signedInProfile(player("+79005550109"))
        shell.findViewById<View>(R.id.vBalanceContainer).performClick()
        ScreensAppRun.waitUntil("the balance details") {
            ScreensAppRun.shownFragments(shell).filterIsInstance<BalanceFragment>().firstOrNull()
                ?.view?.findViewById<View>(R.id.rvContent)?.visibility == View.VISIBLE
        }
        val details = ScreensAppRun.shownFragments(shell).filterIsInstance<BalanceFragment>().first().requireView()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            details.findViewById<View>(R.id.btnWithdraw).performClick()

            assertEquals(View.VISIBLE, details.findViewById<View>(R.id.errorView).visibility)
            assertEquals(app.getString(R.string.error_screen_no_internet_title),
                details.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network)
        }
    }

    @Test
    fun betaTesterJoinsThenSendsFeedbackAndCopiesThePlayerId() {
        ScreensAppRun.server.state().remoteConfigOverrides["isBetaTestingAvailable"] = true
        val user = player("+79005550103")
        val shell = signedInProfile(user)

        // The row's check box, as a user ticks it.
        val betaRow = ScreensAppRun.viewWithText(shell.window.decorView, app.getString(R.string.become_beta_tester))!!.parent as View
        betaRow.findViewById<CompoundButton>(R.id.scOddPolicy).performClick()
        assertNotNull(dialogText(app.getString(R.string.beta_tester_argee_button)))
        latestDialog().dismiss()
        ScreensAppRun.waitUntil("the feedback row") { shows(shell, app.getString(R.string.report_a_problem)) }

        ScreensAppRun.tap(shell.window.decorView, app.getString(R.string.report_a_problem))
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("feedback@mail.example", mail.data!!.schemeSpecificPart)

        shell.findViewById<TextView>(R.id.tvUsername).performLongClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(user.number, clip.getItemAt(0).text.toString())
    }

    @Test
    fun accountVerificationAsksToConfirmThePhoneFirstWhenTheSiteChecksIt() {
        ScreensAppRun.server.state().remoteConfigOverrides["isPhoneCheckingEnabled"] = true
        val shell = signedInProfile(player("+79005550104"))

        ScreensAppRun.tap(shell.window.decorView, app.getString(R.string.account_verification))

        assertNotNull(dialogText(app.getString(R.string.phone_confirm_popup_message)))
    }

    /** [user]'s profile, signed in, with the self-exclusion screen's block dialog open. */
    private fun selfExclusionDialogOf(user: State.User): NavigationActivity {
        val shell = signedInProfile(user)
        shell.globalNavigatorFactory.navigator.openSelfExclusion()
        ScreensAppRun.waitUntil("the self-exclusion screen") { ScreensAppRun.shownFragments(shell).any { it is SelfExclusionFragment } }

        ScreensAppRun.shownFragments(shell).first { it is SelfExclusionFragment }.requireView()
            .findViewById<View>(R.id.btnBlock).performClick()
        return shell
    }

    @Test
    fun selfExclusionBlocksTheAccountAndSignsOut() {
        val user = player("+79005550105")
        val shell = selfExclusionDialogOf(user)
        tapInDialog("Block for 7 days")

        ScreensAppRun.awaitStarted(LoginActivity::class.java)
        assertNotNull(user.selfBlockedUntil)
        assertFalse(shell.accountManager.isUserAuthenticated)
    }

    @Test
    fun cancellingTheSelfExclusionKeepsTheAccountSignedIn() {
        val user = player("+79005550110")
        val shell = selfExclusionDialogOf(user)
        (latestDialog() as MaterialDialog).getActionButton(DialogAction.NEGATIVE).performClick()

        // Time enough for a block request to the stand-in to come back.
        val until = System.currentTimeMillis() + 2_000
        ScreensAppRun.waitUntil("two seconds") { System.currentTimeMillis() >= until }
        assertNull(user.selfBlockedUntil)
        assertTrue(shell.accountManager.isUserAuthenticated)
    }

    /** The header's verification button, once it shows [text], tapped as a user does (a second after the last tap). */
    private fun tapHeaderVerification(shell: NavigationActivity, text: Int) {
        val button = shell.findViewById<View>(R.id.cvVerificationButtonRoot)
        ScreensAppRun.waitUntil("the header's ${app.getString(text)}") { button.isShown && ScreensAppRun.hasText(button, app.getString(text)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
    }

    /** A fresh CUPIS (RU) account's header offers identification, which opens its method choice. */
    @Test
    fun cupisIdentificationFromTheHeaderOfAFreshAccountOpensTheMethodChoice() {
        val user = player("+79005550107").apply { brand = "RU" }
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        shell.findViewById<View>(R.id.bProfile).performClick()
        SignInAppRun.signIn(shell, user.phone, "secret1")
        // The header shows the login's account first, then the one the profile loads with its CUPIS status.
        val atLogin = shell.accountManager.accountInfo
        ScreensAppRun.waitUntil("the profile's account") { shell.accountManager.accountInfo !== atLogin }

        tapHeaderVerification(shell, R.string.cupis_star_verification)

        val identification = ScreensAppRun.awaitStarted(EsiaIdentificationActivity::class.java)
        ScreensAppRun.waitUntil("the method choice") {
            ScreensAppRun.shownFragments(identification).any { it is VerificationMethodChoiceFragment && it.view?.isShown == true }
        }
    }

    /** The client info the account's CUPIS check asks to confirm; "Error found" marks, Back leaves the marking first. */
    @Test
    fun cupisClientInfoMarksAnErrorOnTheFirstTap() {
        // The client info is added (CUPIS step 3): the header asks to go on with it.
        val shell = signedInProfile(player("+79005550108").apply { brand = "RU"; phoneConfirmed = true; cupisStatus = 3 })
        tapHeaderVerification(shell, R.string.cupis_continue_verification)

        val info = ScreensAppRun.awaitStarted(CupisClientInfoActivity::class.java)
        ScreensAppRun.waitUntil("the client's data") { info.findViewById<TextView>(R.id.lastNameTv).text.toString() == "Petrov" }
        val mark = info.findViewById<View>(R.id.lastNameAcceptance)
        assertFalse(mark.isShown)
        assertFalse(info.findViewById<View>(R.id.btnRetry).isShown)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        info.findViewById<View>(R.id.tvErrorFound).performClick()
        assertTrue(mark.isShown)
        assertEquals(app.getString(R.string.send_for_correction), info.findViewById<TextView>(R.id.tvAccept).text.toString())

        info.onBackPressed()
        assertFalse(mark.isShown)
        assertFalse(info.isFinishing)
    }

    @Test
    fun bankIdVerificationOpensTheProvidersPageForThePlayer() {
        val user = player("+79005550106")
        val shell = signedInProfile(user)
        shell.globalNavigatorFactory.navigator.openCoreDocUpload()
        val kyc = ScreensAppRun.awaitStarted(KycActivity::class.java)
        val bankId = app.getString(R.string.bank_id_title)
        ScreensAppRun.waitUntil("the verification methods") { ScreensAppRun.viewWithText(kyc.window.decorView, bankId) != null }

        ScreensAppRun.tap(kyc.window.decorView, bankId)

        val page = ScreensAppRun.awaitStarted(BankIdWebViewActivity::class.java)
        val url = URI(page.intent.getStringExtra("uri"))
        assertTrue(url.path, url.path.startsWith("/verification/"))
        assertTrue(url.query, url.query.contains("account=${user.number}"))
    }

    /**
     * The verification screen turned while its checks load: the new one shows the methods; the
     * old one, gone, is not told of them. Sent to the background while they load, it shows them
     * once back.
     */
    @Test
    fun verificationScreenTurnedOrLeftWhileItLoadsShowsItsMethodsOnceBack() {
        val shell = signedInProfile(player("+79005550108"))
        val bankId = app.getString(R.string.bank_id_title)
        fun aMoment() = System.currentTimeMillis().let { start -> ScreensAppRun.waitUntil("a moment") { System.currentTimeMillis() > start + 1_000 } }
        val (old, kyc) = ScreensAppRun.server.answeringAfter {
            shell.globalNavigatorFactory.navigator.openCoreDocUpload()
            val old = ScreensAppRun.awaitStarted(KycActivity::class.java)
            old to ScreensAppRun.controllers.getValue(old).recreate().get()
        }
        ScreensAppRun.waitUntil("the verification methods") { ScreensAppRun.viewWithText(kyc.window.decorView, bankId) != null }
        aMoment()
        assertEquals(View.VISIBLE, old.findViewById<View>(R.id.flLoading).visibility)

        val controller = ScreensAppRun.server.answeringAfter {
            shell.globalNavigatorFactory.navigator.openCoreDocUpload()
            ScreensAppRun.controllers.getValue(ScreensAppRun.awaitStarted(KycActivity::class.java)).pause().stop()
        }
        aMoment()
        controller.restart().resume()
        ScreensAppRun.waitUntil("the methods once back") { ScreensAppRun.viewWithText(controller.get().window.decorView, bankId) != null }
    }

    private val state get() = ScreensAppRun.server.state()

    /** Signs in, opens the Profile tab and taps its row with that text (scrolling the menu to it). */
    private fun signedInProfileRow(phone: String, password: String, row: Int): NavigationActivity {
        val (shell, menu) = signedInProfileMenu(phone, password, row)
        ScreensAppRun.tap(menu, shell.getString(row))
        return shell
    }

    /** Signs in, opens the Profile tab and scrolls its menu to the row with that text; gives the shell and the menu. */
    private fun signedInProfileMenu(phone: String, password: String, row: Int): Pair<NavigationActivity, RecyclerView> {
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        // Signed in from the Profile tab, which the login then shows signed in.
        shell.findViewById<View>(R.id.bProfile).performClick()
        SignInAppRun.signIn(shell, phone, password)
        val text = shell.getString(row)
        var menu: RecyclerView? = null
        var position = 0
        ScreensAppRun.waitUntil("the profile row $text") {
            menu = shell.findViewById<RecyclerView>(R.id.rvProfile)?.takeIf { it.isShown }
            val count = menu?.adapter?.itemCount ?: 0
            if (menu != null && ScreensAppRun.viewWithText(menu!!, text) == null && count > 0) menu!!.scrollToPosition(position++ % count)
            menu?.let { ScreensAppRun.viewWithText(it, text) } != null
        }
        // A user's tap, a second or more after the last one (the app's safe clicks drop quicker ones).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return shell to menu!!
    }

    @Test
    fun logOutFromTheProfileEndsTheSessionAndShowsTheGuestMenu() {
        state.register("secret12", null, "+79007770101", 1)
        val shell = signedInProfileRow("+79007770101", "secret12", R.string.logout)

        ScreensAppRun.waitUntil("the confirmation") { ShadowDialog.getLatestDialog() is MaterialDialog }
        assertNotNull(dialogText("Log out of your account?"))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()

        ScreensAppRun.waitUntil("the ended session") { !shell.accountManager.isUserAuthenticated }
        assertNull(shell.accountManager.accountInfo)
        ScreensAppRun.waitUntil("the guest menu") { ScreensAppRun.viewWithText(shell.window.decorView, shell.getString(R.string.login)) != null }
    }

    @Test
    fun fingerprintLoginSwitchAsksForThePasswordBeforeTurningItOn() {
        state.register("secret12", null, "+79007770303", 1)
        // Fingerprint login declined at the login.
        val (shell, menu) = signedInProfileMenu("+79007770303", "secret12", R.string.profile_biometric_title)
        val switch = (ScreensAppRun.viewWithText(menu, shell.getString(R.string.profile_biometric_title))!!.parent as View)
            .findViewById<CompoundButton>(R.id.scOddPolicy)
        assertFalse(switch.isChecked)

        switch.performClick()

        ScreensAppRun.waitUntil("the password check") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.inputEditText != null
        }
        assertFalse(shell.getSharedPreferences("app_prefs", 0).getBoolean("fingerprint_login", true))
    }

    @Test
    fun fingerprintLoginPasswordCheckRefusesAWrongPasswordAndTakesTheAccountsOne() {
        state.register("secret12", null, "+79007770606", 1)
        val (shell, menu) = signedInProfileMenu("+79007770606", "secret12", R.string.profile_biometric_title)
        val switch = (ScreensAppRun.viewWithText(menu, shell.getString(R.string.profile_biometric_title))!!.parent as View)
            .findViewById<CompoundButton>(R.id.scOddPolicy)

        /** Turns the switch, types [password] into the check and confirms it; gives the progress dialog that follows. */
        fun confirm(password: String): MaterialDialog {
            switch.performClick()
            ScreensAppRun.waitUntil("the password check") {
                (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.inputEditText != null
            }
            val check = ShadowDialog.getLatestDialog() as MaterialDialog
            check.inputEditText!!.setText(password)
            check.getActionButton(DialogAction.POSITIVE).performClick()
            return ShadowDialog.getLatestDialog() as MaterialDialog
        }

        confirm("wrong12")
        assertNotNull(dialogText(app.getString(R.string.password_check_failed_error)))
        (latestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()

        val progress = confirm("secret12")
        ScreensAppRun.waitUntil("the checked password") { !progress.isShowing }
        assertTrue(ShadowDialog.getLatestDialog() === progress)
    }

    @Test
    fun changePasswordFromTheProfileChangesItOnTheServer() {
        val user = state.register("secret12", null, "+79007770202", 1)
        val (shell, menu) = signedInProfileMenu("+79007770202", "secret12", R.string.change_password)
        val token = shell.accountManager.accountSession!!.token!!

        // The screen's view model sends the password rules and then HideProgress through one StateFlow:
        // the server answers once the screen waits, so that its collector sees both.
        var screen: View? = null
        ScreensAppRun.server.answeringAfter {
            ScreensAppRun.tap(menu, shell.getString(R.string.change_password))
            ScreensAppRun.waitUntil("the change password screen") {
                screen = ScreensAppRun.shownFragments(shell)
                    .firstOrNull { it is tech.pm.apm.core.changepassword.ui.ChangePasswordFragment && it.isResumed }?.view
                screen != null
            }
        }
        val newPassword = screen!!.findViewById<ValidationTextForm>(R.id.vtfNewPassword)
        ScreensAppRun.waitUntil("the password rules") {
            newPassword.findViewById<RecyclerView>(R.id.rvValidationRules).adapter!!.itemCount > 0
        }
        screen!!.findViewById<ValidationTextForm>(R.id.vtfOldPassword).editText.type("secret12")
        newPassword.editText.type("NewPass12")
        screen!!.findViewById<ValidationTextForm>(R.id.vtfRepeatPassword).editText.type("NewPass12")
        val button = screen!!.findViewById<ActionButtonView>(R.id.bChangePassword)
        ScreensAppRun.waitUntil("the enabled button") { button.isEnabled }
        button.performClick()

        var done: AlertDialog? = null
        ScreensAppRun.waitUntil("the changed password notice") {
            done = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            done != null
        }
        assertEquals("NewPass12", user.password)
        done!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ScreensAppRun.waitUntil("the ended session") { !shell.accountManager.isUserAuthenticated }
        assertNull(state.userByToken(token))
    }

    /** Waits until [list] shows just the rows of [amounts], and still does a second on (no further page joins them). */
    private fun awaitRows(list: RecyclerView, vararg amounts: Int) {
        fun shown() = list.isShown && list.adapter!!.itemCount == amounts.size &&
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvAmount).text }
                .map { Regex("\\d+").find(it)!!.value.toInt() }.sorted() == amounts.sorted()
        var since = 0L
        ScreensAppRun.waitUntil("the rows ${amounts.toList()}, held") {
            since = if (!shown()) 0L else since.takeIf { it > 0 } ?: System.currentTimeMillis()
            since > 0 && System.currentTimeMillis() - since > 1000
        }
    }

    @Test
    fun paymentHistoryListsTheDepositsOnceEachInTheOutcomeTabs() {
        val user = state.register("secret12", null, "+79007770404", 1)
        // More deposits than a next page's size, fewer than the first page's.
        val deposits = (100..115).toList().toIntArray()
        deposits.forEach { ScreensAppRun.payOnCashierPage(user, "deposit", it) }
        ScreensAppRun.payOnCashierPage(user, "withdrawal", 75)
        signedInProfileRow("+79007770404", "secret12", R.string.payment_history)

        val history = ScreensAppRun.awaitStarted(PaymentHistoryActivity::class.java)
        assertTrue(shows(history, history.getString(R.string.payment_history)))
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        val tabs = history.findViewById<TabLayout>(R.id.tlOutcome)
        // The first tab, the successful payments: the deposits, once each (the withdrawal is in the withdrawal history).
        awaitRows(list, *deposits)
        // The unsuccessful ones: none.
        tabs.getTabAt(1)!!.view.performClick()
        ScreensAppRun.waitUntil("the empty tab") { !list.isShown && history.findViewById<ErrorView>(R.id.errorView).isShown }
        // All of them (its end on screen, the list asks for a next page: there is none).
        tabs.getTabAt(2)!!.view.performClick()
        awaitRows(list, *deposits)
    }

    @Test
    fun verificationByDocumentsUploadsTheFileAndShowsItsStatus() {
        val user = state.register("secret12", null, "+79007770505", 1)
        signedInProfileRow("+79007770505", "secret12", R.string.account_verification)
        val kyc = ScreensAppRun.awaitStarted(KycActivity::class.java)
        val screen = kyc.window.decorView
        val instead = app.getString(R.string.bank_id_use_manual_verification_descrition)
        ScreensAppRun.waitUntil("the verification methods") { ScreensAppRun.viewWithText(screen, instead) != null }

        ScreensAppRun.tap(screen, instead)
        // The document types the server offers; the selfie has one photo.
        ScreensAppRun.waitUntil("the document types") { ScreensAppRun.viewWithText(screen, "Selfie") != null }
        ScreensAppRun.tap(screen, "Selfie")
        var photo: View? = null
        ScreensAppRun.waitUntil("the upload form") { photo = screen.findViewById<View>(R.id.clUploadRoot)?.takeIf { it.isShown }; photo != null }
        photo!!.performClick()
        // From the gallery (its access allowed before), a picture the player picks there.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapInDialog(app.getString(R.string.photo_selection_gallery))
        val pick = shadowOf(kyc).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = File(app.cacheDir, "selfie.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(kyc).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        ScreensAppRun.waitUntil("the picked photo") { shows(kyc, app.getString(R.string.photo_title_uploaded)) }
        ScreensAppRun.tap(screen, app.getString(R.string.document_upload_action_send))

        ScreensAppRun.waitUntil("the uploaded document's status") { shows(kyc, app.getString(R.string.docs_status_uploaded)) }
        assertEquals(listOf("Uploaded"), user.documents.values.map { it.status })
    }
}
