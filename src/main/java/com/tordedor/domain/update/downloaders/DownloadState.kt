package com.tordedor.domain.update.downloaders

import android.net.Uri

/**
 * What a download reports: its progress in percent, the file once it is complete, or the error
 * that ended it.
 */
sealed class DownloadState

data class Progress(val progress: Int) : DownloadState()

data class Success(val apkUri: Uri) : DownloadState()

data class Error(val throwable: Throwable) : DownloadState()
