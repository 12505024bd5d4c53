/*
 * Hosts the screen where the user picks a verification method: presenter-supplied models are shown
 * in a RecyclerView, which is swapped for an error view when offline. The holder activity's
 * component injects the presenter in onCreate. onViewCreated then builds the adapter, sends its
 * item events straight to the presenter and attaches this fragment as the view. The presenter is
 * detached in onDestroyView, so each new view, for example after returning from the documents
 * screen, gets a fresh adapter and new subscriptions.
 */
package com.tordedor.presentation.profile.kyc.methodselection

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.show
import com.tordedor.pmcommon.ui.hide
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationAdapter
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.presentation.profile.kyc.holder.KycHolder
import com.tordedor.presentation.profile.kyc.typeselection.KycDocumentTypeSelectionFragment
import com.tordedor.views.ErrorView
import javax.inject.Inject

class VerificationMethodSelectionFragment : NewBaseFragment(R.layout.fragment_verification_method_selection),
    VerificationMethodSelectionView {

    private lateinit var adapter: VerificationAdapter

    @Inject lateinit var presenter: VerificationMethodSelectionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? KycHolder)?.component?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bound reference reads presenter at this point, so the injection in onCreate must
        // already have run.
        adapter = VerificationAdapter(presenter::handleVerificationEvent)

        requireView().findViewById<RecyclerView>(R.id.rvVerificationData).adapter = adapter
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Pairs with attachView in onViewCreated, so each view lifetime gets exactly one attach
        // and one detach.
        presenter.detachView(retainInstance = false)
        super.onDestroyView()
    }

    /**
     * The back handler is set again on every resume, so the holder's back button leads to the
     * activity's back press whenever this screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        (activity as? KycHolder)?.setOnBackClick {
            activity?.onBackPressed()
        }
    }

    override fun openCustomTabWebView(url: String) {
        globalNavigatorFactory
            .navigator
            .openBankIdWebViewVerification(url)
    }

    override fun openDocumentsFragment() {
        // The transaction goes on the back stack so back returns here. This fragment's view is
        // destroyed meanwhile and is attached again on return.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, KycDocumentTypeSelectionFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun showNoInternet() {
        // The error type is set before the error view is shown. showContent reverses this
        // visibility swap.
        requireView().findViewById<ErrorView>(R.id.errorView).setType(ErrorView.ErrorType.NO_INTERNET)
        requireView().findViewById<RecyclerView>(R.id.rvVerificationData).hide()
        requireView().findViewById<ErrorView>(R.id.errorView).show()
    }

    override fun showVerificationModels(list: List<VerificationUiModel>) {
        adapter.submitList(list)
    }

    override fun showContent() {
        requireView().findViewById<RecyclerView>(R.id.rvVerificationData).show()
        requireView().findViewById<ErrorView>(R.id.errorView).hide()
    }

    companion object {
        fun newInstance(): VerificationMethodSelectionFragment {
            return VerificationMethodSelectionFragment()
        }
    }
}
