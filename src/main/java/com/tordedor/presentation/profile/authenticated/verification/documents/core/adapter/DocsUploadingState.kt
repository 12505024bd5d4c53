/*
 * Upload states of a document photo row, each drawn differently by DocsPhotoInputViewHolder.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

enum class DocsUploadingState {
    READY_FOR_UPLOAD, UPLOADED, UPLOADING_ERROR
}
