package com.tordedor.presentation.profile.nonauthenticated

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.answeringAfter
import com.tordedor.common.extensions.lastClickTime
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.SignInAppRun
import com.tordedor.presentation.SignInAppRun.type
import com.tordedor.presentation.history.payments.PaymentHistoryActivity
import com.tordedor.presentation.history.payments.enums.TransactionKind
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFragment
import com.tordedor.presentation.profile.nonauthenticated.accountcurse.AccountCurseActivity
import com.tordedor.presentation.profile.nonauthenticated.restorepassword.RestorePasswordFragment
import com.tordedor.presentation.profile.nonauthenticated.setpassword.SetPasswordFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpContentFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.FormApiAdapter
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiFieldUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpButtonFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationTextForm
import com.tordedor.views.CountrySelectorEditTextLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import pm.tech.sport.common.ui.SportComponent
import stubserver.State
import tech.pm.apm.core.views.ActionButtonView
import tech.pm.apm.core.views.inputforms.CodeInputForm
import tech.pm.apm.core.views.inputforms.InputForm
import com.tordedor.views.inputforms.InputForm as FormInput

/**
 * Login, sign-up, the password's recovery and a compromised account's unlock
 * as a user reaches them in the started app: the first open offers the sign-up (Form API v2, or v1
 * as the config selects: the form, then the SMS code); a screen that needs an account opens the login, which replays
 * that screen once signed in; the login's "forgot password" opens the restore screen with the phone
 * typed there, then (account without e-mail) the SMS code screen and the new password screen, or
 * (with e-mail) the sent notice; a compromised account's login opens its unlock (SMS code, then a
 * new password).
 * The server stand-in's recovery and sign-up SMS codes are the phone's last six digits.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class LoginAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    private val state get() = ScreensAppRun.server.state()

    /** Each test starts a new app: the safe-click guard's last click (a process-wide value) is not from it. */
    @Before
    fun newAppProcess() {
        lastClickTime = 0L
    }

    @After
    fun dropConfigOverrides() = state.remoteConfigOverrides.clear()

    private fun <T : Fragment> FragmentActivity.shows(type: Class<T>): T {
        ScreensAppRun.waitUntil(type.simpleName) {
            ScreensAppRun.shownFragments(this).any { type.isInstance(it) && it.view != null }
        }
        return type.cast(ScreensAppRun.shownFragments(this).last { type.isInstance(it) })!!
    }

    /** A user's tap: a second or more after the last one (the app's safe clicks drop quicker ones). */
    private fun View.tapWhenEnabled(what: String) {
        ScreensAppRun.waitUntil("$what enabled") { isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        performClick()
    }

    @Test
    fun loginFromAScreenThatNeedsAnAccountOpensThatScreenOnceSignedIn() {
        state.register("secret12", "login@example.test", "+79001112233", 1)
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        shell.globalNavigatorFactory.navigator.openWithdrawalHistory()

        val login = SignInAppRun.signIn(shell, "+79001112233", "secret12")

        assertTrue(login.accountManager.isUserAuthenticated)
        val history = ScreensAppRun.awaitStarted(PaymentHistoryActivity::class.java)
        assertEquals(TransactionKind.WITHDRAWAL, history.intent.getSerializableExtra("KIND_EXTRA"))
    }

    /**
     * The first open's sign-up offer, as a new player fills it: phone and password (the
     * button waits for the terms box), the terms ticked, Sign up, then a wrong SMS code (the screen
     * says it is not correct) and the right one; the app is signed in with the new account, which
     * the profile shows. (A phone's screen, as the start command's: the form's rows and its button
     * all laid out.)
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun firstOpenSignUpByPhoneAndSmsCodeSignsInTheNewPlayer() {
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        SignInAppRun.cover(shell)
        val signUp = ScreensAppRun.awaitStarted(LoginActivity::class.java)
        assertEquals(LoginActivity.SIGN_UP, signUp.intent.getIntExtra(LoginActivity.EXTRA_START_WITH, -1))
        val form = signUp.shows(FormApiSignUpContentFragment::class.java).requireView()
        ScreensAppRun.waitUntil("the sign-up form") { form.findViewById<View>(R.id.abvSignUp) != null }
        form.findViewById<FormInput>(R.id.phoneInputForm).editText!!.type("79011234567")
        form.findViewById<FormInput>(R.id.ifString).editText!!.type("Mypass77")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(form.findViewById<View>(R.id.abvSignUp).isEnabled)

        form.findViewById<CheckBox>(R.id.cbBool).performClick()
        val signedOutModule = SportComponent.sportSharedDependencies
        // (The button's row is bound anew as the form changes: the shown one.)
        ScreensAppRun.waitUntil("the enabled Sign up button") { form.findViewById<View>(R.id.abvSignUp).isEnabled }
        form.findViewById<View>(R.id.abvSignUp).tapWhenEnabled("the Sign up button")
        val sms = signUp.signUpCodeScreen()
        // A wrong code first: the screen says so.
        sms.findViewById<CodeInputForm>(R.id.enterSmsCodeView).fillCode("000000")
        sms.findViewById<ActionButtonView>(R.id.progressButton).tapWhenEnabled("the confirm button")
        ScreensAppRun.waitUntil("the wrong code's error") { ScreensAppRun.hasText(sms, signUp.getString(R.string.code_is_not_correct)) }
        sms.findViewById<CodeInputForm>(R.id.enterSmsCodeView).fillCode("234567")
        sms.findViewById<ActionButtonView>(R.id.progressButton).tapWhenEnabled("the confirm button")

        ScreensAppRun.waitUntil("the closed sign-up") { signUp.isFinishing }
        SignInAppRun.uncover(shell, signedOutModule)
        val user = state.findUser("+79011234567")!!
        assertEquals("Mypass77", user.password)
        assertTrue(user.phoneConfirmed)
        assertEquals(user.number, signUp.accountManager.accountInfo?.number)
        shell.findViewById<View>(R.id.bProfile).performClick()
        ScreensAppRun.waitUntil("the new account in the profile") {
            shell.findViewById<TextView>(R.id.tvUsername)?.text?.contains(user.number) == true
        }
    }

    /** The sign-up's SMS code screen, once Sign up is tapped. */
    private fun LoginActivity.signUpCodeScreen(): View {
        ScreensAppRun.waitUntil("the SMS code screen") {
            // The first sign-in on a phone with biometrics asks whether to log in with them next time: No.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.let { ScreensAppRun.viewWithText(it.window!!.decorView, getString(R.string.no)) }?.performClick()
            ScreensAppRun.shownFragments(this).any { it is VerifyBySmsFragment }
        }
        return shows(VerifyBySmsFragment::class.java).requireView()
    }

    /** The login screen with the phone typed, then its "forgot password": the restore screen, Restore tapped. */
    private fun restoreFromLogin(phone: String): Pair<LoginActivity, View> {
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        val (login, form) = SignInAppRun.openLoginForm(shell, phone)
        ScreensAppRun.waitUntil("the forgot password link") { form.findViewById<View>(R.id.tvForgotPassword) != null }
        form.findViewById<View>(R.id.tvForgotPassword).performClick()
        val restore = login.shows(RestorePasswordFragment::class.java).requireView()
        ScreensAppRun.waitUntil("the phone the login passed on") {
            restore.findViewById<CountrySelectorEditTextLayout>(R.id.countrySelectorLayout).text.filter(Char::isDigit) == phone.filter(Char::isDigit)
        }
        restore.findViewById<View>(R.id.btnRestore).performClick()
        return login to restore
    }

    /** The SMS code screen: the code typed and confirmed; then the new password screen: it twice, then [change]. */
    private fun FragmentActivity.confirmCodeAndSetPassword(
        code: String, password: String, change: (View) -> Unit = { it.tapWhenEnabled("the change button") }
    ) {
        val sms = shows(VerifyBySmsFragment::class.java).requireView()
        sms.findViewById<CodeInputForm>(R.id.enterSmsCodeView).fillCode(code)
        assertTrue(ScreensAppRun.hasText(sms.findViewById(R.id.progressButton), getString(R.string.button_confirm)))
        sms.findViewById<ActionButtonView>(R.id.progressButton).tapWhenEnabled("the confirm button")

        val screen = shows(SetPasswordFragment::class.java).requireView()
        screen.findViewById<ValidationTextForm>(R.id.vtfPassword).inputForm.editText!!.type(password)
        screen.findViewById<ValidationTextForm>(R.id.vtfRepeatPassword).inputForm.editText!!.type(password)
        assertTrue(ScreensAppRun.hasText(screen.findViewById(R.id.abvChangePassword), getString(R.string.change_password)))
        change(screen.findViewById<ActionButtonView>(R.id.abvChangePassword))
    }

    @Test
    fun restoreThePasswordOfAPhoneAccountBySmsCode() {
        val user = state.register("secret12", null, "+79005550123", 1)
        val (login, _) = restoreFromLogin("+79005550123")

        login.confirmCodeAndSetPassword("550123", "Renewed77")

        ScreensAppRun.waitUntil("the new password on the server") { user.password == "Renewed77" }
    }

    /** The new password sent and the screen left before the answer: the answer reaches no gone screen (on a phone, the app's crash). */
    @Test
    fun restoreLeftWhileTheNewPasswordIsSentLetsTheAppGoOn() {
        val user = state.register("secret12", null, "+79005550124", 1)
        val (login, _) = restoreFromLogin("+79005550124")
        val main = Thread.currentThread()
        val crashes = mutableListOf<Throwable>()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, error -> crashes += error }
        try {
            login.confirmCodeAndSetPassword("550124", "Renewed77") { change ->
                ScreensAppRun.waitUntil("the change button enabled") { change.isEnabled }
                ScreensAppRun.server.answeringAfter {
                    change.tapWhenEnabled("the change button")
                    login.onBackPressed()
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            ScreensAppRun.waitUntil("the new password on the server") { user.password == "Renewed77" }
            val answered = System.currentTimeMillis() + 1_000
            ScreensAppRun.waitUntil("the answer") { System.currentTimeMillis() > answered }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /**
     * With the config's Form API v1, the login of a screen that needs an account, its Sign up, and
     * there the link back to the login: no one signed up, so that screen is not asked for again.
     */
    @Test
    fun formApiV1SignUpLeftForTheLoginAsksForNoScreenMeantForAfterIt() {
        state.remoteConfigOverrides["signUpVersion"] = "FORM_API_V1"
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        shell.globalNavigatorFactory.navigator.openWithdrawalHistory()
        val (login, form) = SignInAppRun.openLoginForm(shell, "+79001230088")
        form.findViewById<View>(tech.pm.apm.core.R.id.action_signup).tapWhenEnabled("the Sign up link")
        val signUp = login.shows(FormApiSignUpFragment::class.java).requireView()
        // (the starts asked for until then, the first open's sign-up offer among them, passed over)
        fun started() = generateSequence { shadowOf(login.application).nextStartedActivity }.toList()
        started()
        signUp.findViewById<View>(R.id.tvLoginAction).performClick()

        login.shows(tech.pm.apm.core.auth.login.ui.LoginFragment::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(started().none { it.component?.className == LoginActivity::class.java.name })
    }

    /** A compromised account's login leads to the account's unlock: SMS code, then a new password. */
    @Test
    fun loginOfACompromisedAccountUnlocksItWithANewPassword() {
        val user = state.register("secret12", null, "+79008880444", 1)
        user.profile["compromised"] = "true"
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        val (_, form) = SignInAppRun.openLoginForm(shell, "+79008880444")
        form.findViewById<InputForm>(tech.pm.apm.core.R.id.ifString).editText!!.type("secret12")
        form.findViewById<View>(tech.pm.apm.core.R.id.actionButtonView).tapWhenEnabled("the Log in button")

        val curse = ScreensAppRun.awaitStarted(AccountCurseActivity::class.java)
        curse.confirmCodeAndSetPassword("880444", "Unlocked55")

        ScreensAppRun.waitUntil("the new password on the server") { user.password == "Unlocked55" }
        assertTrue(user.profile["compromised"] == null)
    }

    /** Only an SMS answer (code 10) leads on to the code screen; any other success is the sent notice. */
    @Test
    fun restoreOfAnAccountWithAnEmailEndsWithTheSentNotice() {
        val user: State.User = state.register("secret12", "mailed@example.test", "+79006660111", 1)
        val (login, restore) = restoreFromLogin("+79006660111")

        ScreensAppRun.waitUntil("the sent notice") { restore.findViewById<View>(R.id.successContainer).isShown }
        assertTrue(ScreensAppRun.shownFragments(login).none { it is VerifyBySmsFragment })
        assertEquals("reset${user.number}", user.password)
    }

    /**
     * With the config's Form API v1, the first open's sign-up (its phone page), its screen made
     * anew (as on a configuration change) once shown: phone, e-mail
     * and password typed and the terms ticked, then (scrolled down) Sign up; the SMS code screen
     * takes the code sent to the new player's phone, which confirms it and closes the sign-up.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun formApiV1SignUpByPhoneRegistersTheNewPlayerAndConfirmsThePhone() {
        state.remoteConfigOverrides["signUpVersion"] = "FORM_API_V1"
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        SignInAppRun.cover(shell)
        val firstSignUp = ScreensAppRun.awaitStarted(LoginActivity::class.java)
        firstSignUp.shows(FormApiSignUpContentFragment::class.java)
        val signUp = ScreensAppRun.controllers.getValue(firstSignUp).recreate().get() as LoginActivity
        signUp.shows(FormApiSignUpContentFragment::class.java)
        val page = ScreensAppRun.shownFragments(signUp).filterIsInstance<FormApiSignUpContentFragment>().first { it.isResumed }
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rvContentView)
        val adapter = rows.adapter as FormApiAdapter
        /** The shown row of that field (the e-mail and the password rows hold views of the same id). */
        fun row(field: FormItemName): View {
            var row: View? = null
            ScreensAppRun.waitUntil("the $field row") {
                val position = adapter.models.indexOfFirst { (it as? BaseFormApiFieldUiModel)?.fieldName == field }
                row = rows.findViewHolderForAdapterPosition(position)?.itemView
                row != null
            }
            return row!!
        }
        // The server's form (its currency field has no row).
        val fields = { adapter.models.filterIsInstance<BaseFormApiFieldUiModel>().map { it.fieldName } }
        ScreensAppRun.waitUntil("the form's rows") { fields().isNotEmpty() }
        assertEquals(listOf(FormItemName.PHONE, FormItemName.EMAIL, FormItemName.PASSWORD, FormItemName.IS_PLAYER_AGREE), fields())
        val signUpEnabled = { adapter.models.filterIsInstance<SignUpButtonFormApiUiModel>().single().isButtonEnabled }
        row(FormItemName.PHONE).findViewById<FormInput>(R.id.phoneInputForm).editText!!.type("79001230077")
        row(FormItemName.EMAIL).findViewById<FormInput>(R.id.ifString).editText!!.type("v1.player@example.com")
        row(FormItemName.PASSWORD).findViewById<FormInput>(R.id.ifString).editText!!.type("secret12")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(signUpEnabled())
        row(FormItemName.IS_PLAYER_AGREE).findViewById<CheckBox>(R.id.cbBool).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(signUpEnabled())
        // The button's row is below the screen's end: the user scrolls to it.
        rows.scrollBy(0, rows.height)
        ScreensAppRun.waitUntil("the Sign up button") { page.requireView().findViewById<View>(R.id.abvSignUp) != null }
        page.requireView().findViewById<View>(R.id.abvSignUp).tapWhenEnabled("the Sign up button")

        val sms = signUp.signUpCodeScreen()
        val user = state.findUser("+79001230077")!!
        assertEquals("secret12", user.password)
        sms.findViewById<CodeInputForm>(R.id.enterSmsCodeView).fillCode("230077")
        sms.findViewById<ActionButtonView>(R.id.progressButton).tapWhenEnabled("the confirm button")

        ScreensAppRun.waitUntil("the closed sign-up") { signUp.isFinishing }
        assertTrue(user.phoneConfirmed)
        // Signed in with the new account.
        assertEquals(user.number, signUp.accountManager.accountInfo?.number)
    }
}
