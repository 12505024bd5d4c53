/*
 * Shows the screen where a user picks how to verify an account and passes each choice to the
 * hosting Activity. onAttach casts the host to VerificationMethodChoiceListener, onCreate injects
 * dependencies, and onViewCreated wires the buttons. A click on state services or document upload
 * first logs an analytics event and then calls the matching listener method. Support clicks go to
 * the listener without logging, and the toolbar back arrow finishes the Activity.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.esia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tordedor.R
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.presentation.base.ui.BaseFragment
import com.tordedor.utils.ProfileAnalyticsEventsManager
import com.tordedor.utils.SpannableCreator

import javax.inject.Inject

import kotlinx.android.synthetic.main.esia_identification_fragment.*

/**
 * A fragment for initial user verification options:
 * - state services
 * - upload documents
 * - contact support
 */

class VerificationMethodChoiceFragment : BaseFragment() {

    // Set in onAttach from the host context and read by every click handler, so the host must
    // implement the interface before any view is created.
    lateinit var verificationMethodChoiceListener: VerificationMethodChoiceListener

    @Inject
    lateinit var spannableCreator: SpannableCreator

    @Inject
    lateinit var profileAnalyticsEventsManager: ProfileAnalyticsEventsManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails here with ClassCastException when
            // the fragment attaches, not on the first click.
            verificationMethodChoiceListener = context as VerificationMethodChoiceListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement LogoutUser")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onViewCreated, where the click handlers use the injected analytics
        // manager.
        applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.esia_identification_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        supportButton.setOnClickListener {
            verificationMethodChoiceListener.onSupportClick()
        }

        vmvGovernmentService.setSafeOnClickListener {
            profileAnalyticsEventsManager.logVerificationCupisStateServicesBtnClick()
            verificationMethodChoiceListener.onGovernmentServiceClick()
        }

        vmvDocumentsUploading.setSafeOnClickListener {
            profileAnalyticsEventsManager.logVerificationCupisPassportClick()
            verificationMethodChoiceListener.onDocumentsUploadClick()
        }

        tvToolbarTitle?.contentDescription = TOOLBAR_TITLE_CONTENT_DESCRIPTION
        tvToolbarTitle.text = getString(R.string.document_upload_title)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    companion object {

        /**
         * Set as the toolbar title's content description, a fixed string that does not change with
         * the localized title text.
         */
        const val TOOLBAR_TITLE_CONTENT_DESCRIPTION = "Title Account Verification"

        fun newInstance(): VerificationMethodChoiceFragment {
            return VerificationMethodChoiceFragment()
        }
    }
}
