/*
 * Shows the created verification documents in a RecyclerView and routes the list's click events.
 * Scroll and support events are handled here, while sending a new document and any other event go
 * to the presenter. The presenter is injected from the hosting activity's KycHolder component in
 * onCreate. The fragment attaches itself as the presenter's view in onViewCreated, once the
 * adapter is in place, so pushed documents land in a ready list. Navigation replaces the
 * flContainer content and adds a back-stack entry.
 */
package com.tordedor.presentation.profile.kyc.documents

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.KycSendClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.KycSupportClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.PhotoContainerClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.ScrollToTopEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationAdapter
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.presentation.profile.kyc.holder.KycHolder
import com.tordedor.presentation.profile.kyc.typeselection.KycDocumentTypeSelectionFragment
import com.tordedor.presentation.profile.kyc.upload.UploadKycDocsFragment
import kotlinx.android.synthetic.main.upload_kyc_docs_fragment.*
import javax.inject.Inject

class CreatedDocumentsFragment : NewBaseFragment(R.layout.upload_kyc_docs_fragment),
	DocumentsView {
	
	@Inject
	lateinit var presenter: CreatedDocumentsPresenter
	
	/**
	 * Built at construction, before injection; the callback touches presenter only when an event
	 * fires, after the view exists. A photo container click throws IllegalStateException through
	 * error().
	 */
	val adapter = VerificationAdapter { event ->
		when {
			event == ScrollToTopEvent -> rvDocuments.smoothScrollToPosition(0)
			event == KycSupportClickEvent -> findKycHolder()?.openSupport()
			event == KycSendClickEvent -> presenter.onNewDocumentClicked()
			event is PhotoContainerClickEvent -> error("This screen shouldn't contain input")
			else -> presenter.handleVerificationEvent(event)
		}
	}
	
	/**
	 * Null when the fragment is detached or the activity is not a KycHolder, and callers then skip
	 * their action.
	 */
	fun findKycHolder(): KycHolder? = activity as? KycHolder
	
	/**
	 * Does nothing while detached, because activity is then null and the safe-call chain stops.
	 */
	fun showFragment(fragment: Fragment) {
		activity?.supportFragmentManager
			?.beginTransaction()
			?.replace(R.id.flContainer, fragment)
			?.addToBackStack(null)
			?.commit()
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before onViewCreated reads presenter; if the activity is not a KycHolder, the
		// lateinit presenter stays unset and reading it throws.
		findKycHolder()?.component?.inject(this)
	}
	
	override fun onResume() {
		super.onResume()
		// Set again on every resume, so the holder's back button acts for whichever fragment
		// resumed last.
		findKycHolder()?.setOnBackClick {
			activity?.onBackPressed()
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		rvDocuments.layoutManager = LinearLayoutManager(context)
		rvDocuments.adapter = adapter
		// Attached after the adapter is set, so the first showDocs call has a list to fill.
		presenter.attachView(this)
	}
	
	override fun openCustomTabWebView(url: String) {
		globalNavigatorFactory
			.navigator
			.openBankIdWebViewVerification(url)
	}
	
	override fun openDocumentsList() {
		showFragment(KycDocumentTypeSelectionFragment.newInstance())
	}
	
	override fun openUploadDocuments(ids: List<Int>) {
		showFragment(UploadKycDocsFragment.newInstance(ids))
	}
	
	override fun scrollToTop() {
		// Null-safe because the presenter calls this after a 300 ms delay, when the synthetic view
		// lookup may return null.
		rvDocuments?.smoothScrollToPosition(0)
	}
	
	override fun showDocs(docsList: List<VerificationUiModel>) {
		adapter.submitList(docsList)
	}
	
	companion object {
		fun newInstance(): CreatedDocumentsFragment {
			return CreatedDocumentsFragment()
		}
	}
}
