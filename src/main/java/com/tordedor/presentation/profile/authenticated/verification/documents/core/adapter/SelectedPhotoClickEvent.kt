/*
 * Photo-container click event carrying an image Uri that may be null.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.net.Uri

data class SelectedPhotoClickEvent(
    val imageUri: Uri?
) : PhotoContainerClickEvent()
