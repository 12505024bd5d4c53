/*
 * Shows the sign-up forms as channel tabs over a pager, with one content fragment per tab.
 * newInstance packs the form list and default index into a FormsExtra stored in the fragment
 * arguments. onViewCreated reads it back and hands the forms, the index, the pager view and this
 * fragment to SignUpChannelTabsView.init, together with a factory for each page's fragment.
 * Because the data lives in the arguments, it is rebuilt from the Bundle after process death
 * rather than held in fields.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.channel

import android.os.Bundle
import android.view.View

import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpContentFragment
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import com.tordedor.views.SignUpChannelTabsView

/**
 * This is the root fragment from which all channels with sing up internal
 * are created.
 */
class MultipleChannelsSignUpFragment : NewBaseFragment(R.layout.multiple_channels_sign_up_fragment) {
    companion object {
        /**
         * The same key is used when writing in newInstance and when reading in onViewCreated, so
         * the two must stay equal.
         */
        private const val FORMS_EXTRA_KEY = "FORMS_EXTRA_KEY"

        fun newInstance(forms: List<FormApiVersion>, defaultFormIndex: Int): MultipleChannelsSignUpFragment {
            return MultipleChannelsSignUpFragment().also {
                val bundle = Bundle()
                bundle.putSerializable(FORMS_EXTRA_KEY, FormsExtra(forms, defaultFormIndex))
                it.arguments = bundle
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or one of another type yields null through the safe cast and ends in
        // the exception, so the fragment must be created through newInstance.
        val formsExtra = (arguments?.getSerializable(FORMS_EXTRA_KEY) as? FormsExtra)
            ?: throw IllegalArgumentException("FormsExtra must be set!")
        val channelTabLayout = requireView().findViewById<SignUpChannelTabsView>(R.id.tlSignUpChannels)
        channelTabLayout.init(
            formsExtra.forms,
            formsExtra.defaultFormIndex,
            requireView().findViewById(R.id.vpSignUpChannels),
            this
        ) {
            // Factory the tabs view calls with the value for a page; each call builds a new
            // FormApiSignUpContentFragment from it.
            FormApiSignUpContentFragment.newInstance(it)
        }
    }
}
