/*
 * Creates the single table of finished other-file downloads, with one row per download id, and
 * rebuilds it from scratch whenever the version changes.
 */
package tech.galvatix.player.downloader.other.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The database of finished downloads of other (non-video) files.
 */
internal class DownloadDbHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // The id is the primary key, so saving the same id twice leaves one row.
        db.execSQL(
            "CREATE TABLE $TABLE ($COLUMN_ID TEXT PRIMARY KEY, $COLUMN_URI TEXT NOT NULL, $COLUMN_TITLE TEXT NOT NULL, " +
                "$COLUMN_TYPE INTEGER NOT NULL, $COLUMN_START_TIME INTEGER NOT NULL, $COLUMN_UPDATE_TIME INTEGER NOT NULL, " +
                "$COLUMN_BYTES INTEGER NOT NULL, $COLUMN_PATH TEXT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Dropping the table loses every saved record. Files already on disk are not touched, but
        // they no longer appear in the list.
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    companion object {
        private const val DB_NAME = "uma_other_downloads.db"
        /**
         * Raising this number makes the next open call onUpgrade, which wipes the table.
         */
        private const val DB_VERSION = 1
        const val TABLE = "downloads"
        const val COLUMN_ID = "id"
        const val COLUMN_URI = "uri"
        const val COLUMN_TITLE = "title"
        const val COLUMN_TYPE = "type"
        const val COLUMN_START_TIME = "start_time"
        const val COLUMN_UPDATE_TIME = "update_time"
        const val COLUMN_BYTES = "bytes"
        const val COLUMN_PATH = "path"
    }
}
