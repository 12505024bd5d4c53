package tech.galvatix.player.components.statistic.utils

import android.content.Context
import android.content.pm.PackageManager

import kotlin.Pair

import tech.galvatix.player.common.utils.Utils

internal object StatUtils {
    /**
     * These are keys of <meta-data> entries in the application's manifest.
     */
    private const val META_KEY_NAME_FOR_PLATFORM = "tech.galvatix.player.platform"
    private const val META_KEY_NAME_FOR_REFERER = "tech.galvatix.player.referer"

    /**
     * Platform name for placeholder substitution.
     */
    private var platform: String? = null

    /**
     * Referer value for placeholder substitution.
     */
    private var referer: String? = null

    /**
     * Returns platform name for placeholder substitution, read from the application's meta-data.
     */
    fun getPlatform(context: Context): String? {
        // Only a non-null value is cached. A missing key or a failed lookup is read again on every
        // call.
        if (platform == null) {
            platform = readMetaString(context, META_KEY_NAME_FOR_PLATFORM)
        }
        return platform
    }

    /**
     * Returns referer for placeholder substitution, read from the application's meta-data.
     */
    fun getReferer(context: Context): String? {
        // This is cached the same way as getPlatform.
        if (referer == null) {
            referer = readMetaString(context, META_KEY_NAME_FOR_REFERER)
        }
        return referer
    }

    /**
     * Returns FTS parameter in seconds,
     * or null if no data available.
     */
    fun getFts(lastChunkTimeToCurrentTime: Pair<Long, Long>?): Long? =
        lastChunkTimeToCurrentTime?.first?.let {
            (lastChunkTimeToCurrentTime.second - it) / 1000
        }

    /**
     * Method allows to get string param from <meta-data> tag by provided [key].
     */
    private fun readMetaString(context: Context, key: String): String? {
        var metaString: String? = null
        try {
            // GET_META_DATA is required, or ApplicationInfo.metaData is not filled in.
            val ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // metaData is null when the application declares no meta-data. The resulting
            // NullPointerException is caught below, and the method returns null.
            metaString = ai.metaData.getString(key)
        } catch (e: PackageManager.NameNotFoundException) {
            Utils.printError(e)
        } catch (e: NullPointerException) {
            Utils.printError(e)
        }
        return metaString
    }
}
