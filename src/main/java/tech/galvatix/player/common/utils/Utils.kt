/*
 * Groups stateless helpers around one shared DebugLoggerImpl, and every print variant forwards to
 * it under TAG_DEBUG unless the caller passes a tag. loadBitmap downloads and decodes in the
 * caller's scope, then switches to the main dispatcher so that at most one callback runs there,
 * and none if the load fails without an onError.
 */
package tech.galvatix.player.common.utils

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import java.net.URL
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object Utils {
    /**
     * VERSION_CODES.M is API 23, so this is true from API 24 on.
     */
    private val multiWindowSupported: Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.M
    private val debugLogger = DebugLoggerImpl()

    fun isSupportMultiWindow() = multiWindowSupported

    fun isAndroidTV(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
        return uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }

    fun <T> tryOrNull(func: () -> T): T? {
        return try {
            // Only Exception is caught, so Errors still propagate, and a null returned by func
            // looks the same as a failure.
            func()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * UUID.nameUUIDFromBytes gives a type 3 UUID, so equal strings always map to the same value.
     */
    fun getUuidFromString(str: String): String = str.toByteArray()
        .let(UUID::nameUUIDFromBytes)
        .toString()

    fun print(message: String) {
        debugLogger.i(TAG_DEBUG, message)
    }

    fun printDebug(message: String, t: Throwable? = null) {
        debugLogger.d(TAG_DEBUG, message, t)
    }

    fun printError(t: Throwable) {
        printError(t, null)
    }

    fun printError(t: Throwable, message: String? = null) {
        debugLogger.e(TAG_DEBUG, message, t)
    }

    fun print(tag: String, message: String) {
        debugLogger.i(tag, message)
    }

    private const val TAG_DEBUG = "UmaPlayerLog"

    fun String.loadBitmap(scope: CoroutineScope, onSuccess: (bmp: Bitmap) -> Unit, onError: (() -> Unit)? = null) = scope.launch {
        val resultBitmapCatching = runCatching {
            val connection = URL(this@loadBitmap).openConnection()
            connection.connectTimeout = 300
            // decodeStream returns null for undecodable data, and the null branch below treats
            // that like a failed download.
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        }

        withContext(Dispatchers.Main) {
            when (val resultBitmap = resultBitmapCatching.getOrNull()) {
                null -> onError?.invoke()
                else -> onSuccess.invoke(resultBitmap)
            }
        }
    }
}
