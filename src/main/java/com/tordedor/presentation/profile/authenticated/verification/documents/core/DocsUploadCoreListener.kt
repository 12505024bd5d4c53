/*
 * Callbacks the document upload screen raises to its host: navigation to verification success or a
 * timed waiting screen, showing photo details from a resource or URI, and opening support.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface DocsUploadCoreListener {

    fun openCupisVerifySuccess()

    fun openWaitingScreen(timeout: Int, checkout: Int)

    fun onPhotoDetailsClick(
        @StringRes nameRes: Int? = null,
        @DrawableRes imageRes: Int? = null,
        imageUri: Uri? = null
    )

    fun onSupportClick()
}
