package com.tordedor.presentation.profile.authenticated

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.common.extensions.lastClickTime
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.SignInAppRun
import com.tordedor.presentation.SignInAppRun.type
import com.tordedor.presentation.navigation.NavigationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import tech.pm.apm.core.views.ActionButtonView
import tech.pm.apm.core.views.inputforms.validationform.ValidationTextForm

/**
 * The signed-in profile's security rows (JOBS 78, 69): Log out (after its confirmation) ends the
 * session in the app and the profile shows the guest menu; Change password changes it on the server, and the app then
 * asks to log in with the new one (the session ends). JOB 71: the fingerprint login switch.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class ProfileSecurityAppTest {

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
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()

        ScreensAppRun.waitUntil("the ended session") { !shell.accountManager.isUserAuthenticated }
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
    fun changePasswordFromTheProfileChangesItOnTheServer() {
        val user = state.register("secret12", null, "+79007770202", 1)
        val shell = signedInProfileRow("+79007770202", "secret12", R.string.change_password)
        val token = shell.accountManager.accountSession!!.token!!

        var screen: View? = null
        ScreensAppRun.waitUntil("the change password screen") {
            screen = ScreensAppRun.shownFragments(shell).firstOrNull { it is tech.pm.apm.core.changepassword.ui.ChangePasswordFragment }?.view
            screen != null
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
}
