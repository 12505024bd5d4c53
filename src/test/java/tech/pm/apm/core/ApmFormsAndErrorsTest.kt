/*
 * Robolectric tests that open the module's login, recovery and password-change screens through an
 * ApmTestHost. They type into the forms and check the field errors, the dialogs and the enabled
 * state the server's answers lead to. The host is inited before each test and shut after it. The
 * player record is read back from the server's state, and tests set fields on it (failed logins, a
 * self block) to shape the next answer. Changes that depend on the server are awaited with
 * waitUntil, while checks made only on the device are read right after typing or idle. One test
 * binds a password row outside any screen to check error clearing. The last one checks the stored
 * biometric choice.
 */
package tech.pm.apm.core

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.answeringAfter
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.Validator
import java.time.Duration
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.auth.common.domain.model.AuthType
import tech.pm.apm.core.auth.login.ui.LoginFragment
import tech.pm.apm.core.changepassword.domain.GetScoringPasswordValidationUseCase
import tech.pm.apm.core.changepassword.domain.GetUniquePasswordValidationUseCase
import tech.pm.apm.core.changepassword.ui.ChangePasswordFragment
import tech.pm.apm.core.common.formapi.data.FormItemName
import tech.pm.apm.core.common.formapi.ui.SimplifyPasswordFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.viewholders.PasswordFormApiViewHolder
import tech.pm.apm.core.common.localise.LokaliseContract
import tech.pm.apm.core.common.validation.PasswordValidation
import tech.pm.apm.core.common.validation.PasswordValidationModelMapper
import tech.pm.apm.core.config.ApmRemoteConfigRepository
import tech.pm.apm.core.recoveryPassword.ui.RestorePasswordFragment
import tech.pm.apm.core.views.ActionButtonView
import tech.pm.apm.core.views.inputforms.InputForm
import tech.pm.apm.core.views.inputforms.LoginSelectorInputForm
import tech.pm.apm.core.views.inputforms.PhoneInputForm
import tech.pm.apm.core.views.inputforms.validationform.ValidationTextForm

/**
 * The form checks and the error answers the jobs rest on, on the module's screens against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ApmFormsAndErrorsTest {

    /**
     * ApmTestHost owns the server, app and account manager that every test here shares.
     */
    private val host = ApmTestHost()
    /**
     * A getter, so each use reads the user 100001 from the server's current state; the !! fails if
     * the state has no such user.
     */
    private val player get() = host.server.state().findUser("100001")!!

    @Before
    fun setUp() = host.init()

    @After
    fun tearDown() = host.shutdown()

    private fun EditText.type(text: String) = host.type(this, text)

    private fun dialogSaying(message: String): AlertDialog = host.dialogSaying(message)

    /**
     * The phone form exists only once the login form has loaded, so waiting for it is waiting for
     * the load.
     */
    private fun openLogin(): View {
        val view = host.open(LoginFragment.newInstance(false, false)).requireView()
        host.waitUntil("the login form") { view.findViewById<PhoneInputForm>(R.id.phoneInputForm) != null }
        return view
    }

    @Test
    fun loginButtonWaitsForAPasswordAndAPhoneThatPassesTheNumberChecks() {
        val view = openLogin()
        val phone = view.findViewById<PhoneInputForm>(R.id.phoneInputForm)
        val button = view.findViewById<ActionButtonView>(R.id.actionButtonView)
        // The button starts disabled; the test expects a password alone to enable it.
        assertFalse(button.isEnabled)

        view.findViewById<InputForm>(R.id.ifString).editText!!.type("password1")
        host.waitUntil("the enabled button") { button.isEnabled }
        // A number the form's country check rejects must show that error and disable the button
        // again.
        phone.editText!!.type("380380501234")
        host.waitUntil("the phone's error") { phone.error != null }
        assertEquals(host.app.getString(R.string.uah_phone_country_error), phone.error.toString())
        assertFalse(button.isEnabled)

        // A passing number clears the error and enables the button.
        phone.editText!!.type("70000000001")
        host.waitUntil("the enabled button") { button.isEnabled }
        assertNull(phone.error)
    }

    @Test
    fun loginErrorsShowTheServersReason() {
        // With biometrics off, a successful login offers no biometric dialog.
        host.biometrics(available = false)
        val view = openLogin()
        view.findViewById<PhoneInputForm>(R.id.phoneInputForm).editText!!.type("70000000001")
        view.findViewById<InputForm>(R.id.ifString).editText!!.type("wrong-password")
        val button = view.findViewById<ActionButtonView>(R.id.actionButtonView)
        host.waitUntil("the enabled button") { button.isEnabled }

        button.performClick()
        // The first wrong password is expected to produce the attempts message with the count 4.
        dialogSaying(host.app.getString(R.string.login_error_attempt_plural, 4)).dismiss()

        // With 5 failed logins on record, the same click must report the account as locked.
        player.failedLogins = 5
        button.performClick()
        dialogSaying(host.app.getString(R.string.account_is_locked)).dismiss()

        player.failedLogins = 0
        view.findViewById<InputForm>(R.id.ifString).editText!!.type("password1")
        // A self block ending three days from now must show its end date as "dd MMMM", and no
        // session may be left.
        val blockedUntil = LocalDate.now().plusDays(3)
        player.selfBlockedUntil = blockedUntil.toString()
        button.performClick()
        dialogSaying(host.app.getString(R.string.login_block_error, blockedUntil.toString("dd MMMM")))
        assertNull(host.accountManager.session)
    }

    @Test
    fun loginFormThatCannotLoadSaysWhyAndOffersARetry() {
        // The server is shut before the screen opens, so the form's load fails and the error
        // screen offers a retry.
        host.server.shutdown()
        val view = host.open(LoginFragment.newInstance(false, false)).requireView()
        val errorView = view.findViewById<View>(R.id.errorView)
        host.waitUntil("the error screen") { errorView.isVisible }
        assertTrue(errorView.hasText(host.app.getString(R.string.server_error)))
        assertTrue(errorView.hasText(host.app.getString(R.string.label_retry)))

        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        // With the network gone too, the retry must show the no-connection text instead of the
        // server error.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        errorView.findViewWithText(host.app.getString(R.string.label_retry))!!.performClick()
        host.waitUntil("the offline error") { errorView.hasText(host.app.getString(R.string.no_internet_connection)) }
    }

    private fun View.hasText(text: String) = findViewWithText(text) != null

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the given
     * text, case ignored; hidden matches are skipped.
     */
    private fun View.findViewWithText(text: String): View? {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull { it.isVisible }
    }

    @Test
    fun restoreChecksTheEmailBeforeAskingAndReportsAnUnknownAccount() {
        val view = host.open(RestorePasswordFragment.start(null)).requireView()
        val selector = view.findViewById<LoginSelectorInputForm>(R.id.loginSelector)
        // The phone field's text grows past one character once the form has loaded, so that marks
        // the form as ready.
        host.waitUntil("the recovery form") { selector.phoneInputForm.text.length > 1 }
        selector.currentType = AuthType.EMAIL_TYPE
        host.idle()

        // An invalid email is rejected on the device, so an idle is enough and no request is
        // awaited.
        selector.ifEmail.editText!!.type("not-an-email")
        view.findViewById<View>(R.id.btnRestore).performClick()
        host.idle()
        assertEquals(host.app.getString(R.string.incorrect_user_email), selector.ifEmail.error.toString())

        // An unknown email goes to the server, whose answer is the standard server error text, and
        // the success container stays hidden.
        selector.ifEmail.editText!!.type("nobody@example.test")
        view.findViewById<View>(R.id.btnRestore).performClick()
        val error = view.findViewById<TextView>(R.id.tvErrorView)
        host.waitUntil("the server's answer") { error.text.isNotEmpty() }
        assertEquals(host.app.getString(R.string.dialog_standart_server_error), error.text.toString())
        assertFalse(view.findViewById<View>(R.id.successContainer).isVisible)
    }

    @Test
    fun newPasswordMustBeStrongDifferFromTheOldOneMatchTheRepeatAndNotBeLeaked() {
        // The player is signed in with a token the server issued, before the screen opens.
        host.accountManager.login(Authentication(accessToken = host.server.state().issueToken(player)))
        // The screen's view model sends each answer's event and then HideProgress through one StateFlow:
        // the server answers once the screen waits, so that its collector sees both.
        val view = host.server.answeringAfter { host.open(ChangePasswordFragment.newInstance()) }.requireView()
        val old = view.findViewById<ValidationTextForm>(R.id.vtfOldPassword)
        val new = view.findViewById<ValidationTextForm>(R.id.vtfNewPassword)
        val repeat = view.findViewById<ValidationTextForm>(R.id.vtfRepeatPassword)
        val button = view.findViewById<ActionButtonView>(R.id.bChangePassword)
        // The rules list filling up means the password rules have loaded.
        host.waitUntil("the password rules") { new.findViewById<RecyclerView>(R.id.rvValidationRules).adapter!!.itemCount > 0 }
        old.editText.type("password1")

        // "abc" fails the strength rules.
        new.editText.type("abc")
        assertFalse(new.isValid)

        // A new password equal to the old one is refused.
        new.editText.type("password1")
        assertEquals(host.app.getString(R.string.new_and_current_passwords_must_not_match), new.inputForm.error.toString())

        new.editText.type("Password1")
        repeat.editText.type("Password2")
        // The mismatch error shows at once, but the leak warning comes from a later check, so it
        // is awaited.
        assertEquals(host.app.getString(R.string.passwords_must_match), repeat.inputForm.error.toString())
        host.waitUntil("the leak warning") {
            new.inputForm.error.toString() == host.app.getString(R.string.password_is_compromised)
        }
        assertFalse(button.isEnabled)

        // A strong, matching pair enables the button; the old password is then made wrong before
        // the click.
        new.editText.type("NewPass12")
        repeat.editText.type("NewPass12")
        host.waitUntil("the enabled button") { button.isEnabled }
        old.editText.type("not-my-password")
        host.server.answeringAfter { button.performClick() }
        dialogSaying(host.app.getString(R.string.current_password_is_incorrect))
        // The refused change leaves the server's password as it was.
        assertEquals("password1", player.password)
    }

    /**
     * Clearing a field's error takes a shown warning with it. A form's password row bound again
     * with the field's next state, as a list binds a shown or a reused row: an error that the next
     * state no longer has goes.
     */
    @Test
    fun clearingAnErrorTakesTheWarningAndAPasswordRowDropsAnErrorItsNextStateNoLongerHas() {
        // A bare activity holds the row in a LinearLayout, with a plain EditText after it that
        // focus can move to.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = LinearLayout(activity)
        activity.setContentView(list)
        val row = LayoutInflater.from(activity).inflate(PasswordFormApiViewHolder.LAYOUT_ID, list, false).also(list::addView)
        val holder = PasswordFormApiViewHolder(row) {}
        val nextField = EditText(activity).also(list::addView)
        // Real validation use cases, with a lokalise that reads resource strings and returns
        // dynamic keys unchanged.
        val config = ApmRemoteConfigRepository()
        val lokalise = object : LokaliseContract {
            override fun getString(resId: Int, vararg formatArgs: Any) = host.app.getString(resId, *formatArgs)
            override fun getStringByDynamicKey(key: String) = key
        }
        val validation = PasswordValidation(
            GetScoringPasswordValidationUseCase(), GetUniquePasswordValidationUseCase(), PasswordValidationModelMapper(lokalise, config), config
        )
        // Every state is the same model except for errorText, so binding again changes only the
        // error.
        fun state(error: TextUiModel?) = SimplifyPasswordFormApiUiModel(
            title = TextUiModel(R.string.password), required = true, fieldName = FormItemName.PASSWORD,
            passwordValidation = validation, value = "abc", errorText = error, validator = Validator()
        )
        holder.initEntity(state(null))
        val field = row.findViewById<ValidationTextForm>(R.id.vtfPassword)
        // The player has been in the field and moved on: its errors show from then on.
        field.editText.requestFocus()
        nextField.requestFocus()
        host.idle()
        // The warning is set only after focus has left the field, so it shows.
        field.inputForm.setWarning("Check it")
        host.idle()
        // (the form's error line: its third row)
        val errorLine = field.inputForm.getChildAt(2)
        assertTrue(errorLine.isShown)
        field.inputForm.clearError()
        // A second of the main looper lets any delayed hiding run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(errorLine.isShown)

        // Binding with an error shows it, and binding again without one must remove it.
        holder.initEntity(state(TextUiModel(R.string.dialog_standart_server_error)))
        assertEquals(host.app.getString(R.string.dialog_standart_server_error), field.inputForm.error.toString())
        holder.initEntity(state(null))
        assertNull(field.inputForm.error)
    }

    @Test
    fun biometricLoginDeclinedStaysOffAndALostKeyFallsBackToThePassword() {
        // Biometrics are available here, so a successful login must offer them.
        host.biometrics(available = true)
        DeviceKeyStore.install()
        // Read from the host's preferences file, where the login screen keeps the biometric
        // choice.
        val prefs = host.app.getSharedPreferences(ApmTestHost.APP_PREFERENCES, Context.MODE_PRIVATE)
        val view = openLogin()
        view.findViewById<PhoneInputForm>(R.id.phoneInputForm).editText!!.type("70000000001")
        view.findViewById<InputForm>(R.id.ifString).editText!!.type("password1")
        val button = view.findViewById<ActionButtonView>(R.id.actionButtonView)
        host.waitUntil("the enabled button") { button.isEnabled }
        button.performClick()
        // Declining the offer must store the flag as false; the wait covers the value being
        // written later.
        dialogSaying(host.app.getString(R.string.dialog_biometric_sub_title)).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        host.waitUntil("the choice stored") { prefs.contains("fingerprint_login") }
        assertFalse(prefs.getBoolean("fingerprint_login", true))

        // Turned on, but the device no longer holds the key (enrolled fingers changed)
        prefs.edit().putBoolean("fingerprint_login", true).putString("fingerprint_password", "sealed").apply()
        // Opening login again with the flag on and a sealed password the device cannot open must
        // show the settings-changed toast. The flag must then be off and the stored password
        // emptied.
        openLogin()
        host.waitUntil("the fallback") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(host.app.getString(R.string.biometric_settings_changed_error), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.getBoolean("fingerprint_login", true))
        assertEquals("", prefs.getString("fingerprint_password", null))
    }
}
