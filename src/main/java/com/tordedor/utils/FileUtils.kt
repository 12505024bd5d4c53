package com.tordedor.utils

import android.content.Context
import java.io.File

object FileUtils {

    /** The app's cache folder for files it makes (photos to upload), made if missing. */
    @JvmStatic
    fun cacheFolder(context: Context): File = File(context.cacheDir, "files").apply { mkdirs() }
}
