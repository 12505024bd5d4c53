package com.tordedor.presentation

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ActivityReflector
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.reflector.Reflector.reflector
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import tech.pm.apm.core.R
import tech.pm.apm.core.auth.login.ui.LoginFragment
import tech.pm.apm.core.views.inputforms.InputForm
import tech.pm.apm.core.views.inputforms.PhoneInputForm

/**
 * Signs a user of the server stand-in in through the app's own login, for whole-app tests
 * (TestAndroidApplication, after ScreensAppRun.launchTo(NavigationActivity)): the login screen the
 * app opens (LoginActivity with the module's login form), the phone and password typed there, Log in
 * tapped and the offer of a biometric login declined, until the screen closes with the app's
 * AccountManager signed in.
 * The stand-in's demo player: phone +70000000001, password password1 (others: server.state().register).
 */
object SignInAppRun {

    /**
     * Uses the login screen the app has just asked for (a login-gated action, which the app replays
     * after the login); else opens it as the profile's "Sign in" does (GlobalNavigator.openLogin).
     * Gives the closed login screen.
     */
    fun signIn(shell: NavigationActivity, phone: String, password: String): LoginActivity {
        val (login, form) = openLoginForm(shell, phone)
        form.findViewById<InputForm>(R.id.ifString).editText!!.type(password)
        val button = form.findViewById<View>(R.id.actionButtonView)
        ScreensAppRun.waitUntil("the enabled Log in button") { button.isEnabled }
        val signedOutModule = SportComponent.sportSharedDependencies
        button.performClick()
        // The first login on a phone with biometrics asks whether to log in with them next time: No.
        ScreensAppRun.waitUntil("the signed-in account") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick()
            login.isFinishing && login.accountManager.isUserAuthenticated
        }
        uncover(shell, signedOutModule)
        return login
    }

    /**
     * A screen that signs in (the login, the sign-up) covers the app's screen: the system pauses and
     * stops it meanwhile (its rows are not bound while the login starts the sport module anew).
     */
    fun cover(shell: NavigationActivity) = shadowOf(Looper.getMainLooper()).runPaused {
        reflector(ActivityReflector::class.java, shell).run { performPause(); performStop(false, "login opened") }
    }

    /**
     * The closed screen that signed in uncovers the app's screen, which the system starts and resumes
     * again (here once the module is up: its rows bound meanwhile could wait for a dropped one).
     */
    fun uncover(shell: NavigationActivity, signedOutModule: SportSharedDependencies) {
        awaitSportModuleAfter(signedOutModule)
        shadowOf(Looper.getMainLooper()).runPaused {
            reflector(ActivityReflector::class.java, shell).run { performRestart(true); performResume(false, "login closed") }
        }
    }

    /**
     * The login starts the sport module anew, off the main thread (once per screen that listens for
     * it), and each start drops the one before. An odds row bound on the main thread meanwhile waits
     * there for the module it finds, for good if a later start drops it (the module's design). A user
     * goes on a moment later, once the module is up: so do the tests.
     */
    private fun awaitSportModuleAfter(signedOut: SportSharedDependencies) {
        val until = System.currentTimeMillis() + 5_000
        ScreensAppRun.waitUntil("the sport module started anew") {
            SportComponent.sportSharedDependencies !== signedOut || System.currentTimeMillis() > until
        }
        while (true) {
            val module = SportComponent.sportSharedDependencies
            val ready = CompletableFuture.supplyAsync { runBlocking { module.outcomesComponent.outcomesCenter() } }
            ScreensAppRun.waitUntil("the sport module ready") { ready.isDone || SportComponent.sportSharedDependencies !== module }
            // No later start within a moment.
            val settled = System.currentTimeMillis() + 300
            ScreensAppRun.waitUntil("the sport module settled") {
                SportComponent.sportSharedDependencies !== module || System.currentTimeMillis() > settled
            }
            if (SportComponent.sportSharedDependencies === module && ready.isDone) return
            ready.cancel(true)
        }
    }

    /** The login screen (as signIn opens it) with the phone typed in its form; gives the screen and the form. */
    fun openLoginForm(shell: NavigationActivity, phone: String): Pair<LoginActivity, View> {
        val intent = loginIntent(shell)
        cover(shell)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        var form: View? = null
        ScreensAppRun.waitUntil("the login form") {
            form = ScreensAppRun.shownFragments(login).filterIsInstance<LoginFragment>().firstOrNull()?.view
            form?.findViewById<View>(R.id.phoneInputForm) != null
        }
        form!!.findViewById<PhoneInputForm>(R.id.phoneInputForm).editText!!.type(phone.removePrefix("+"))
        return login to form!!
    }

    /**
     * The login screen's start the app asked for, else the one openLogin asks for. The other
     * starts asked for until then are passed over (the first-open sign-up prompt: the user closes it).
     */
    private fun loginIntent(shell: NavigationActivity): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun next(): Intent? = generateSequence { app.nextStartedActivity }.firstOrNull {
            it.component?.className == LoginActivity::class.java.name &&
                it.getIntExtra(LoginActivity.EXTRA_START_WITH, LoginActivity.LOGIN) == LoginActivity.LOGIN
        }
        next()?.let { return it }
        shell.globalNavigatorFactory.navigator.openLogin()
        var intent: Intent? = null
        ScreensAppRun.waitUntil("the login screen to be started") { next().also { intent = it } != null }
        return intent!!
    }

    fun EditText.type(text: String) {
        requestFocus()
        setText(text)
        ScreensAppRun.waitUntil("the typed text") { true }
    }
}
