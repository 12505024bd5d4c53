/*
 * One photo queued for upload, with its target document and MIME type.
 */
package com.tordedor.domain.profile.authenticated.documents

import android.net.Uri

data class UploadPhotoModel(
  val documentId: Long,
  val imageUri: Uri,
  val photoName: String,
  val photoRequestCode: Int,
  val mimeType: String
)
