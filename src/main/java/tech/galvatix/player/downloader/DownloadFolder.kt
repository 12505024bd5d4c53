package tech.galvatix.player.downloader

import android.content.Context
import java.io.File

private const val DOWNLOAD_FOLDER = "uma_downloads"

/**
 * The folder downloads go to unless the host chooses one: in the app's external files, or its
 * internal files when there is no external storage.
 */
fun Context.getDefaultDownloadFolder(): File = File(getExternalFilesDir(null) ?: filesDir, DOWNLOAD_FOLDER)
