package com.tordedor.domain.update

import com.tordedor.domain.update.downloaders.DownloadState
import com.tordedor.domain.update.downloaders.RxDownloader
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Downloads the new APK under the given file name.
 */
class ApkDownloadUseCase @Inject constructor(private val rxDownloader: RxDownloader) {

    operator fun invoke(url: String, fileName: String): Observable<DownloadState> =
        rxDownloader.download(url, fileName)
}
