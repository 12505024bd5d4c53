package tech.galvatix.player.contentprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import tech.galvatix.player.components.SentryHelper

/**
 * Starts with the application (declared in the manifest) to set up the player's crash reporting.
 * It serves no data.
 */
internal class UmaContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        context?.let(SentryHelper::init)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
