/*
 * Shows the sign-up success screen for one registered channel, read from the "signUpChannel"
 * argument that newInstance stores. onViewCreated injects dependencies through the host
 * LoginHolder, then dispatches on the channel's runtime type to one of two handleSuccess
 * overloads. The phone path shows the number and a phone-confirmation card. The email path shows a
 * highlighted email line plus deposit and main-page buttons, both of which finish the activity.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.nonauthenticated.LoginHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpByEmailUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpByPhoneUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpChannelUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessPublisher
import clicklisteners.ConfirmPhoneClickListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_formapi_signup_success.*

class FormApiSignUpSuccessFragment : NewBaseFragment(R.layout.fragment_formapi_signup_success) {

    @Inject lateinit var processPublisher: FormApiV1SignUpProcessPublisher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? LoginHolder)?.component?.inject(this)
        // A null argument or a subtype other than phone or email matches no branch, so the views
        // keep their layout defaults.
        when (val channel = arguments?.getSerializable("signUpChannel") as? SignUpChannelUiModel) {
            is SignUpByPhoneUiModel -> handleSuccess(channel)
            is SignUpByEmailUiModel -> handleSuccess(channel)
        }
    }

    private fun handleSuccess(channel: SignUpByPhoneUiModel) {
        tvIdNumber.text = channel.userId
        tvEmail.visibility = View.GONE
        tvPhoneTitle.visibility = View.VISIBLE
        tvPhoneNumber.visibility = View.VISIBLE
        tvPhoneNumber.text = channel.phone
        cvDepositButton.visibility = View.GONE
        btRedirect.visibility = View.GONE
        cvConfirmPhone.visibility = View.VISIBLE
        cvConfirmPhone.setOnClickListener(ConfirmPhoneClickListener(this, channel))
    }

    private fun handleSuccess(channel: SignUpByEmailUiModel) {
        tvIdNumber.text = channel.userId
        tvEmail.visibility = View.VISIBLE
        // The localized template is formatted with the email first, and the span is then placed on
        // the email's position inside the formatted text.
        tvEmail.text = getString(R.string.kyc_registration_succes_email).format(channel.email).makeClickableSpan(channel.email)
        tvPhoneTitle.visibility = View.GONE
        tvPhoneNumber.visibility = View.GONE
        cvConfirmPhone.visibility = View.GONE
        cvDepositButton.visibility = View.VISIBLE
        // Opens the deposit screen first, then closes the whole hosting activity.
        cvDepositButton.setOnClickListener {
            globalNavigatorFactory.navigator.openDeposit()
            activity?.finish()
        }
        btRedirect.setText(R.string.kyc_to_main_page)
        btRedirect.setOnClickListener {
            activity?.finish()
        }
    }

    // Colors the first occurrence of [highlighted] within this text
    private fun String.makeClickableSpan(highlighted: String): CharSequence {
        val spannable = SpannableString(this)
        val startIndex = spannable.toString().indexOf(highlighted)
        val endIndex = startIndex + highlighted.length
        val style = ForegroundColorSpan(resources.getColor(R.color.textColorWhite))
        spannable.setSpan(style, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    companion object {
        fun newInstance(signUpChannel: SignUpChannelUiModel) = FormApiSignUpSuccessFragment().apply {
            arguments = Bundle().apply { putSerializable("signUpChannel", signUpChannel) }
        }
    }

}
