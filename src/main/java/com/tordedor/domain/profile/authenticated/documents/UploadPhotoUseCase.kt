/*
 * Uploads a batch of document photos as one Completable, sending each as a multipart file part
 * through KYCRepository. The uploads are merged so they run together, and a failure is reported
 * only after the others finish.
 */
package com.tordedor.domain.profile.authenticated.documents

import android.content.Context
import android.net.Uri
import com.tordedor.common.extensions.deleteFileByUri
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadPhotoUseCase @Inject constructor(
  val context: Context,
  private val kycRepository: KYCRepository
) {
  operator fun invoke(uploadPhotosList: List<UploadPhotoModel>): Completable =
    Completable.fromObservable(Observable.mergeDelayError(
      Observable.fromIterable(uploadPhotosList)
        .map {
          // File bytes are read here, during mapping on the io thread, so every photo is in memory
          // as the uploads merge. The photo's URI goes to deleteFileByUri only after the
          // repository emits for it.
          kycRepository.uploadPhoto(it.documentId, constructDocumentsUploadBody(it.imageUri, it.mimeType), it.photoName)
            .doOnNext { _ -> it.imageUri.deleteFileByUri() }
        }
    ))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())

  /** The photo's bytes, read through the content resolver, as the file part of the upload. */
  private fun constructDocumentsUploadBody(imageUri: Uri, mimeType: String): MultipartBody.Part {
    // !! throws when the resolver returns no stream; use closes the stream even if reading fails.
    val bytes = context.contentResolver.openInputStream(imageUri)!!.use { it.readBytes() }
    return MultipartBody.Part.createFormData(
      "file", imageUri.lastPathSegment ?: "photo", bytes.toRequestBody(mimeType.toMediaTypeOrNull())
    )
  }
}
