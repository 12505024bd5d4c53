/*
 * Holds the verification screen's item list in memory and turns it into upload requests. Every
 * assignment to docsUiModelList goes through its setter, which publishes the new list through
 * DocsStoragePublisher. For that reason updateImage and removeUploadedPhotos build a new list and
 * assign it rather than changing the stored one in place. updateImage records a photo's state,
 * URI, error and file type, then recomputes whether the send button is enabled. The two
 * get…ToUpload methods later read those photo fields and keep only the complete entries.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc

import android.net.Uri
import androidx.annotation.StringRes
import com.tordedor.domain.profile.authenticated.documents.UploadPhotoModel
import com.tordedor.domain.profile.authenticated.kyc.UploadDocumentModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.DocsUploadingState
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsFileType
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsHeaderUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsPhotoInputUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsReasonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsSendButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import javax.inject.Inject

class DocsStorage @Inject constructor(
    private val docsStoragePublisher: DocsStoragePublisher,
) {
    /**
     * Every assignment publishes, even when the new list equals the old one; reads return the
     * stored list without publishing anything.
     */
    var docsUiModelList: List<VerificationUiModel> = emptyList()
        set(updatedList) {
            field = updatedList
            docsStoragePublisher.updateItems(updatedList)
        }

    private fun getFileTypeFromUri(uri: Uri?): DocsFileType? =
        uri
            .toString()
            .substringAfterLast(".")
            .let { docsExtension ->
                DocsFileType.values().firstOrNull { it.extensions.contains(docsExtension) }
            }

    /**
     * Builds one UploadDocumentModel for each photo item that has a position ID, an image URI, a
     * name and a file type with a MIME type; items missing any of these are dropped. documentId is
     * passed through even when it is null.
     */
    fun getDocumentsToUpload(): List<UploadDocumentModel> =
        docsUiModelList.filterIsInstance<DocsPhotoInputUiModel>().mapNotNull { photo ->
            val docId = photo.documentId
            val posId = photo.documentPositionId ?: return@mapNotNull null
            val photoUri = photo.imageUri ?: return@mapNotNull null
            val name = photo.photoName ?: return@mapNotNull null
            val mimeType = photo.fileType?.mimeType ?: return@mapNotNull null

            UploadDocumentModel(
                id = docId,
                positionalId = posId,
                imageUri = photoUri,
                photoName = name,
                mimeType = mimeType,
            )
        }

    /**
     * Selects photos like getDocumentsToUpload, except that documentId is required here and the
     * position ID is not used. The request code is carried over, and it is the value
     * removeUploadedPhotos matches against.
     */
    fun getPhotosToUpload(): List<UploadPhotoModel> =
        docsUiModelList.filterIsInstance<DocsPhotoInputUiModel>().mapNotNull { photo ->
            val docId = photo.documentId ?: return@mapNotNull null
            val photoUri = photo.imageUri ?: return@mapNotNull null
            val name = photo.photoName ?: return@mapNotNull null
            val photoRequestCode = photo.photoRequestCode
            val mimeType = photo.fileType?.mimeType ?: return@mapNotNull null

            UploadPhotoModel(
                documentId = docId,
                imageUri = photoUri,
                photoName = name,
                photoRequestCode = photoRequestCode,
                mimeType = mimeType,
            )
        }

    /**
     * Stores the filtered list in docsUiModelList, whose setter publishes it. Header and reason
     * items are removed along with the uploaded photos.
     */
    fun removeUploadedPhotos(uploadedPhotosList: List<Int>) {
        // Photo items whose request code is not in the list, and all other item types except
        // headers and reasons, are kept in their original order.
        docsUiModelList =
            docsUiModelList.filter { item ->
                item !is DocsPhotoInputUiModel || item.photoRequestCode !in uploadedPhotosList
            }.filter { item ->
                item !is DocsHeaderUiModel &&
                    item !is DocsReasonUiModel
            }
    }

    /**
     * Returns false for an empty list and true for a non-empty list with no photo items. Otherwise
     * a single required photo that is not UPLOADED makes the result false, and optional photos
     * never block it. For example, two required photos, one UPLOADED and one still uploading, give
     * false.
     */
    private fun isSendButtonEnabled(list: List<VerificationUiModel>): Boolean {
        if (list.isEmpty()) return false
        list.filterIsInstance<DocsPhotoInputUiModel>().let { photoList ->
            if (photoList.isNotEmpty()) {
                for (photo in photoList) {
                    if (photo.isRequired && photo.uploadingState != DocsUploadingState.UPLOADED) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * pictureUri and errorMessage default to null. A call without them therefore clears the
     * photo's image URI and file type but keeps its previous error resource.
     */
    fun updateImage(
        requestCode: Int,
        docsUploadingState: DocsUploadingState,
        pictureUri: Uri? = null,
        @StringRes errorMessage: Int? = null,
    ) {
        val docsList = docsUiModelList.toMutableList()
        // With an empty list nothing is published.
        if (docsList.isEmpty()) return
        val photoList = docsList.filterIsInstance<DocsPhotoInputUiModel>()
        // Only the first photo with this request code is updated. If none matches, the send button
        // is still recomputed and the list is republished.
        val photo = photoList.firstOrNull { it.photoRequestCode == requestCode }
        if (photo != null) {
            // indexOf compares by equality, so it finds the first item equal to photo.
            val idx = docsList.indexOf(photo)
            docsList[idx] = photo.copy(
                uploadingState = docsUploadingState,
                imageUri = pictureUri,
                errorRes = errorMessage ?: photo.errorRes,
                fileType = getFileTypeFromUri(pictureUri),
            )
        }
        // Runs after the photo update so that the enabled flag sees the new uploading state; only
        // the first send button item is updated.
        docsList.filterIsInstance<DocsSendButtonUiModel>().firstOrNull()?.let { sendBtn ->
            val idx = docsList.indexOf(sendBtn)
            docsList[idx] = sendBtn.copy(isButtonEnabled = isSendButtonEnabled(docsList))
        }
        // Assigning through the setter publishes the new list.
        docsUiModelList = docsList
    }
}
