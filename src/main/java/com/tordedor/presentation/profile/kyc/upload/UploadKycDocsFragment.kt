/*
 * Shows the KYC documents whose ids arrive in the "docsToLoad" argument, and passes user actions
 * to UploadKycDocsPresenter while implementing UploadKycDocsView so the presenter can drive what
 * is on screen. List clicks arrive through the adapter callback. Support clicks go to the host,
 * send clicks start the upload, and upload-item clicks open a PhotoSelectionDialog. A camera,
 * gallery or PDF choice there starts an activity under that item's request code. That code comes
 * back in onActivityResult and is handed to the presenter with the picked uri, which ties the file
 * to its item. Injection happens in onCreate through the hosting KycHolder's component, so the
 * injected fields are unset before then.
 */
package com.tordedor.presentation.profile.kyc.upload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordedor.R
import com.tordedor.common.extensions.checkPermissions
import com.tordedor.common.extensions.hide
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.common.extensions.show
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.authenticated.verification.documents.core.PhotoSelectionProvider
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.KycSendClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.KycSupportClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.PhotoContainerClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.UploadItemClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationAdapter
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.presentation.profile.kyc.holder.KycHolder
import com.tordedor.presentation.profile.kyc.success.KycSuccessFragment
import com.tordedor.views.CameraSelectionEvent
import com.tordedor.views.ErrorView
import com.tordedor.views.GallerySelectionEvent
import com.tordedor.views.PdfSelectionEvent
import com.tordedor.views.PhotoSelectionDialog
import kotlinx.android.synthetic.main.upload_kyc_docs_fragment.*
import javax.inject.Inject

class UploadKycDocsFragment : NewBaseFragment(R.layout.upload_kyc_docs_fragment), UploadKycDocsView {
    @Inject
    lateinit var presenter: UploadKycDocsPresenter

    @Inject
    lateinit var photoSelectionProvider: PhotoSelectionProvider

    /**
     * Lazy, so it reads the arguments set by newInstance on first use; missing arguments or a
     * missing key give an empty list.
     */
    private val positionalIdsOfDocs by lazy {
        arguments?.getIntegerArrayList("docsToLoad") ?: listOf()
    }

    /**
     * This lambda refers to photoContainerListener, declared below and initialised after this
     * field; that works because the body only runs on a click, long after construction.
     */
    private val adapter = VerificationAdapter { eventCode ->
        when (eventCode) {
            // Does nothing if the hosting activity is not a KycHolder.
            KycSupportClickEvent -> getKycHolder()?.openSupport()
            KycSendClickEvent -> presenter.uploadDocuments()
            is PhotoContainerClickEvent -> photoContainerListener(eventCode)
            else -> presenter.handleVerificationEvent(eventCode)
        }
    }

    /**
     * Only UploadItemClickEvent opens the picker; every other container event is ignored.
     */
    private val photoContainerListener: (PhotoContainerClickEvent) -> Unit = { event ->
        when (event) {
            is UploadItemClickEvent -> {
                // Every intent below is started with this code, so onActivityResult can tell the
                // presenter which document item the picked file belongs to.
                val requestCode = event.requestCode
                // Without a context, for example after detaching, no dialog is shown.
                context?.let {
                    PhotoSelectionDialog(it, presenter.isPdfUploadAllowed) { selectionEvent ->
                        when (selectionEvent) {
                            // Camera asks only for the camera permission, while gallery and PDF
                            // below ask for read and write storage and share the gallery settings
                            // text.
                            CameraSelectionEvent -> activity?.checkPermissions(
                                    {
                                        val intent = photoSelectionProvider.constructCameraIntent()
                                        startActivityForResult(intent, requestCode)
                                    },
                                    R.string.open_permission_settings_dialog_camera_text,
                                    android.Manifest.permission.CAMERA
                            )
                            GallerySelectionEvent -> activity?.checkPermissions(
                                    {
                                        val intent = photoSelectionProvider.constructGalleryIntent()
                                        startActivityForResult(intent, requestCode)
                                    },
                                    R.string.open_permission_settings_dialog_gallery_text,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            PdfSelectionEvent -> activity?.checkPermissions(
                                    {
                                        val intent = photoSelectionProvider.constructPdfIntent()
                                        startActivityForResult(intent, requestCode)
                                    },
                                    R.string.open_permission_settings_dialog_gallery_text,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            else -> Unit
                        }

                    }.show()
                }
            }
            else -> {
                //do nothing
            }
        }
    }

    private fun getKycHolder(): KycHolder? {
        return (activity as? KycHolder)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick changes nothing, and a null uri from the
     * provider is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val uri = photoSelectionProvider.handleActivityResult(data, true)
            uri?.let {
                presenter.saveImage(it, requestCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected presenter and provider are set here, before onViewCreated uses them.
        getKycHolder()?.component?.inject(this)
    }

    override fun onDestroy() {
        // The presenter is detached here rather than when the view is destroyed, and before the
        // base class runs its own teardown.
        presenter.detachView(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so the host's back action points at this screen again each
        // time it returns to the front.
        getKycHolder()?.setOnBackClick {
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ids are handed over before attachView, so the presenter already has them once the view
        // is attached.
        presenter.positionalIdsOfDocs = positionalIdsOfDocs
        presenter.attachView(this)
        rvDocuments.layoutManager = LinearLayoutManager(context)
        rvDocuments.adapter = adapter
        // Retry reloads the same document ids.
        errorView.setSafeOnClickListener {
            presenter.loadDocs(positionalIdsOfDocs, false)
        }
    }

    override fun openCustomTabWebView(url: String) {
        globalNavigatorFactory.navigator.openBankIdWebViewVerification(url)
    }

    override fun scrollToTop() {
        rvDocuments.smoothScrollToPosition(0)
    }

    override fun showContent() {
        rlLoading.hide()
        rvDocuments.show()
        errorView.hide()
    }

    override fun showDocs(docsList: List<VerificationUiModel>) {
        showContent()
        adapter.submitList(docsList)
    }

    override fun showError() {
        errorView.setType(ErrorView.ErrorType.SERVER_ERROR)
        rlLoading.hide()
        rvDocuments.hide()
        errorView.show()
    }

    override fun showErrorMessage(@StringRes messageRes: Int) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_LONG).show()
    }

    override fun showLoading(@StringRes loadingText: Int?) {
        // While the loader is visible, later calls return early, so the first loading title stays.
        if (rlLoading.visibility == View.VISIBLE) {
            return
        }
        // A null resource leaves the title empty.
        tvLoadingTitle.text = loadingText?.let { getString(it) }.orEmpty()
        rlLoading.show()
        rvDocuments.hide()
        errorView.hide()
    }

    override fun showNoInternet() {
        errorView.setType(ErrorView.ErrorType.NO_INTERNET)
        rlLoading.hide()
        rvDocuments.hide()
        errorView.show()
    }

    override fun showSuccess() {
        // Replaces this screen with the success screen for the same document ids; if the fragment
        // is no longer attached, the null-safe chain does nothing.
        activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, KycSuccessFragment.newInstance(positionalIdsOfDocs))
                ?.commit()
    }

    companion object {
        /**
         * The ids are copied into an ArrayList because putIntegerArrayList only takes that type.
         */
        fun newInstance(list: List<Int>): UploadKycDocsFragment {
            return UploadKycDocsFragment().apply {
                val args = Bundle()
                args.putIntegerArrayList("docsToLoad", ArrayList(list))
                arguments = args
            }
        }

        /**
         * A single id is wrapped in a one-element list, e.g. 5 becomes [5].
         */
        fun newInstance(docIdToLoad: Int) : UploadKycDocsFragment {
            return newInstance(listOf(docIdToLoad))
        }


    }

}
