/*
 * Shows the generated password and phone number after one-click registration and lets the user
 * copy the password to the clipboard. It moves on through the Navigation component: continue leads
 * to the face-ID step, and the toolbar close button leads to the login home. Both values come from
 * the arguments written by newInstance.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.nonauthenticated.LoginHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpByPhoneUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpChannelUiModel
import com.tordedor.utils.ProfileAnalyticsEventsManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_formapi_signup_success_one_click.*

class FormApiSignUpSuccessOneClickRegFragment : NewBaseFragment(R.layout.fragment_formapi_signup_success_one_click) {

	@Inject lateinit var profileAnalyticsEventsManager: ProfileAnalyticsEventsManager

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		(activity as? LoginHolder)?.component?.inject(this)
		initToolbar()
		// The password was stored with putSerializable, so it is read back the same way and cast
		// to String.
		val password = arguments?.getSerializable(GENERATED_PASSWORD_KEY) as?  String
		// Cast to the phone model specifically; any other SignUpChannelUiModel subtype yields
		// null, which leaves the phone text empty.
		val channel = arguments?.getSerializable("signUpChannel") as? SignUpByPhoneUiModel
		tvPhoneTitle.text = channel?.phone
		tvPassword.text = password
		cvContinue.setOnClickListener{ continueTap() }
		btnCopyPasswordButton.setOnClickListener{ copyPassword(password)}
	}

	private fun copyPassword(password: String?) {
		val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		val clip = ClipData.newPlainText("label", password)
		// Replaces whatever is currently on the primary clip, using the plain-text label "label".
		clipboard.setPrimaryClip(clip)
	}

	private fun continueTap() {
		findNavController()
			.navigate(R.id.action_formApiSignUpSuccessOneClickRegFragment_to_faceIdFragment)
	}

	private fun initToolbar() {
		toolbarTitle.text = getString(R.string.sign_up)
		toolbar.setNavigationIcon(R.drawable.ic_close)
		toolbar.navigationContentDescription = getString(R.string.accessebility_login_toolbat_close_btn)
		// Close navigates to the login home by a navigation action instead of pressing back,
		// unlike the form screen's close button.
		toolbar.setNavigationOnClickListener { findNavController().navigate(R.id.action_formApiSignUpSuccessOneClickRegFragment_to_loginHome) }
		toolbarTitle.contentDescription = "Title Sign Up"
	}

	companion object {
		fun newInstance(signUpChannel: SignUpChannelUiModel, generatedPassword: String) =
			FormApiSignUpSuccessOneClickRegFragment().apply {
				arguments = Bundle().apply {
					putSerializable("signUpChannel", signUpChannel)
					putSerializable(GENERATED_PASSWORD_KEY, generatedPassword)
				}
			}
	}
}
