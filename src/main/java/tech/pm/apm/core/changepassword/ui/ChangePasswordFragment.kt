/*
 * Runs the change-password screen: it inflates a view binding, wires the old, new and repeat
 * password fields and a submit button, and passes input to ChangePasswordViewModel. Results come
 * back as events on viewModel.event, collected while the view is started and dispatched in
 * handleUiState. These events toggle the button, show progress or dialogs, or install the field
 * validators. The text watchers and validators are attached only when an InitValidations event
 * arrives, so the button stays disabled until a ButtonEnabled event turns it on.
 */
package tech.pm.apm.core.changepassword.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tordedor.pmcommon.dialog.GeneralDialogContentModel
import com.tordedor.pmcommon.dialog.showDialog
import com.tordedor.pmcommon.ui.hideKeyboard
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import listeners.BackClickListener
import tech.pm.apm.core.ApmComponent
import tech.pm.apm.core.R
import tech.pm.apm.core.common.navigation.ApmNavigator
import tech.pm.apm.core.common.validation.PasswordValidation
import tech.pm.apm.core.databinding.ChangePasswordFragmentBinding
import tech.pm.apm.core.utils.setAccessibilityId
import tech.pm.apm.core.views.BaseFragment
import tech.pm.apm.core.views.inputforms.validationform.TextValidationProcessor
import tech.pm.apm.core.views.inputforms.validationform.model.ValidationUiModel

class ChangePasswordFragment : BaseFragment() {

    companion object {

        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    /**
     * Set by injection in onAttach, before onViewCreated first reads viewModel and so first uses
     * this factory.
     */
    @Inject
    internal lateinit var factory: ChangePasswordViewModel.Factory

    @Inject
    internal lateinit var apmNavigator: ApmNavigator

    /**
     * Lazy: the factory is read on first access, which happens in onViewCreated after injection.
     */
    private val viewModel by viewModels<ChangePasswordViewModel> { factory }

    /**
     * Cleared in onDestroyView so the fragment does not hold the old view hierarchy; binding's !!
     * throws if it is read outside that window.
     */
    private var _binding: ChangePasswordFragmentBinding? = null

    // Only valid between onCreateView and onDestroyView
    private val binding: ChangePasswordFragmentBinding
        get() = _binding!!

    /**
     * Obtained from the view model in each onViewCreated, and shared by the click listener, the
     * watchers and the new-password field.
     */
    private lateinit var newPasswordValidation: PasswordValidation

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here because onViewCreated reads both injected fields.
        ApmComponent.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChangePasswordFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onPause() {
        super.onPause()

        view?.hideKeyboard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before binding.run, since the click listener and attachView below read
        // it.
        newPasswordValidation = viewModel.providePasswordValidation()
        binding.run {
            bChangePassword.apply {
                // Starts disabled; only a ButtonEnabled event from the view model turns it on.
                isEnabled = false
                contentDescription = "change_password_button"
                setSafeOnClickListener {
                    // The new password is checked again at click time even if the button is
                    // enabled. The old password is trimmed before sending; the new password is
                    // sent exactly as it was validated and matched against the repeat field.
                    if (newPasswordValidation.isPasswordValid(binding.vtfNewPassword.text)) {
                        viewModel.changePassword(
                            binding.vtfOldPassword.text.trim().toString(),
                            binding.vtfNewPassword.text.toString()
                        )
                    }
                }
            }
            vtfOldPassword.editText.setAccessibilityId("current_password_field")
            vtfNewPassword.editText.setAccessibilityId("new_password_field")
            vtfRepeatPassword.editText.setAccessibilityId("repeat_password_field")
            newPasswordValidation.attachView(vtfNewPassword)

            toolbar.toolbar.apply {
                contentDescription = "Title Change Password"
                binding.toolbar.tvToolbarTitle.text = getString(R.string.change_password)
                setNavigationIcon(R.drawable.ic_arrow_back)
                setNavigationOnClickListener(BackClickListener(this@ChangePasswordFragment))
            }
        }

        // launchWhenStarted pauses collection while the view is below STARTED, so dialogs and
        // binding access happen only when the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event.collectLatest {
                handleUiState(it)
            }
        }

        // Starts loading on the view model; any outcome reaches this screen through the event
        // collector above, not through a return value.
        viewModel.getRegistrationData()
    }

    /**
     * Progress is shown as the button's loading state rather than a separate indicator.
     */
    override fun showProgress() {
        binding.bChangePassword.updateLoading(true)
    }

    override fun hideProgress() {
        binding.bChangePassword.updateLoading(false)
    }

    /**
     * Maps each view-model event onto the views; every branch reads binding, so it must only run
     * while the view exists.
     */
    private fun handleUiState(event: ChangePasswordEvent) {
        when (event) {
            is ChangePasswordEvent.ShowChangePasswordError -> {
                // This failure is always shown as "current password is incorrect", with a title
                // string and a message resource id.
                showDialog(
                    requireContext(),
                    dialogContentModel = GeneralDialogContentModel(
                        getString(R.string.password_update_failed),
                        R.string.current_password_is_incorrect,
                        positiveText = getString(R.string.dialog_ok),
                        isCancelable = true
                    )
                )
            }
            is ChangePasswordEvent.ShowErrorDialog -> {
                showErrorDialog()
            }
            is ChangePasswordEvent.ButtonEnabled -> {
                binding.bChangePassword.isEnabled = event.isEnable
            }
            is ChangePasswordEvent.ShowLoginPage -> {
                // On confirmation the steps run in order: the view model is told the flow is
                // finished, the screen is popped, then the login screen is opened.
                showDialog(
                    requireContext(),
                    GeneralDialogContentModel(
                        getString(R.string.password_was_changed),
                        R.string.use_new_password,
                        positiveText = getString(R.string.dialog_ok),
                        positiveAction = {
                            viewModel.finishChangePassword()
                            activity?.onBackPressed()
                            apmNavigator.navigateToLogin()
                        }
                    )
                )
            }
            is ChangePasswordEvent.HideProgress -> {
                hideProgress()
            }
            is ChangePasswordEvent.ShowProgress -> {
                showProgress()
            }
            is ChangePasswordEvent.SnowNoInternet -> {
                showNoInternetDialog()
            }
            is ChangePasswordEvent.InitValidations -> {
                binding.run {
                    // Any change to the old password is passed to newPasswordValidation before the
                    // button state is recomputed, so the new-password check sees the current old
                    // value.
                    vtfOldPassword.editText.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            newPasswordValidation.setOldPassword(s.toString())
                            viewModel.checkButtonEnable(
                                binding.vtfOldPassword.isValid,
                                newPasswordValidation.isPasswordValid(binding.vtfNewPassword.text),
                                binding.vtfRepeatPassword.isValid
                            )
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    })
                    vtfNewPassword.editText.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // A new-password change re-runs the repeat field's match check, but
                            // only if the user has typed something there.
                            if (binding.vtfRepeatPassword.text.isNotEmpty()) {
                                binding.vtfRepeatPassword.forceValidate()
                            }
                            // Uses the watcher's own text s, which is the same as
                            // vtfNewPassword.text at this point.
                            viewModel.checkButtonEnable(
                                binding.vtfOldPassword.isValid,
                                newPasswordValidation.isPasswordValid(s.toString()),
                                binding.vtfRepeatPassword.isValid
                            )
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    })
                    vtfRepeatPassword.editText.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // Each of the three watchers recomputes the button state from all
                            // three fields, so editing any field can enable or disable the button.
                            viewModel.checkButtonEnable(
                                binding.vtfOldPassword.isValid,
                                newPasswordValidation.isPasswordValid(binding.vtfNewPassword.text),
                                binding.vtfRepeatPassword.isValid
                            )
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    })
                    vtfOldPassword.apply {
                        // Old-password validation is delegated to the view model, which returns
                        // the UI model the field displays.
                        textValidationProcessor = object : TextValidationProcessor {
                            override fun processText(text: String): ValidationUiModel {
                                return viewModel.validateOldPassword(text)
                            }
                        }
                    }
                    // A null validator leaves newPasswordValidation with whatever validator it
                    // already had.
                    event.validator?.let {
                        newPasswordValidation.provideRegValidator(it)
                    }
                    vtfRepeatPassword.apply {
                        textValidationProcessor = object : TextValidationProcessor {
                            override fun processText(text: String): ValidationUiModel {
                                // The new password is read when validation runs, not when the
                                // processor is installed, so the match check always compares
                                // against the current text.
                                return viewModel.validateRepeatPassword(
                                    repeatPassword = text,
                                    newPassword = binding.vtfNewPassword.text
                                )
                            }
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("State $event should be implemented")
        }
    }
}
