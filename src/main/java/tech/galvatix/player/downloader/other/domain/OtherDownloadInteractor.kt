/*
 * Downloads a file over HTTP with OkHttp, streams its body to disk and reports each state change
 * to one listener. download() records the call in a map keyed by the DownloadInfo and enqueues it.
 * The inner callback then reads the body chunk by chunk and posts DOWNLOADING progress. On success
 * it clears the map entry, saves the file path to the repository and posts COMPLETED. HTTP errors,
 * stream errors and cancellation from stopDownload() all end in onFailure, which posts FAILED.
 */
package tech.galvatix.player.downloader.other.domain

import java.util.concurrent.ConcurrentHashMap
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.headersOf
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.downloader.other.data.DownloadRepositoryDbImpl
import tech.galvatix.player.downloader.pub.DownloadState
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import java.io.File
import java.io.IOException

internal class OtherDownloadInteractor(
    private val httpClient: OkHttpClient,
    private val downloadRepositoryDb: DownloadRepositoryDbImpl
) {

    companion object {
        /**
         * Upper bound in bytes for each read from the response, so a progress update is posted
         * after at most 2048 new bytes.
         */
        const val DOWNLOAD_CHUNK_SIZE = 2048L
    }

    /**
     * Every callback reads this on an OkHttp thread, and reading it before assignment throws, so
     * it must be set before the first download() call.
     */
    lateinit var downloadListener: DownloadListener

    /**
     * Concurrent because callbacks add and remove entries off the calling thread; lookups depend
     * on how DownloadInfo defines equality.
     */
    private val activeCalls = ConcurrentHashMap<DownloadInfo, Call>()

    fun download(downloadInfo: DownloadInfo, downloadDirectory: File, stringHeaders: Array<String>?) {
        val url: String = downloadInfo.uri.toString()
        val requestUuid = Utils.getUuidFromString(url)

        val headersBuilder = Request.Builder()
        // headersOf expects alternating names and values, so an odd-length array throws before any
        // request is made.
        if (stringHeaders != null) headersBuilder.headers(headersOf(*stringHeaders))
        val request: Request = headersBuilder.url(url).build()
        val call = httpClient.newCall(request)
        // Stored before enqueueing so that stopDownload() can cancel the call even before a
        // response arrives.
        activeCalls[downloadInfo] = call
        FirebasePerfOkHttpClient.enqueue(
            call,
            DownloadResponseCallback(
                requestUuid,
                downloadDirectory,
                downloadInfo
            )
        )
    }

    /**
     * Matches either the DownloadInfo id or its URI string; a cancelled call surfaces through
     * onFailure, so it is reported as FAILED.
     */
    fun stopDownload(id: String) {
        // Matching calls are collected first and cancelled afterwards, so no cancel happens while
        // iterating the live map.
        val insertionOrder = LinkedHashMap<DownloadInfo, Call>()
        for ((key, value) in activeCalls) {
            if (key.id == id || key.uri.toString() == id) {
                insertionOrder[key] = value
            }
        }
        for (call in insertionOrder.values) {
            call.cancel()
        }
    }

    private inner class DownloadResponseCallback(
        private val uuid: String,
        private val downloadDirectory: File,
        private val downloadInfo: DownloadInfo
    ) : Callback {
        /**
         * Also called from onResponse for HTTP errors and stream exceptions, so every failure path
         * clears the map entry and reports FAILED at 0 percent.
         */
        override fun onFailure(call: Call, e: IOException) {
            activeCalls.remove(downloadInfo)
            downloadListener.onDownloadChanged(downloadInfo.updateDownloadState(false), e)
        }

        override fun onResponse(call: Call, response: Response) {
            // A non-2xx response is closed here and becomes an IOException that carries the
            // status, for example "HTTP 404".
            if (!response.isSuccessful) {
                response.close()
                onFailure(call, IOException("HTTP ${response.code}"))
                return
            }
            // Named by the ID derived from the URL in download(), inside the directory passed
            // there.
            val file = File(downloadDirectory, uuid)
            try {
                response.use {
                    val source = response.body?.source()
                    var downloadedLength = 0L
                    // OkHttp returns -1 when the length is unknown, and the zero check below turns
                    // that into 0 percent progress.
                    val totalLength = response.body?.contentLength() ?: 0L
                    val sink = file.sink().buffer()
                    sink.use {
                        var readCount = 0L
                        // A null source never yields -1, so the loop only ends once a read reports end of stream
                        while (source?.read(sink.buffer(), DOWNLOAD_CHUNK_SIZE)?.also { readCount = it } != -1L) {
                            sink.emitCompleteSegments()
                            downloadedLength += readCount
                            // Example: after 4096 of 10000 bytes have been read, this gives 40.96
                            // percent.
                            val percents = if (totalLength > 0L) downloadedLength * 100f / totalLength else 0f
                            downloadListener.onDownloadChanged(
                                downloadInfo.updateDownloadingState(percents),
                                null
                            )
                        }
                        sink.writeAll(source)
                        sink.flush()
                        sink.close()
                    }
                }
            } catch (e: IOException) {
                onFailure(call, e)
                return
            }

            // The entry is removed before the path is saved and COMPLETED is posted, so a later
            // stopDownload() for this item finds nothing to cancel.
            activeCalls[downloadInfo]?.cancel()
            activeCalls.remove(downloadInfo)

            // Reached only after the body has been written and no IOException was thrown.
            downloadRepositoryDb.saveDownloadedInfo(downloadInfo, file.path)

            downloadListener.onDownloadChanged(downloadInfo.updateDownloadState(true), null)
        }

        /**
         * Success sets the percent to 100, and failure resets it to 0.
         */
        private fun DownloadInfo.updateDownloadState(completed: Boolean): DownloadInfo {
            return updateState(
                state = if (completed) DownloadState.COMPLETED else DownloadState.FAILED,
                percent = if (completed) 100f else 0f
            )
        }

        private fun DownloadInfo.updateDownloadingState(percents: Float): DownloadInfo {
            return updateState(
                state = DownloadState.DOWNLOADING,
                percent = percents
            )
        }
    }

    /**
     * Mutates and returns the same instance and stamps the current wall-clock time, so the
     * listener always receives the object that was passed to download().
     */
    private fun DownloadInfo.updateState(
        state: @DownloadState Int,
        percent: Float
    ): DownloadInfo {
        this.state = state
        this.percent = percent
        this.lastUpdateTime = System.currentTimeMillis()
        return this
    }

    /**
     * The error is non-null only for FAILED updates coming from onFailure; progress and completion
     * updates pass null.
     */
    interface DownloadListener {
        fun onDownloadChanged(downloadInfo: DownloadInfo, error: Throwable? = null)
    }
}
