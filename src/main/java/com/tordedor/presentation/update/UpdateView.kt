/*
 * Callbacks the update presenter uses to drive its screen: errors, loading, progress, store
 * redirect and the downloaded APK URI.
 */
package com.tordedor.presentation.update

import android.net.Uri

import com.tordedor.presentation.base.view.IView
import com.tordedor.views.ErrorView

interface UpdateView : IView {

    fun hideError(isUpdateDownloadStarted: Boolean)
    fun onDowloadApkFinish(apkUri: Uri)
    fun openGooglePlay(link: String)
    fun showError(errorType: ErrorView.ErrorType)
    fun showLoading(show: Boolean)
    fun showServerError()
    fun updateProgress(progress: Int)
}
