package tech.galvatix.player.downloader.pub

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseIOException
import tech.galvatix.player.downloader.UmaDownloadRequest
import tech.galvatix.player.downloader.UmaDownloaderImpl
import tech.galvatix.player.downloader.getDefaultDownloadFolder
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadableContent
import java.io.File

/**
 * Скачиватель видео-контента.
 */
interface UmaDownloader {

    /**
     * Скачанный или скачивающийся контент.
     */
    val downloads: List<DownloadInfo>

    /**
     * Путь до папки со всеми загруженными видео-файлами.
     */
    val downloadsPath: String

    /**
     * Признак, определяющий, будет ли происходить загрузка контента при доступной сети WAN:
     * - `true` — да, будет.
     * - `false` — нет, не будет.
     */
    var allowWan: Boolean

    /**
     * Ставит в очередь на скачивание видео из объекта [UmaDownloadRequest].
     */
    fun download(umaDownloadRequest: UmaDownloadRequest)

    /**
     * Возвращает объект [DownloadInfo], соответствующий указанному контенту, если он есть.
     */
    fun getDownload(content: DownloadableContent): DownloadInfo?

    /**
     * Возвращает объект [DownloadInfo], соответствующий указанному ID, если он есть.
     */
    fun getDownload(id: String): DownloadInfo?

    /**
     * Удаляет скачанный контент для указанного объекта [DownloadableContent].
     */
    fun delete(content: DownloadableContent)

    /**
     * Удаляет скачанный контент для указанного ID контента.
     */
    fun delete(id: String)

    /**
     * Удаляет все сохраненные загрузки и очищает кеш.
     */
    fun deleteDownloads()

    /**
     * Ставит на паузу скачивание для указанного объекта [DownloadableContent].
     * */
    fun stop(content: DownloadableContent)

    /**
     * Ставит на паузу скачивание для указанного ID контента.
     * */
    fun stop(id: String)

    /**
     * Возобновляет скачивание для указанного объекта [DownloadableContent].
     * */
    fun resume(content: DownloadableContent)

    /**
     * Возобновляет скачивание для указанного ID контента.
     * */
    fun resume(id: String)

    /**
     * Предоставляет размер контента.
     */
    fun requestByteSize(content: DownloadableContent, qualityType: Int? = null)

    /**
     * Добавляет колбэк [UmaDownloadListener].
     * */
    fun addCallback(listenerUma: UmaDownloadListener)

    /**
     * Удаляет колбэк [UmaDownloadListener].
     * */
    fun removeCallback(listenerUma: UmaDownloadListener)

    /**
     * Callers must be ready for DatabaseIOException from the download database. The data argument
     * may be null.
     */
    @Throws(DatabaseIOException::class)
    fun updateDownloadData(id: String, data: ByteArray?)

    fun isDownloaded(content: DownloadableContent): Boolean

    /**
     * @suppress
     */
    class Builder(private val context: Context) {
        /**
         * A null value means "not set". The build step replaces each null with its default.
         */
        private var allowWan: Boolean? = null
        private var downloadFolder: File? = null

        /**
         * Both setters return the same builder, so calls can be chained before build.
         */
        fun setAllowWan(value: Boolean) = apply { this.allowWan = value }
        fun setDownloadFolder(value: File) = apply { this.downloadFolder = value }

        /**
         * Every call creates a new UmaDownloaderImpl. With nothing set, WAN downloading is off and
         * the folder comes from context.getDefaultDownloadFolder().
         */
        fun build(): UmaDownloader {
            return UmaDownloaderImpl(
                context,
                downloadFolder ?: context.getDefaultDownloadFolder(),
                allowWan ?: false
            )
        }
    }

    companion object {
        /**
         * Because this is 0, an undefined size cannot be told apart from a content size of zero
         * bytes.
         */
        const val UNDEFINED_SIZE = 0L
    }
}
