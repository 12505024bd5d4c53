/*
 * Holds the state of one document photo input: its ids, name, example-image options and upload
 * progress. Most fields are fixed once built, but uploadingState, imageUri, errorRes and fileType
 * are vars changed in place, and as a data class those changes also alter equals and hashCode.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import android.net.Uri
import android.text.SpannableString
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter.DocsUploadingState

/**
 * Unless given, it starts ready for upload with no image, the photo_error message, not required,
 * and the example button hidden yet clickable.
 */
data class DocsPhotoInputUiModel(
    val documentId: Long?,
    val photoRequestCode: Int,
    val name: String?,
    val exampleDocFileUrl: String?,
    val photoName: String?,
    val isExampleButtonVisible: Boolean = false,
    val exampleButtonSpannableText: SpannableString? = null,

    val exampleButtonTextRes: Int? = null,
    @DrawableRes val exampleDrawableRes: Int? = null,

    @DrawableRes val overviewExampleDrawableRes: Int? = null,
    val isOverviewExampleDrawableVisible: Boolean = false,

    val isExampleButtonClickable: Boolean = true,

    var uploadingState: DocsUploadingState = DocsUploadingState.READY_FOR_UPLOAD,
    var imageUri: Uri? = null,
    val documentPositionId: Int? = null,
    @StringRes var errorRes: Int = R.string.photo_error,
    val isRequired: Boolean = false,
    var fileType: DocsFileType? = null,
) : VerificationUiModel()
