package com.tordedor.data.common

import android.content.Context
import androidx.annotation.RawRes

/** Reads the text files of res/raw (the discovery page templates). */
class RawRepository(private val context: Context) {

    fun getRawContent(@RawRes resId: Int): String =
        context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
}
