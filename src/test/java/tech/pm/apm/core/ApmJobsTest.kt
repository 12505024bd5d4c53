/*
 * Drives the module end to end through ApmTestHost: every test starts from a fresh
 * ApmComponent.init in setUp, opens the module's fragments in real activities, types into their
 * forms and waits on the main looper until the screen or the server shows the outcome. Results are
 * read back from three places: the StubServer state (the demo player's password, FCM token and
 * issued tokens), the host's account manager session, and the host navigator's record of where the
 * user was sent. ApmComponent.destroy and the server shutdown run after each test, so no test
 * depends on another's state.
 */
package tech.pm.apm.core

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricSensor
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.answeringAfter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.auth.common.domain.model.AuthType
import tech.pm.apm.core.auth.login.ui.LoginFragment
import tech.pm.apm.core.changepassword.ui.ChangePasswordFragment
import tech.pm.apm.core.recoveryPassword.ui.RestorePasswordData
import tech.pm.apm.core.recoveryPassword.ui.RestorePasswordFragment
import tech.pm.apm.core.views.ActionButtonView
import tech.pm.apm.core.views.inputforms.InputForm
import tech.pm.apm.core.views.inputforms.PhoneInputForm
import tech.pm.apm.core.views.inputforms.validationform.ValidationTextForm
import tech.pm.rxlite.api.BehaviorSubject

/**
 * The module's jobs as the app starts them: its init, then the fragments the app opens, against the
 * server stand-in (whose demo player 100001 has the phone +70000000001 and the password password1).
 */
@RunWith(RobolectricTestRunner::class)
class ApmJobsTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own host and with it
     * its own started server.
     */
    private val host = ApmTestHost()
    /**
     * A getter, so each access looks the user up again and sees what earlier requests changed on
     * the server; the !! fails the test if the seeded player is missing.
     */
    private val player get() = host.server.state().findUser("100001")!!

    /**
     * Runs init with empty streams; a test may call host.init again to replace them, which the
     * first test relies on.
     */
    @Before
    fun setUp() = host.init()

    @After
    fun tearDown() = host.shutdown()

    /**
     * Routes typing through the host so focus, text and the looper idle happen in the same order
     * in every test.
     */
    private fun EditText.type(text: String) = host.type(this, text)

    /**
     * Resolves the resource against the app's strings, so the match is on the exact text the
     * dialog shows.
     */
    private fun dialogSaying(messageRes: Int): AlertDialog = host.dialogSaying(host.app.getString(messageRes))

    /**
     * Opens the login screen, fills phone and password and taps Log in; gives the screen's result.
     */
    private fun logIn(phone: String, password: String, result: (Boolean) -> Unit): LoginFragment {
        // The result listener is attached right after the fragment is added and before the click,
        // so a result set during the login cannot be missed.
        val fragment = host.open(LoginFragment.newInstance(false, false))
        fragment.parentFragmentManager.setFragmentResultListener(LoginFragment.LOGIN_RESULT_KEY, fragment.requireActivity()) { _, bundle ->
            result(bundle.getBoolean(LoginFragment.SUCCESS_LOGIN))
        }
        val view = fragment.requireView()
        // The form is looked up inside the wait because the fields may not be there as soon as the
        // view exists.
        host.waitUntil("the login form") { view.findViewById<PhoneInputForm>(R.id.phoneInputForm) != null }
        // The phone goes in without a plus; the phone form is expected to turn 70000000001 into
        // the player's +70000000001.
        view.findViewById<PhoneInputForm>(R.id.phoneInputForm).editText!!.type(phone)
        view.findViewById<InputForm>(R.id.ifString).editText!!.type(password)
        val button = view.findViewById<ActionButtonView>(R.id.actionButtonView)
        // The button only enables once both fields pass the screen's checks, and clicking it
        // earlier would do nothing.
        host.waitUntil("the enabled button") { button.isEnabled }
        button.performClick()
        return fragment
    }

    /**
     * The host's first init in setUp and the two here show that each init switches the module to
     * the streams it is given.
     */
    @Test
    fun initFollowsTheLatestHostStreamsUntilDestroyed() {
        val earlierToken = BehaviorSubject<String>()
        val config = BehaviorSubject<Map<String, String>>()
        val token = BehaviorSubject<String>()
        // earlierToken belongs to a replaced init, so its later "stale" value must not reach the
        // token repository.
        host.init(firebaseToken = earlierToken)
        host.init(config, token)

        earlierToken.onNext("stale")
        token.onNext("fresh")
        // A string "true" under the remote config key is parsed into the boolean flag checked
        // below.
        config.onNext(mapOf("isScoringRulesAvailable" to "true"))
        assertEquals("fresh", ApmComponent.firebaseTokenRepository.token)
        assertTrue(ApmComponent.remoteConfigRepository.config.isScoringRulesAvailable)

        // After destroy the module stops following the streams, so the "late" token leaves the
        // stored token at "fresh".
        ApmComponent.destroy()
        token.onNext("late")
        assertEquals("fresh", ApmComponent.firebaseTokenRepository.token)
    }

    @Test
    fun logInWithPhoneAndPassword() {
        // With biometrics off no fingerprint offer follows the login, so the result comes straight
        // from the password login.
        host.biometrics(available = false)
        // The token is emitted before init; a BehaviorSubject hands its latest value to new
        // subscribers, so the module has "fcm-1" when it logs in and sends it to the server.
        host.init(firebaseToken = BehaviorSubject<String>().apply { onNext("fcm-1") })
        var result: Boolean? = null

        logIn("70000000001", "password1") { result = it }

        host.waitUntil("the login result") { result != null }
        assertEquals(true, result)
        assertEquals("100001", host.accountManager.session?.accountInfo?.number)
        assertEquals("fcm-1", player.fcmToken)
    }

    @Test
    fun restorePasswordByPhone() {
        // Opening with the phone type and number mirrors the restore screen being reached from a
        // login with that phone.
        val fragment = host.open(RestorePasswordFragment.start(RestorePasswordData(AuthType.PHONE_NUMBER_TYPE.name, "+70000000001")))
        val view = fragment.requireView()
        host.waitUntil("the saved phone") { view.findViewById<PhoneInputForm>(R.id.phoneInputForm).text == "+70000000001" }

        view.findViewById<View>(R.id.btnRestore).performClick()

        host.waitUntil("the success") { view.findViewById<View>(R.id.successContainer).isVisible }
        // The server sets the password to this value when it resets by phone; the test checks the
        // reset reached the player.
        assertEquals("reset100001", player.password)
    }

    /**
     * The module logs out after a password change (the profile's logout is the app's own).
     */
    @Test
    fun changePasswordChangesItOnTheServerAndLogsOut() {
        // A token issued directly on the server puts the player in a logged-in session without
        // going through the login screen.
        val token = host.server.state().issueToken(player)
        host.accountManager.login(Authentication(accessToken = token))
        // The rules' answer comes once the screen waits (see ApmFormsAndErrorsTest's change-password test).
        val view = host.server.answeringAfter { host.open(ChangePasswordFragment.newInstance()) }.requireView()
        val newPassword = view.findViewById<ValidationTextForm>(R.id.vtfNewPassword)
        // The button's checks need the rules list, so typing waits until the rules have loaded
        // into the adapter.
        host.waitUntil("the password rules") {
            newPassword.findViewById<RecyclerView>(R.id.rvValidationRules).adapter!!.itemCount > 0
        }

        view.findViewById<ValidationTextForm>(R.id.vtfOldPassword).editText.type("password1")
        newPassword.editText.type("NewPass12")
        view.findViewById<ValidationTextForm>(R.id.vtfRepeatPassword).editText.type("NewPass12")
        val button = view.findViewById<ActionButtonView>(R.id.bChangePassword)
        host.waitUntil("the enabled button") { button.isEnabled }
        button.performClick()

        // Only confirming the dialog makes the module log out and send the user to the login
        // screen.
        dialogSaying(R.string.use_new_password).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.waitUntil("the login screen") { host.navigator.opened.contains("login") }
        assertEquals("NewPass12", player.password)
        assertNull(host.accountManager.session)
        // The old token must no longer map to a user, so the server ended that session too.
        assertNull(host.server.state().userByToken(token))
    }

    @Test
    fun biometricLoginTurnedOnAfterAPasswordLoginLogsInWithTheFingerprint() {
        // Biometrics on and the key store installed before the login, so the module can offer
        // fingerprint login and encrypt the password with a device key.
        host.biometrics(available = true)
        DeviceKeyStore.install()
        var result: Boolean? = null
        logIn("70000000001", "password1") { result = it }
        // Confirming the offer is what stores the flag and the encrypted password checked below.
        dialogSaying(R.string.dialog_biometric_sub_title).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.waitUntil("the login result") { result != null }
        val prefs = host.app.getSharedPreferences(ApmTestHost.APP_PREFERENCES, Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("fingerprint_login", false))
        // Only checks that something was stored; the password itself never appears in the
        // preferences in plain form.
        assertFalse(prefs.getString("fingerprint_password", "").isNullOrEmpty())

        // Logging out keeps the fingerprint preferences, so the next login screen opens with the
        // fingerprint prompt.
        host.accountManager.logout()
        val fragment = host.open(LoginFragment.newInstance(false, false))
        host.waitUntil("the fingerprint prompt") { BiometricSensor.prompting(fragment.requireActivity()) }
        // The touch lets the module decrypt the stored password and log in with it, which sets the
        // session again.
        BiometricSensor.touch(fragment.requireActivity())

        host.waitUntil("the fingerprint login") { host.accountManager.session != null }
        assertEquals("100001", host.accountManager.session?.accountInfo?.number)
    }
}
