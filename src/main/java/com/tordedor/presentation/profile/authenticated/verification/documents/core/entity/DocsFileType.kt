/*
 * Describes the two upload file kinds: accepted extensions, the MIME type used for them, a size
 * cap in megabytes and an optional fallback preview drawable. For example, a PDF may be up to 20
 * MB and an image up to 5 MB.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import androidx.annotation.DrawableRes
import com.tordedor.R

enum class DocsFileType(
    val extensions: List<String>,
    val mimeType: String,
    val maxSizeMb: Int,
    @DrawableRes val defaultPreview: Int?,
) {
    IMAGE(
        extensions = listOf("jpg", "jpeg", "png"),
        mimeType = "image/jpeg",
        maxSizeMb = 5,
        defaultPreview = null
    ),
    PDF(
        extensions = listOf("pdf"),
        mimeType = "application/pdf",
        maxSizeMb = 20,
        defaultPreview = R.drawable.ic_checked_pdf
    )
}
