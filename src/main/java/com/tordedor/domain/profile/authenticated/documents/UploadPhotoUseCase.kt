package com.tordedor.domain.profile.authenticated.documents

import android.content.Context
import com.tordedor.common.extensions.deleteFileByUri
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UploadPhotoUseCase @Inject constructor(
  val context: Context,
  private val kycRepository: KYCRepository
) {
  /**
   * Runs all uploads at once; mergeDelayError lets the others finish before any error is reported.
   * A file is deleted only when its upload emits, so files from failed uploads stay. An empty list
   * completes at once. Uploads run on io and results arrive on the main thread.
   */
  operator fun invoke(uploadPhotosList: List<UploadPhotoModel>): Completable =
    Completable.fromObservable(Observable.mergeDelayError(
      Observable.fromIterable(uploadPhotosList)
        .map {
          kycRepository.uploadPhoto(it.documentId, constructDocumentsUploadBody(it.imageUri, it.mimeType), it.photoName)
            .doOnNext { _ -> it.imageUri.deleteFileByUri() }
        }
    ))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
}
