/*
 * Hosts the login and sign-up screens in one fragment container and finishes with RESULT_OK once a
 * hosted fragment reports success. The companion start functions write the start mode and option
 * flags as intent extras, and onCreate reads them back to choose the first fragment. goToLogin,
 * goToSignUp, onLoginClick and openChangePasswordFragment swap that fragment later. The
 * LoginComponent is created and injected at the start of onCreate and is then exposed through
 * LoginHolder.
 */
package com.tordedor.presentation.profile.nonauthenticated

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.tordedor.app.di.subcomponents.LoginComponent
import com.tordedor.common.constants.SignUpVersion
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository
import com.tordedor.data.signup.SignUpVersionRepository
import com.tordedor.presentation.base.ui.BaseActivity
import com.tordedor.presentation.navigation.GlobalNavigatorActionEventModel
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.profile.nonauthenticated.setpassword.SetPasswordFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiSignUpProcessCupisFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiSignUpProcessListener
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiV1SignUpProcessFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.ShortSignUpFragment
import javax.inject.Inject
import tech.pm.apm.core.auth.login.ui.LoginFragment
import tech.pm.config.R

class LoginActivity : BaseActivity(), FormApiSignUpProcessListener, LoginHolder {

    /**
     * Backed by a lateinit property, so reading this before onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override val component: LoginComponent
        get() = loginComponent

    /**
     * Assigned only in onCreate; the private setter keeps other classes from replacing it.
     */
    lateinit var loginComponent: LoginComponent
        private set

    @Inject
    lateinit var fireBaseAnalyticsRepository: FirebaseAnalyticsRepository

    @Inject
    lateinit var signUpVersionRepository: SignUpVersionRepository

    @Inject
    lateinit var globalNavigatorFactory: GlobalNavigatorFactory

    companion object {
        private const val START_WITH_EXTRA_KEY = "start_with"
        const val NN_BONUS_EXTRA_KEY_KEY = "nnBonusExtraKey"
        private const val CHECK_NEW_ACTIVITY_STARTING_EXTRA_KEY = "shouldCheckNewActivityStarting"
        /**
         * Request code used only by the fragment overload of startActivityForResult, so the result
         * reaches that fragment's onActivityResult.
         */
        const val START_ACTIVITY_FOR_RESULT_REQUEST_CODE = 315
        const val SHOULD_START_VIDEO_STREAM_AFTER_LOGIN = "shouldStartStreamVideoAfterLogin"
        const val SHOULD_START_RESTORE_SCREEN = "shouldStartRestoreScreen"
        const val SHOULD_SHOW_LOCKED_USER = "shouldShowLockedUser"
        /**
         * Values for the start-with extra: onCreate treats a missing extra as LOGIN and throws
         * IllegalArgumentException for any other number.
         */
        const val LOGIN = 1
        const val SIGN_UP = 2

        val EXTRA_START_WITH get() = START_WITH_EXTRA_KEY
        val SHOULD_CHECK_NEW_ACTIVITY_STARTING get() = CHECK_NEW_ACTIVITY_STARTING_EXTRA_KEY

        /**
         * The restore-screen, locked-user and new-activity flags are always written, defaulting to
         * false; the bonus string and the success action event are added only when non-null. The
         * action event uses the literal key "actionEventOnSuccessLogin", which onCreate,
         * goToSignUp and the result listener repeat, so all of them must change together.
         */
        fun start(
            context: Context,
            startWith: Int,
            shouldCheckNewActivityStarting: Boolean = false,
            nnBonusString: String? = null,
            actionEventOnSuccessLogin: GlobalNavigatorActionEventModel? = null,
            shouldStartRestoreScreen: Boolean = false,
            shouldShowLockedUser: Boolean = false,
        ) {
            val intent = Intent(context, LoginActivity::class.java)

            intent.putExtra(EXTRA_START_WITH, startWith)
            intent.putExtra(
                SHOULD_CHECK_NEW_ACTIVITY_STARTING,
                shouldCheckNewActivityStarting
            )
            intent.putExtra(SHOULD_START_RESTORE_SCREEN, shouldStartRestoreScreen)
            intent.putExtra(SHOULD_SHOW_LOCKED_USER, shouldShowLockedUser)

            if (nnBonusString != null) {
                intent.putExtra(NN_BONUS_EXTRA_KEY_KEY, nnBonusString)
            }

            if (actionEventOnSuccessLogin != null) {
                intent.putExtra(
                    "actionEventOnSuccessLogin",
                    actionEventOnSuccessLogin
                )
            }

            context.startActivity(intent)
        }

        /**
         * Launches with plain startActivity and no request code, so no result is returned to the
         * caller.
         */
        fun startActivityForResult(
            context: Context,
            startWith: Int,
            shouldCheckNewActivityStarting: Boolean? = null
        ) {
            val intent = Intent(context, LoginActivity::class.java)

            intent.putExtra(EXTRA_START_WITH, startWith)
            shouldCheckNewActivityStarting?.let { intent.putExtra(SHOULD_CHECK_NEW_ACTIVITY_STARTING, it) }

            context.startActivity(intent)
        }

        fun startActivityForResult(
            fragment: Fragment,
            startWith: Int,
            shouldStartStreamVideoAfterLogin: Boolean = false
        ) {
            // Uses the fragment's own startActivityForResult with code 315 and adds the
            // video-stream flag, which no other start function here writes.
            val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
            intent.putExtra(EXTRA_START_WITH, startWith)
            intent.putExtra(SHOULD_START_VIDEO_STREAM_AFTER_LOGIN, shouldStartStreamVideoAfterLogin)
            fragment.startActivityForResult(intent, START_ACTIVITY_FOR_RESULT_REQUEST_CODE)
        }

        /**
         * A call with exactly a context and a start mode resolves to this overload rather than the
         * one with default arguments, because Kotlin prefers the candidate that needs no defaults;
         * only the start mode is written.
         */
        fun start(context: Context, startWith: Int) {
            val intent = Intent(context, LoginActivity::class.java)

            intent.putExtra(EXTRA_START_WITH, startWith)

            context.startActivity(intent)
        }

        /**
         * Three positional arguments ending in a Boolean likewise select this overload, which
         * writes only the start mode and the new-activity flag.
         */
        fun start(
            context: Context, startWith: Int, shouldCheckNewActivityStarting: Boolean
        ) {
            val intent = Intent(context, LoginActivity::class.java)

            intent.putExtra(EXTRA_START_WITH, startWith)
            intent.putExtra(
                SHOULD_CHECK_NEW_ACTIVITY_STARTING,
                shouldCheckNewActivityStarting
            )

            context.startActivity(intent)
        }

        fun startBonusRegistration(context: Context, nnBonusString: String?) {
            val intent = Intent(context, LoginActivity::class.java)

            intent.putExtra(EXTRA_START_WITH, SIGN_UP)

            intent.putExtra(NN_BONUS_EXTRA_KEY_KEY, nnBonusString)

            context.startActivity(intent)
        }

    }

    /**
     * super.onCreate restores saved fragments, so the component is built and the fields injected
     * before it, ready for any restored fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        loginComponent = applicationComponent.loginComponent()
        loginComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(com.tordedor.R.layout.activity_login)

        val startWith = intent.getIntExtra(START_WITH_EXTRA_KEY, LOGIN)

        // An already attached fragment is reused, otherwise a new one is built for the requested screen
        val fragment = supportFragmentManager.findFragmentById(R.id.container) ?: when (startWith) {
            LOGIN -> LoginFragment.newInstance(
                shouldStartRestoreScreen = intent.getBooleanExtra(
                    SHOULD_START_RESTORE_SCREEN,
                    false,
                ),
                shouldShowBlockedUser = intent.getBooleanExtra(
                    SHOULD_SHOW_LOCKED_USER,
                    false,
                ),
            )

            SIGN_UP -> {
                val nnBonus = intent.getStringExtra(NN_BONUS_EXTRA_KEY_KEY)
                // The sign-up fragment follows the configured sign-up version; only the two form
                // API variants receive the success action event, while the short sign-up gets the
                // bonus string alone. goToSignUp repeats this choice, so both must be kept alike.
                when (signUpVersionRepository.signUpVersion) {
                    SignUpVersion.FORM_API_V1 -> {
                        FormApiV1SignUpProcessFragment.newInstance(
                            nnBonusString = nnBonus,
                            actionEventOnSuccessLogin = intent.getSerializableExtra(
                                "actionEventOnSuccessLogin"
                            ) as? GlobalNavigatorActionEventModel,
                        )
                    }
                    SignUpVersion.FORM_API_V2 -> {
                        FormApiSignUpProcessCupisFragment.newInstance(
                            nnBonusString = nnBonus,
                            actionEventOnSuccessLogin = intent.getSerializableExtra(
                                "actionEventOnSuccessLogin"
                            ) as? GlobalNavigatorActionEventModel,
                        )
                    }
                    SignUpVersion.VALIDATION_DATA -> {
                        ShortSignUpFragment.newInstance(nnBonusString = nnBonus)
                    }
                }
            }

            else -> throw IllegalArgumentException("Unsupported fragment type is $startWith")
        }

        // Also runs when the fragment was found already attached, replacing it with itself.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()

        // Any fragment result under "loginResultKey" finishes with RESULT_OK; the result bundle is
        // ignored. The screen the login was opened for (the launch intent's action event) opens next.
        supportFragmentManager.setFragmentResultListener("loginResultKey", this) { _, _ ->
            (intent.getSerializableExtra("actionEventOnSuccessLogin") as? GlobalNavigatorActionEventModel)
                ?.let(globalNavigatorFactory.navigator::handleGlobalNavigationActionEvent)
            // The result is set before finish so the caller receives it when the activity closes;
            // a launcher that used the fragment overload gets it under request code 315.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Rebuilds the login fragment from the same launch extras as onCreate; the replace is not
     * added to the back stack, so Back leaves the activity instead of returning to the previous
     * fragment.
     */
    fun goToLogin() {
        val fragment = LoginFragment.newInstance(
            shouldStartRestoreScreen = intent.getBooleanExtra(
                SHOULD_START_RESTORE_SCREEN,
                false,
            ),
            shouldShowBlockedUser = intent.getBooleanExtra(
                SHOULD_SHOW_LOCKED_USER,
                false,
            ),
        )
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Picks the sign-up fragment by version exactly as the SIGN_UP branch of onCreate does, using
     * the bonus string and action event from the launch intent.
     */
    fun goToSignUp() {
        val nnBonus = intent.getStringExtra(NN_BONUS_EXTRA_KEY_KEY)
        val signUpVersion = signUpVersionRepository.signUpVersion

        val fragment = when (signUpVersion) {
            SignUpVersion.FORM_API_V1 -> {
                FormApiV1SignUpProcessFragment.newInstance(
                    nnBonusString = nnBonus,
                    actionEventOnSuccessLogin = intent.getSerializableExtra(
                        "actionEventOnSuccessLogin"
                    ) as? GlobalNavigatorActionEventModel,
                )
            }
            SignUpVersion.FORM_API_V2 -> {
                FormApiSignUpProcessCupisFragment.newInstance(
                    nnBonusString = nnBonus,
                    actionEventOnSuccessLogin = intent.getSerializableExtra(
                        "actionEventOnSuccessLogin"
                    ) as? GlobalNavigatorActionEventModel,
                )
            }
            SignUpVersion.VALIDATION_DATA -> {
                ShortSignUpFragment.newInstance(nnBonusString = nnBonus)
            }
        }

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Uses a LoginFragment built with its no-argument constructor, so unlike goToLogin it receives
     * neither the restore-screen nor the locked-user flag.
     */
    override fun onLoginClick() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, LoginFragment())
            .commit()
    }

    fun openChangePasswordFragment(smsCode: String, account: String?) {
        // onBackPressed runs before the new transaction, so the current back step is handled
        // first; the password fragment is then pushed on the back stack under its TAG, so Back
        // from it restores the container's previous fragment.
        onBackPressed()
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, SetPasswordFragment.newInstance(smsCode, account))
            .addToBackStack(SetPasswordFragment.TAG)
            .commit()
    }

    override fun isNeededToShowRegOnFirstOpen(): Boolean = false
}
