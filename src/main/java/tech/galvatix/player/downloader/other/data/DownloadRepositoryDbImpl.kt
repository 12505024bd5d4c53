/*
 * Maps download records to rows of the helper's table and back. A save writes the record with its
 * file's path and size, a read returns all rows oldest first, and a delete removes one row by id.
 */
package tech.galvatix.player.downloader.other.data

import android.content.ContentValues
import android.net.Uri
import java.io.File
import tech.galvatix.player.downloader.other.data.DownloadDbHelper.Companion.COLUMN_BYTES
import tech.galvatix.player.downloader.other.data.DownloadDbHelper.Companion.COLUMN_ID
import tech.galvatix.player.downloader.other.data.DownloadDbHelper.Companion.COLUMN_PATH
import tech.galvatix.player.downloader.other.data.DownloadDbHelper.Companion.COLUMN_START_TIME
import tech.galvatix.player.downloader.other.data.DownloadDbHelper.Companion.COLUMN_TITLE
import tech.galvatix.player.downloader.other.data.DownloadDbHelper.Companion.COLUMN_TYPE
import tech.galvatix.player.downloader.other.data.DownloadDbHelper.Companion.COLUMN_UPDATE_TIME
import tech.galvatix.player.downloader.other.data.DownloadDbHelper.Companion.COLUMN_URI
import tech.galvatix.player.downloader.other.data.DownloadDbHelper.Companion.TABLE
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadedInfo

/**
 * Stores the finished downloads of other files and where they were saved.
 */
internal class DownloadRepositoryDbImpl(private val db: DownloadDbHelper) {

    fun saveDownloadedInfo(downloadInfo: DownloadInfo, path: String) {
        val values = ContentValues().apply {
            put(COLUMN_ID, downloadInfo.id)
            put(COLUMN_URI, downloadInfo.uri.toString())
            put(COLUMN_TITLE, downloadInfo.title)
            put(COLUMN_TYPE, downloadInfo.type)
            put(COLUMN_START_TIME, downloadInfo.startTime)
            // The update time is the moment of saving, not the record's own lastUpdateTime.
            put(COLUMN_UPDATE_TIME, System.currentTimeMillis())
            // The size is read from the file at save time; File.length gives 0 when the file does
            // not exist.
            put(COLUMN_BYTES, File(path).length())
            put(COLUMN_PATH, path)
        }
        // replace inserts a new row, or, for an id already stored, deletes the old row and writes
        // this one.
        db.writableDatabase.replace(TABLE, null, values)
    }

    /**
     * The sequence yields the cursor itself once per row, and map reads that row before the next
     * advance. Because toList runs inside use, every row is read before the cursor closes. An
     * empty table gives an empty list.
     */
    fun getDownloadedInfos(): List<DownloadedInfo> =
        db.readableDatabase.query(TABLE, null, null, null, null, null, "$COLUMN_START_TIME ASC").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                // Queue index and quality are not stored, so every row comes back with 0 and
                // Int.MAX_VALUE, the same values the other-file service starts its downloads with.
                DownloadedInfo(
                    uri = Uri.parse(it.getString(it.getColumnIndexOrThrow(COLUMN_URI))),
                    id = it.getString(it.getColumnIndexOrThrow(COLUMN_ID)),
                    title = it.getString(it.getColumnIndexOrThrow(COLUMN_TITLE)),
                    type = it.getInt(it.getColumnIndexOrThrow(COLUMN_TYPE)),
                    startTime = it.getLong(it.getColumnIndexOrThrow(COLUMN_START_TIME)),
                    queueIndex = 0,
                    byteDownloaded = it.getLong(it.getColumnIndexOrThrow(COLUMN_BYTES)),
                    qualityType = Int.MAX_VALUE,
                    lastUpdateTime = it.getLong(it.getColumnIndexOrThrow(COLUMN_UPDATE_TIME)),
                    path = it.getString(it.getColumnIndexOrThrow(COLUMN_PATH)),
                )
            }.toList()
        }

    /**
     * The id is bound as an argument, and an unknown id deletes nothing.
     */
    fun deleteDownloadedInfo(id: String) {
        db.writableDatabase.delete(TABLE, "$COLUMN_ID = ?", arrayOf(id))
    }
}
