/*
 * Checks a picked file before upload. The extension must be allowed first, and then the size must
 * fit the limit of its DocsFileType, so a wrong type wins over an oversized one.
 */
package com.tordedor.domain.profile.authenticated.kyc

import android.net.Uri
import android.webkit.MimeTypeMap
import com.tordedor.common.extensions.getSizeMb
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsFileType
import java.io.File
import javax.inject.Inject

class ValidateImageRequirementsUseCase @Inject constructor() {

    fun invoke(imageUri: Uri): ImageRequirementsTestResult {
        val imageFile: File = File(imageUri.path)

        val fileType: String =
            MimeTypeMap.getFileExtensionFromUrl(imageFile.toString())

        if (fileType !in ALLOWED_TYPE) {
            return ImageRequirementsTestResult.WrongType
        }

        // An allowed extension that no DocsFileType lists falls back to the IMAGE limit.
        val docsType: DocsFileType = DocsFileType.values().find { docType ->
            docType.extensions.contains(fileType)
        } ?: DocsFileType.IMAGE

        val maxAllowedFileSizeMb: Int = docsType.maxSizeMb

        // Only a strictly larger size fails, so a file exactly at the limit passes.
        if (imageFile.getSizeMb() > maxAllowedFileSizeMb) {
            return ImageRequirementsTestResult.TooBig
        }

        return ImageRequirementsTestResult.Ok
    }

    companion object {
        private val ALLOWED_TYPE: List<String> = listOf(
            "jpeg", "jpg", "png", "pdf"
        )
    }
}
