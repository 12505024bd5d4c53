/*
 * Fragment that lists KYC document types in a RecyclerView and routes taps on them. In onCreate it
 * is injected through the hosting activity's KycHolder component. In onViewCreated it attaches
 * itself to the presenter, which loads the types and passes them back through showDocuments into
 * the adapter. Tapping a document opens the upload screen for that id on the back stack, and
 * tapping support hands off to the holder. If the activity is not a KycHolder, the lateinit
 * presenter is never set and attachView throws.
 */
package com.tordedor.presentation.profile.kyc.typeselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseFragment
import com.tordedor.presentation.profile.kyc.holder.KycHolder
import com.tordedor.presentation.profile.kyc.typeselection.adapter.KycDocumentTypesAdapter
import com.tordedor.presentation.profile.kyc.typeselection.adapter.KycDocumentTypesEvent
import com.tordedor.presentation.profile.kyc.typeselection.adapter.OnDocumentClickedEvent
import com.tordedor.presentation.profile.kyc.typeselection.adapter.OnSupportClickEvent
import com.tordedor.presentation.profile.kyc.typeselection.model.KycDocumentUiModel
import com.tordedor.presentation.profile.kyc.upload.UploadKycDocsFragment
import kotlinx.android.synthetic.main.kyc_document_type_selection_fragment.*
import javax.inject.Inject

class KycDocumentTypeSelectionFragment : BaseFragment(), KycDocumentTypeSelectionView {

    companion object {
        fun newInstance() = KycDocumentTypeSelectionFragment()
    }

    @Inject
    lateinit var presenter: KycDocumentTypeSelectionPresenter
    /**
     * The adapter is created with the fragment, before any view exists. Its callback resolves the
     * activity only at click time.
     */
    val adapter =
        KycDocumentTypesAdapter(
            callback = { event: KycDocumentTypesEvent ->
                when (event) {
                    is OnDocumentClickedEvent -> {
                        // Each step is null-safe, so a tap while detached does nothing.
                        // addToBackStack lets back return to this list from the upload screen.
                        activity?.supportFragmentManager
                            ?.beginTransaction()
                            ?.replace(R.id.fragmentContainer,
                                UploadKycDocsFragment.newInstance(event.id))
                            ?.addToBackStack(null)
                            ?.commit()
                    }
                    // The support event is matched by equality, not with `is`, so it is a single
                    // object.
                    OnSupportClickEvent -> { getKycHolder()?.openSupport() }
                    else -> Unit
                }
            }
        )

    override fun showDocuments(documentUiModels: List<KycDocumentUiModel>) {
        adapter.documentUiModels = documentUiModels
    }

    override fun logout() {
    }

    fun getKycHolder() = activity as? KycHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? KycHolder)?.component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.kyc_document_type_selection_fragment, container, false)

    override fun onResume() {
        super.onResume()
        (activity as? KycHolder)?.setOnBackClick {
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts loading as soon as the view is attached. Results arrive later on
        // the main thread and only replace the adapter's data, so setting the adapter afterwards
        // is fine.
        presenter.attachView(this)
        rvDocumentTypes.layoutManager = LinearLayoutManager(requireContext())
        rvDocumentTypes.adapter = adapter
    }
}
