/*
 * Shows the login screen: a form built as a RecyclerView list, a toolbar with close and sign-up
 * actions, and an overlay for full-screen errors. Taps and field edits from the list come back
 * through the adapter's event listener and are passed to LoginViewModel or ApmNavigator. The view
 * model reports back through two flows: content gives Loading, Success or Error screen states, and
 * eventsFlow gives one-off events such as dialogs, navigation and the login result. When the view
 * is created, the launch flags in the arguments are read and removed, both flows are observed, and
 * loadContent is called.
 */
package tech.pm.apm.core.auth.login.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordedor.pmcommon.dialog.GeneralDialogContentModel
import com.tordedor.pmcommon.dialog.showDialog
import com.tordedor.pmcommon.ui.MarginItemDecorator
import com.tordedor.pmcommon.ui.ScreenState
import com.tordedor.pmcommon.ui.hideKeyboard
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import listeners.BackClickListener
import tech.pm.apm.core.ApmComponent
import tech.pm.apm.core.R
import tech.pm.apm.core.auth.biometric.showBiometricDialog
import tech.pm.apm.core.auth.login.ui.dialog.UnsupportedCurrencyDialog
import tech.pm.apm.core.auth.login.ui.formapi.LoginFormApiAdapter
import tech.pm.apm.core.auth.login.ui.model.LoginErrorUIModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.common.formapi.ui.adapter.SpannableAction
import tech.pm.apm.core.common.navigation.ApmNavigator
import tech.pm.apm.core.databinding.LoginFragmentBinding
import tech.pm.apm.core.utils.FlowObserver
import tech.pm.apm.core.utils.clearFocusedChildFocus
import tech.pm.apm.core.utils.setAccessibilityId
import tech.pm.apm.core.views.BaseFragment

internal class LoginFragment : BaseFragment() {

    @Inject
    internal lateinit var apmNavigator: ApmNavigator

    @Inject
    internal lateinit var factory: LoginViewModel.Factory
    /**
     * The view model is created lazily through the injected factory, so it must not be touched
     * before onAttach has run the injection.
     */
    private val viewModel by viewModels<LoginViewModel> { factory }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below assumes the view
     * exists and throws otherwise.
     */
    private var binding: LoginFragmentBinding? = null
    /**
     * The adapter is made once per fragment instance and lives longer than any single view, so it
     * keeps its list across view re-creation.
     */
    private val formApiAdapter = LoginFormApiAdapter(
        eventListener = { event -> handleRecyclerViewListenerEvent(event) }
    )

    /**
     * Each FormApiEvent case ends up in exactly one place: view model state changes, view model
     * logging plus an action, or direct navigation.
     */
    private fun handleRecyclerViewListenerEvent(event: FormApiEvent) {
        when (event) {
            is FormApiEvent.FieldUpdatedEvent -> {
                // handle updating field input in field item
                viewModel.handleFieldUpdateEvent(event)
            }
            is FormApiEvent.FocusLostEvent -> {
                viewModel.handleFieldFocusLost(event)
            }
            is FormApiEvent.ClearFocusedChildFocusEvent -> {
                // This runs against the live binding, so an event delivered after onDestroyView
                // would fail on the null binding.
                binding!!.rvContentView.clearFocusedChildFocus()
            }
            is FormApiEvent.ClickSpannableEvent -> {
                when (val spannableAction = event.spannableAction) {
                    is SpannableAction.OpenWebUrlModel -> {
                        val title = getString(spannableAction.pageNameRes)
                        // The link is plain string concatenation of the base URL and the action's
                        // relative url, with no separator inserted between them.
                        val url = ApmComponent.baseUrl() + spannableAction.url
                        apmNavigator.navigateToWebView(
                            title = title,
                            url = url,
                        )
                    }
                    else -> Unit
                }
            }
            is FormApiEvent.ButtonClick -> {
                // The keyboard is hidden before the login call, so it no longer covers the
                // progress indicator or any dialog the attempt leads to.
                view?.let { it.hideKeyboard() }
                viewModel.logSubmitClick()
                viewModel.login()
            }
            FormApiEvent.BiometricClick -> {
                viewModel.logBiometricSubmitClick()
                viewModel.showBiometricDialog()
            }
            FormApiEvent.SupportClick -> {
                viewModel.logSignInSupportClick()
                apmNavigator.navigateToSupport()
            }
            FormApiEvent.ForgotPasswordClick -> {
                viewModel.logForgotPasswordClick()
                viewModel.openRestorePassword()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onViewCreated first reads viewModel and apmNavigator.
        ApmComponent.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // formApiAdapter lives longer than the view, so it is detached to let the destroyed
        // RecyclerView be released before the binding is dropped.
        binding?.rvContentView?.adapter = null
        binding = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toolbar
        binding!!.toolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close)
            navigationContentDescription =
                getString(R.string.accessebility_login_toolbat_close_btn)
            // The close icon uses the shared back-click handling for this fragment rather than a
            // listener of its own.
            setNavigationOnClickListener(BackClickListener(this@LoginFragment))
        }
        binding!!.toolbar.toolbarTitle.apply {
            setText(R.string.login)
            setAccessibilityId(getString(R.string.accessebility_login_toolbat_title))
        }
        // sign up button
        binding!!.toolbar.actionSignup.apply {
            setText(R.string.sign_up)
            isVisible = true
            setSafeOnClickListener {
                viewModel.logSignUpClick()
                apmNavigator.navigateToSignUp(requireActivity())
            }
            setAccessibilityId(getString(R.string.accessebility_login_toolbat_registration_btn))
        }
        // form api adapter
        binding!!.rvContentView.apply {
            val context = context
            val headerElementPadding =
                resources.getDimension(R.dimen.margin_standard).toInt()
            // The spacing is the margin_standard dimension, converted to whole pixels by toInt.
            addItemDecoration(MarginItemDecorator(context, headerElementPadding))
            layoutManager =
                LinearLayoutManager(context)
            adapter = formApiAdapter
            // With no item animator, a submitList update redraws the changed form rows at once,
            // with no item animations.
            itemAnimator = null
        }
        // The flags are removed from the arguments once read, so these actions run only on the
        // first view creation.
        arguments?.let {
            val shouldStartRestoreScreen = it.getBoolean(SHOULD_START_RESTORE_SCREEN)
            it.remove(SHOULD_START_RESTORE_SCREEN)
            // The restore-screen flag is handled before the locked-user flag, so if both are set,
            // the restore request reaches the view model first.
            if (shouldStartRestoreScreen) {
                viewModel.openRestorePassword()
            }
            val shouldShowLockedUser = it.getBoolean(SHOULD_SHOW_LOCKED_USER)
            it.remove(SHOULD_SHOW_LOCKED_USER)
            if (shouldShowLockedUser) {
                viewModel.showErrorDialog(getString(R.string.login_error_locked_user))
            }
        }
        // observe view model state
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.content.collect { state ->
                when (state) {
                    ScreenState.Loading -> {
                        binding!!.errorView.isVisible = false
                        showProgress()
                    }
                    is ScreenState.Success -> {
                        hideProgress()
                        binding!!.errorView.isVisible = false
                        formApiAdapter.submitList(state.data)
                    }
                    is ScreenState.Error -> {
                        hideProgress()
                        // The view model must put only LoginErrorUIModel values in Error states;
                        // any other type makes this cast throw ClassCastException.
                        when (val error = (state.error as LoginErrorUIModel)) {
                            is LoginErrorUIModel.ErrorDialog -> {
                                binding!!.errorView.isVisible = false
                                showDialog(
                                    context = requireContext(),
                                    dialogContentModel = GeneralDialogContentModel(
                                        content = error.text,
                                        positiveText = getString(R.string.dialog_ok),
                                    ),
                                )
                            }
                            is LoginErrorUIModel.FullScreenError -> {
                                binding!!.errorView.apply {
                                    bind(error.errorModel)
                                    // The retry button repeats the initial loadContent call, which
                                    // emits a fresh Loading state that hides this error view
                                    // again.
                                    setOnButtonClick {
                                        viewModel.loadContent()
                                    }
                                    isVisible = true
                                }
                            }
                        }
                    }
                }
            }
        }
        // observe view model events
        val loginEventsFlow = viewModel.eventsFlow.onEach { event ->
            hideProgress()
            when (event) {
                is LoginEvent.ShowUnsupportedCurrencyDialog -> {
                    val dialog =
                        UnsupportedCurrencyDialog.newInstance(event.navigateTo)
                    dialog.show(childFragmentManager, null)
                }
                is LoginEvent.AuthenticationSuccess -> {
                    // The result goes to whatever listener is registered for LOGIN_RESULT_KEY,
                    // with SUCCESS_LOGIN set to true; this fragment does not navigate away itself.
                    setFragmentResult(LOGIN_RESULT_KEY, bundleOf(SUCCESS_LOGIN to true))
                }
                is LoginEvent.ShowBiometricDialog -> {
                    showBiometricDialog(
                        cipher = event.cipher,
                        onAuthenticationSucceeded = event.onAuthenticationSucceeded,
                    )
                }
                is LoginEvent.ShowBiometricSelectionDialog -> {
                    // The dialog cannot be dismissed by cancelling, so the user must pick yes or
                    // no, and the choice runs the callback that came with the event.
                    showDialog(
                        context = requireContext(),
                        dialogContentModel = GeneralDialogContentModel(
                            title = getString(R.string.dialog_biometric_title),
                            content = getString(R.string.dialog_biometric_sub_title),
                            positiveText = getString(R.string.yes),
                            negativeText = getString(R.string.no),
                            positiveAction = event.onPositiveSelected,
                            negativeAction = event.onNegativeSelected,
                            isCancelable = false,
                        ),
                    )
                }
                is LoginEvent.ShowToast -> {
                    Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                }
                is LoginEvent.OpenVerifyBySmsForLogin16Error -> {
                    // The SMS screen opens with automatic sending turned off, and receives the
                    // credentials, remaining time and blocked phone number from the event.
                    apmNavigator.navigateToVerifyBySmsFromLogin(
                        activity = requireActivity(),
                        authCredentials = event.authCredentials,
                        timeLeft = event.timeLeft,
                        blockPhone = event.phoneNumber,
                        isAutoSendSms = false,
                    )
                }
                is LoginEvent.OpenAccountCurse -> {
                    apmNavigator.navigateToAccountCurse(
                        login = event.login,
                    )
                }
                is LoginEvent.OpenRestorePassword -> {
                    // The input type is passed by its enum name, so the receiving screen must map
                    // that string back to the enum.
                    apmNavigator.navigateToRestorePassword(
                        activity = requireActivity(),
                        inputType = event.inputType.name,
                        login = event.login,
                    )
                }
            }
        }
        // All event handling sits in the onEach above, so the observer's own callback is empty and
        // only keeps the flow collected for the view's lifetime.
        FlowObserver(viewLifecycleOwner, loginEventsFlow) { }
        // The content load starts only after both observers are set up, and it runs again each
        // time the view is re-created.
        viewModel.loadContent()
    }

    companion object {
        /**
         * LOGIN_RESULT_KEY and SUCCESS_LOGIN are public so the code that listens for the result
         * can read it with the same keys.
         */
        const val LOGIN_RESULT_KEY = "loginResultKey"
        const val SUCCESS_LOGIN = "successLogin"
        private const val SHOULD_START_RESTORE_SCREEN = "shouldStartRestoreScreen"
        private const val SHOULD_SHOW_LOCKED_USER = "shouldShowLockedUser"

        /**
         * The shouldShowBlockedUser argument is stored under SHOULD_SHOW_LOCKED_USER, the key that
         * onViewCreated reads and then removes.
         */
        fun newInstance(shouldStartRestoreScreen: Boolean, shouldShowBlockedUser: Boolean): LoginFragment {
            val fragment = LoginFragment()
            fragment.arguments = bundleOf(
                SHOULD_START_RESTORE_SCREEN to shouldStartRestoreScreen,
                SHOULD_SHOW_LOCKED_USER to shouldShowBlockedUser
            )
            return fragment
        }
    }
}
