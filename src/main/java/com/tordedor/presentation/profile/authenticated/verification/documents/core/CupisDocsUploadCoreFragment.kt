/*
 * Shows the list of documents to upload for account verification, lets the user fill each slot
 * from the camera, the gallery or a PDF picker, and hands each picked file to the presenter.
 * onViewCreated injects dependencies, wires the adapter, attaches this view to the presenter and
 * asks it for document info. The presenter then drives the screen through the DocsUploadView
 * callbacks. Adapter clicks go either to the presenter or to the hosting context's
 * DocsUploadCoreListener. An upload item's request code travels through startActivityForResult and
 * back into presenter.saveImage, so each picked file is matched to its slot.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordedor.R
import com.tordedor.common.extensions.checkPermissions
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.KycSendClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.KycSupportClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.PhotoContainerClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.PhotoExampleClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.SelectedPhotoClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.UploadItemClickEvent
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.VerificationAdapter
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import com.tordedor.views.CameraSelectionEvent
import com.tordedor.views.ErrorView
import com.tordedor.views.GallerySelectionEvent
import com.tordedor.views.PdfSelectionEvent
import com.tordedor.views.PhotoSelectionDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.cupis_docs_upload_fragment.*

class CupisDocsUploadCoreFragment : NewBaseFragment(R.layout.cupis_docs_upload_fragment),
    DocsUploadView {

    @Inject
    lateinit var presenter: CupisDocsUploadCorePresenter

    @Inject
    lateinit var photoSelectionProvider: PhotoSelectionProvider

    @Inject
    lateinit var repository: RemoteConfigRepository

    // Read once, on first use. If the fragment has no arguments bundle it falls back to true, the
    // same default as newInstance.
    private val needToCreateDocs by lazy {
        arguments?.getBoolean(ARG_NEED_TO_CREATE_DOCS) ?: true
    }

    // Handles the three photo-container events. An upload item logs the click and opens the source
    // chooser with that item's request code. An example and an already selected photo both open
    // details in the host: an example passes its name and drawable resources, and a selected photo
    // passes its URI.
    private val photoContainerListener: (PhotoContainerClickEvent) -> Unit = {
        when (it) {
            is UploadItemClickEvent -> {
                presenter.logUploadItemClick()
                showPhotoSelectionChooser(it.requestCode)
            }
            is PhotoExampleClickEvent -> {
                docsUploadCoreListener.onPhotoDetailsClick(it.nameRes, it.drawableRes)
            }
            is SelectedPhotoClickEvent -> docsUploadCoreListener.onPhotoDetailsClick(
                imageUri = it.imageUri
            )
        }
    }

    // Does nothing while the fragment has no context. The PDF option is offered according to
    // presenter.isPdfUploadAllowed(). Every choice checks permissions first and then starts the
    // picker with the same requestCode, which onActivityResult later passes on to the presenter.
    private fun showPhotoSelectionChooser(requestCode: Int) {
        context?.let {
            PhotoSelectionDialog(it, presenter.isPdfUploadAllowed()) { event ->
                when (event) {
                    CameraSelectionEvent -> {
                        // The camera needs only the CAMERA permission and passes its own
                        // settings-dialog text.
                        activity?.checkPermissions(
                            onPermissionGranted = {
                                startActivityForResult(
                                    photoSelectionProvider.constructCameraIntent(),
                                    requestCode
                                )
                            },
                            requestPermissionUnavailableStringRes = R.string.open_permission_settings_dialog_camera_text,
                            permissions = *arrayOf(Manifest.permission.CAMERA)
                        )
                    }
                    GallerySelectionEvent -> {
                        activity?.checkPermissions(
                            onPermissionGranted = {
                                startActivityForResult(
                                    photoSelectionProvider.constructGalleryIntent(),
                                    requestCode
                                )
                            },
                            requestPermissionUnavailableStringRes = R.string.open_permission_settings_dialog_gallery_text,
                            permissions = *arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    }
                    // The PDF picker asks for the same storage permissions and uses the same
                    // settings text as the gallery.
                    PdfSelectionEvent -> {
                        activity?.checkPermissions(
                            onPermissionGranted = {
                                startActivityForResult(
                                    photoSelectionProvider.constructPdfIntent(),
                                    requestCode
                                )
                            },
                            requestPermissionUnavailableStringRes = R.string.open_permission_settings_dialog_gallery_text,
                            permissions = *arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    }
                    else -> Unit
                }
            }.show()
        }
    }

    // Results other than RESULT_OK, such as a cancelled picker, are ignored. If
    // handleActivityResult returns null, nothing is saved.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            photoSelectionProvider.handleActivityResult(data, true)?.let {
                presenter.saveImage(it, requestCode)
            }
        }
    }

    // Built when the fragment is constructed, but its callbacks read docsUploadCoreListener, which
    // is assigned only at the end of onViewCreated. A click delivered before that would fail on
    // the uninitialized lateinit.
    private val verificationAdapter = VerificationAdapter {
        when (it) {
            KycSupportClickEvent -> docsUploadCoreListener.onSupportClick()
            KycSendClickEvent -> presenter.uploadDocuments()
            is PhotoContainerClickEvent -> photoContainerListener(it)
            else -> Unit
        }
    }

    // Replaces the items shown with the presenter's latest list.
    override fun onDocsUpdated(docsList: List<VerificationUiModel>) {
        verificationAdapter.submitList(docsList)
    }

    override fun logout() {
        // not implemented
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before anything below touches presenter, photoSelectionProvider or repository,
        // because these lateinit fields throw until injected.
        applicationComponent.inject(this)

        tvToolbarTitle.text = getString(R.string.document_upload_title)
        tvToolbarTitle.contentDescription = "Title Account Verification"

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // Back navigation pops this fragment off the fragment manager's back stack.
        toolbar.setNavigationOnClickListener { requireFragmentManager().popBackStack() }

        rvDocs.layoutManager = LinearLayoutManager(context)
        rvDocs.adapter = verificationAdapter

        // Tapping the error view retries the same load with the same flag.
        errorView.setOnClickListener {
            presenter.getDocumentsInfo(isNeedToCreateDocs = needToCreateDocs)
        }

        // The view is attached before the first request, so the presenter's loading, content and
        // error callbacks have a target.
        presenter.attachView(this)
        presenter.getDocumentsInfo(isNeedToCreateDocs = needToCreateDocs)

        repository.getConfig().cypisTimerConfig
        // The hosting context must implement DocsUploadCoreListener. Any other context, including
        // none, makes onViewCreated throw ClassCastException.
        when (context) {
            is DocsUploadCoreListener -> docsUploadCoreListener = context as DocsUploadCoreListener
            else -> throw ClassCastException("$context must implement DocsUploadCoreListener")
        }
    }

    // Returns early while the loading overlay is already visible, so a second call keeps the first
    // title. A null loadingText shows an empty title.
    override fun showLoading(@StringRes loadingText: Int?) {
        if (rlLoading.isVisible) {
            return
        }
        tvLoadingTitle.text = loadingText?.let { getString(it) } ?: kotlin.run { "" }
        rlLoading.isVisible = true
        rvDocs.isVisible = false
        errorView.isVisible = false
    }

    // Each of the four state methods leaves exactly one of the loading overlay, the list and the
    // error view visible.
    override fun showContent() {
        rlLoading.isVisible = false
        rvDocs.isVisible = true
        errorView.isVisible = false
    }

    // Server errors and missing internet use the same layout and differ only in the ErrorView
    // type.
    override fun showError() {
        errorView.setType(ErrorView.ErrorType.SERVER_ERROR)
        rlLoading.isVisible = false
        rvDocs.isVisible = false
        errorView.isVisible = true
    }

    override fun showNoInternet() {
        errorView.setType(ErrorView.ErrorType.NO_INTERNET)
        rlLoading.isVisible = false
        rvDocs.isVisible = false
        errorView.isVisible = true
    }

    // Assigned from the context at the end of onViewCreated. It is used by adapter clicks,
    // photo-detail clicks and verifyDocuments.
    private lateinit var docsUploadCoreListener: DocsUploadCoreListener

    // Passes timeout and checkout unchanged to the host, which opens the waiting screen.
    override fun verifyDocuments(timeout: Int, checkout: Int) {
        docsUploadCoreListener.openWaitingScreen(timeout, checkout)
    }

    companion object {
        /**
         * The class's simple name, available as a tag for fragment transactions.
         */
        val tag: String = CupisDocsUploadCoreFragment::class.java.simpleName
        private const val ARG_NEED_TO_CREATE_DOCS = "isNeedToCreateDocsExtra"

        /**
         * Stores the flag in the arguments bundle, so a recreated fragment reads the same value
         * through needToCreateDocs.
         */
        fun newInstance(needToCreateDocs: Boolean = true): CupisDocsUploadCoreFragment {
            val arguments = Bundle()

            arguments.putBoolean(ARG_NEED_TO_CREATE_DOCS, needToCreateDocs)

            val fragment = CupisDocsUploadCoreFragment()
            fragment.arguments = arguments

            return fragment
        }
    }
}
