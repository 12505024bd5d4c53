package tech.galvatix.player.common.data

import android.annotation.SuppressLint
import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.downloader.getDefaultDownloadFolder

/**
 * Every setter writes with commit() inside a coroutine on the IO scope, so the main thread is not
 * blocked.
 */
@SuppressLint("ApplySharedPref") // writes use commit() on the IO scope
class PlayerPreferencesImpl private constructor(
    private val context: Context,
) : PlayerPreferences {

    /**
     * Only the title is persisted. A caption is rebuilt from that title alone, and a stored null
     * gives no caption.
     */
    override fun getActiveCaption(): Caption? {
        if (activeCaption == null) {
            val title = preferences.getString(ACTIVE_CAPTION_TITLE, null)
            activeCaption = title?.let { Caption(title = it) }
        }
        return activeCaption
    }
    private var activeCaption: Caption? = null

    override fun getDeviceId(): String? {
        if (deviceId == null) {
            deviceId = preferences.getString(DEVICE_ID, null)
        }
        return deviceId
    }
    private var deviceId: String? = null

    /**
     * When nothing is stored, the default folder is cached in memory but not saved.
     */
    override fun getDownloadFolder(): File {
        return downloadFolder ?: run {
            preferences.getString(DOWNLOAD_FOLDER, null)
                ?.let { File(it) }
                ?: context.getDefaultDownloadFolder()
        }.also {
            downloadFolder = it
        }
    }
    private var downloadFolder: File? = null

    override fun getHasBigFullscreenDelay(): Boolean {
        val result = hasBigFullscreenDelay
            ?: preferences.getBoolean(HAS_BIG_FULLSCREEN_DELAY, false)
        hasBigFullscreenDelay = result
        return result
    }
    private var hasBigFullscreenDelay: Boolean? = null

    override fun isCaptionBackgroundEnable(): Boolean {
        val result = captionBackgroundEnabled
            ?: preferences.getBoolean(IS_CAPTION_BACKGROUND_ENABLED, false)
        captionBackgroundEnabled = result
        return result
    }
    private var captionBackgroundEnabled: Boolean? = null

    /**
     * The write runs asynchronously. Clearing the cache makes the next get reread preferences
     * instead of an old cached value.
     */
    override fun setActiveCaption(value: Caption?) {
        scope.launch {
            preferences.edit()
                .putString(ACTIVE_CAPTION_TITLE, value?.title)
                .commit()
        }
        activeCaption = null
    }

    override fun setCaptionBackgroundEnable(value: Boolean) {
        scope.launch {
            preferences.edit()
                .putBoolean(IS_CAPTION_BACKGROUND_ENABLED, value)
                .commit()
        }
        captionBackgroundEnabled = null
    }

    /**
     * Passing null makes putString drop the key, so getDeviceId then returns null.
     */
    override fun setDeviceId(value: String?) {
        scope.launch {
            preferences.edit()
                .putString(DEVICE_ID, value)
                .commit()
        }
        deviceId = null
    }

    override fun setDownloadFolder(value: File) {
        scope.launch {
            preferences.edit()
                .putString(DOWNLOAD_FOLDER, value.absolutePath)
                .commit()
        }
        downloadFolder = null
    }

    override fun setHasBigFullscreenDelay(value: Boolean) {
        scope.launch {
            preferences.edit()
                .putBoolean(HAS_BIG_FULLSCREEN_DELAY, value)
                .commit()
        }
        hasBigFullscreenDelay = null
    }

    /**
     * SupervisorJob keeps one failed write from cancelling the other pending writes. Declared
     * after the methods, but set in the constructor before any of them can run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * applicationContext keeps the preferences from holding on to an Activity passed as context.
     */
    private val preferences = context.applicationContext.getSharedPreferences(
        "UMA_PLAYER_PREFERENCES",
        Context.MODE_PRIVATE,
    )

    companion object {

        private const val DEVICE_ID = "DEVICE_ID"
        private const val DOWNLOAD_FOLDER = "DOWNLOAD_FOLDER"
        private const val HAS_BIG_FULLSCREEN_DELAY = "HAS_BIG_FULLSCREEN_DELAY"
        private const val IS_CAPTION_BACKGROUND_ENABLED = "IS_CAPTION_BACKGROUND_ENABLED"
        private const val ACTIVE_CAPTION_TITLE = "ACTIVE_CAPTION_TITLE"

        fun newInstance(context: Context): PlayerPreferences = PlayerPreferencesImpl(context)
    }
}
