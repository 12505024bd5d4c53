/*
 * Shows the verification rows for the document ids passed in the fragment arguments. newInstance
 * puts the ids in a bundle. onCreate injects dependencies through the host activity's component.
 * onViewCreated wires the RecyclerView, attaches the presenter and asks it to load the ids. The
 * presenter answers through showDocs, which submits the rows to the adapter. Row clicks either
 * open support through the host or close the activity and switch to the top navigation tab.
 */
package com.tordedor.presentation.profile.kyc.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseFragment
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.KycSendClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.KycSupportClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.PhotoContainerClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationAdapter
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.presentation.profile.kyc.holder.KycHolder
import com.tordedor.views.bottomnavigation.NavigationButton
import kotlinx.android.synthetic.main.kyc_success_fragment.*
import javax.inject.Inject

class KycSuccessFragment : BaseFragment(), KycSuccessView {

    @Inject
    lateinit var presenter: KycSuccessPresenter

    @Inject
    lateinit var globalNavigatorFactory: GlobalNavigatorFactory

    /**
     * Read lazily from the arguments under the same key newInstance writes. Missing arguments or a
     * missing key give an empty list.
     */
    private val docsToLoad: List<Int> by lazy {
        arguments?.getIntegerArrayList("docsToLoad") ?: emptyList()
    }

    /**
     * Null when the host activity is not a KycHolder. Every holder call below then silently does
     * nothing.
     */
    private val holder
        get() = activity as? KycHolder

    /**
     * A support click goes to the host, and a send click leaves the screen. A photo-container
     * event throws, because this list is expected to hold no input rows. Any other event is
     * ignored.
     */
    private val adapter = VerificationAdapter {
        when (it) {
            KycSupportClickEvent -> holder?.openSupport()
            KycSendClickEvent -> goToTop()
            is PhotoContainerClickEvent -> throw IllegalStateException("This screen shouldn't contain input")
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, since presenter and globalNavigatorFactory are
        // lateinit and are only set by this injection.
        holder?.component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.kyc_success_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so back always closes the hosting activity while this screen
        // is shown.
        holder?.setOnBackClick { activity?.finish() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvDocuments.layoutManager = LinearLayoutManager(context)
        rvDocuments.adapter = adapter

        // The view is attached before loadDocs, so the presenter has a view to deliver results to.
        presenter.attachView(this)
        presenter.loadDocs(docsToLoad)
    }

    override fun showDocs(docsList: List<VerificationUiModel>) {
        adapter.submitList(docsList)
    }

    private fun goToTop() {
        // The activity is finished first, then the global navigator opens the TOP
        // bottom-navigation tab with false as its second argument.
        activity?.finish()
        globalNavigatorFactory.navigator.openBottomNavigationTab(NavigationButton.TOP, false)
    }

    companion object {
        fun newInstance(docsToLoad: List<Int>): KycSuccessFragment {
            return KycSuccessFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because putIntegerArrayList only accepts ArrayList.
                    putIntegerArrayList("docsToLoad", ArrayList(docsToLoad))
                }
            }
        }
    }
}
