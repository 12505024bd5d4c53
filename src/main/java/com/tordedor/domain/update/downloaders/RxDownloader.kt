/*
 * Streams one HTTP download into the cache as DownloadState values: the blocking read runs on the
 * io scheduler inside Observable.create, states reach subscribers on the main thread, and any
 * exception becomes a final Error through onErrorReturn.
 */
package com.tordedor.domain.update.downloaders

import android.content.Context
import android.net.Uri
import com.tordedor.domain.SchedulersProvider
import io.reactivex.Observable
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

/**
 * Downloads a file into the app's cache folder, reporting the percent done as it goes (when the
 * server gives the length), then the file, on the main thread (the update screen shows each). A
 * failed download ends with Error, not onError.
 */
class RxDownloader @Inject constructor(
    private val context: Context,
    private val schedulersProvider: SchedulersProvider
) {
    fun download(url: String, fileName: String): Observable<DownloadState> {
        return Observable.create<DownloadState> { emitter ->
            val file = File(context.cacheDir, fileName)
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // A status outside 2xx, such as 404, throws before the file is opened, so the
                // stream ends with Error instead of Success.
                if (connection.responseCode !in 200..299) {
                    throw IllegalStateException("Download failed: HTTP ${connection.responseCode}")
                }
                // contentLengthLong is -1 when the server sends no length; then no Progress is
                // emitted, only Success.
                val total = connection.contentLengthLong
                var done = 0L
                var lastProgress = -1
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        // Disposing stops the loop after the current chunk; the later Success goes
                        // to a disposed emitter, which drops it.
                        while (!emitter.isDisposed) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            if (total > 0) {
                                // Progress is emitted only when the whole percent changes: with
                                // total 1,000,000, done 8,192 gives 0 and done 16,384 gives 1.
                                val progress = (done * 100 / total).toInt()
                                if (progress != lastProgress) {
                                    lastProgress = progress
                                    emitter.onNext(Progress(progress))
                                }
                            }
                        }
                    }
                }
                emitter.onNext(Success(Uri.fromFile(file)))
                emitter.onComplete()
            } finally {
                connection.disconnect()
            }
        }
            .onErrorReturn { Error(it) }
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.mainThread)
    }

    private companion object {
        const val BUFFER_SIZE = 8 * 1024
    }
}
