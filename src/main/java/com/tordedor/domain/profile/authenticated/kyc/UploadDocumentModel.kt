/*
 * Carries one picked image to upload, with its optional server id and its positional id.
 */
package com.tordedor.domain.profile.authenticated.kyc

import android.net.Uri

data class UploadDocumentModel(
        val id: Long?,
        val positionalId: Int,
        val imageUri: Uri,
        val photoName: String,
        val mimeType: String
)
