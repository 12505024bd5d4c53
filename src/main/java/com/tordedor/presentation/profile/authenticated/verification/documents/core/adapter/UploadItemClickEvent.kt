/*
 * Photo-container click event that carries only an integer request code.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

data class UploadItemClickEvent(
    val requestCode: Int
) : PhotoContainerClickEvent()
