/*
 * Hosts the sign-up screen: it sets up a toolbar whose close button logs analytics and presses
 * back, then fills the flSignUpContent container with either a multi-channel fragment or a
 * single-form content fragment, chosen from its arguments. Each newInstance factory writes exactly
 * one of the two argument keys that onViewCreated reads back. Dependencies are injected in
 * onViewCreated through the hosting LoginHolder's component, so the analytics manager is usable
 * only after that call. The login action is forwarded to the parent fragment, which must implement
 * FormApiSignUpListener.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi

import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.nonauthenticated.LoginHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.channel.MultipleChannelsSignUpFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiSignUpListener
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import com.tordedor.utils.ProfileAnalyticsEventsManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.form_api_sign_up_fragment.*

class FormApiSignUpFragment : NewBaseFragment(R.layout.form_api_sign_up_fragment) {

    @Inject
    lateinit var profileAnalyticsEventsManager: ProfileAnalyticsEventsManager

    // Resolved on first use, which is the first login tap, so a parent that is not a
    // FormApiSignUpListener makes the cast throw ClassCastException at that moment rather than
    // when the fragment is created.
    private val formApiSignUpListener: FormApiSignUpListener by lazy {
        parentFragment as FormApiSignUpListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? LoginHolder)?.component?.inject(this)
        initToolbar()

        val channels = arguments?.getSerializable("FORMS_EXTRA_KEY") as? FormsExtra
        val singleChannel = arguments?.getSerializable("KEY_FROM_API_VERSION") as? FormApiVersion
        when {
            // An existing content fragment in flSignUpContent is kept; otherwise replace adds a
            // single one.
            childFragmentManager.findFragmentById(R.id.flSignUpContent) != null -> Unit
            // Checked before singleChannel, so if both keys were present the multi-channel list
            // would win; each factory sets only one of them.
            channels != null -> childFragmentManager.beginTransaction()
                .replace(R.id.flSignUpContent, MultipleChannelsSignUpFragment.newInstance(
                    channels.forms, channels.defaultFormIndex)).commit()
            singleChannel != null -> childFragmentManager.beginTransaction()
                .replace(R.id.flSignUpContent, FormApiSignUpContentFragment.newInstance(
                    singleChannel)).commit()
            else -> throw IllegalArgumentException("Proper arguments required!")
        }
        tvLoginAction.setOnClickListener { authorizeTap() }
    }


    private fun authorizeTap() {
        profileAnalyticsEventsManager.logSignUpClickLogin()
        formApiSignUpListener.onLoginClick()
    }

    private fun initToolbar() {
        toolbarTitle.text = getString(R.string.sign_up)
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.navigationContentDescription = getString(R.string.accessebility_login_toolbat_close_btn)
        toolbar.setNavigationOnClickListener {
            profileAnalyticsEventsManager.logSignUpClose()
            activity?.onBackPressed()
        }
        toolbarTitle.contentDescription = "Title Sign Up"
    }

    companion object {
        fun newInstance(formApiVersion: FormApiVersion) = FormApiSignUpFragment().apply {
            arguments = Bundle().apply { putSerializable("KEY_FROM_API_VERSION", formApiVersion) }
        }

        fun newInstance(forms: List<FormApiVersion>, defaultFormIndex: Int) = FormApiSignUpFragment().apply {
            arguments = Bundle().apply { putSerializable("FORMS_EXTRA_KEY",
                FormsExtra(forms, defaultFormIndex))
            }
        }
    }

}
