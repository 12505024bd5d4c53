/*
 * Keeps player settings in a private SharedPreferences file, with an in-memory copy of each. A
 * getter reads the file on first use and then serves its cache. A setter updates the cache on the
 * calling thread and launches a commit on an IO coroutine scope, so reads see the new value at
 * once while the disk write lands later. The SupervisorJob keeps one failed write from cancelling
 * the others. Instances are created only through newInstance, which returns the interface type.
 */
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

@SuppressLint("ApplySharedPref") // writes use commit() on the IO scope
class PlayerPreferencesImpl private constructor(
    private val context: Context,
) : PlayerPreferences {

    /**
     * Only the title is persisted. A caption is rebuilt from that title alone, and a stored null
     * gives no caption.
     *
     * The write runs asynchronously. The setter caches the caption it stores, so a get before the
     * commit has run does not return the old stored value.
     */
    override var activeCaption: Caption?
        get() {
            // A separate flag is needed because null is a valid cached result, meaning no caption.
            // Without it, every get would reread the file when no caption is stored.
            if (!isActiveCaptionCached) {
                val title = preferences.getString(ACTIVE_CAPTION_TITLE, null)
                cachedActiveCaption = title?.let { Caption(title = it) }
                isActiveCaptionCached = true
            }
            return cachedActiveCaption
        }
        set(value) {
            scope.launch {
                preferences.edit()
                    .putString(ACTIVE_CAPTION_TITLE, value?.title)
                    .commit()
            }
            // The cache is rebuilt from the title rather than holding the passed object. A get
            // before and after a restart therefore returns the same title-only caption, and any
            // other fields of the argument are dropped.
            cachedActiveCaption = value?.title?.let { Caption(title = it) }
            isActiveCaptionCached = true
        }
    private var cachedActiveCaption: Caption? = null
    private var isActiveCaptionCached = false

    /**
     * Setting null makes putString drop the key, so the getter then returns null.
     */
    override var deviceId: String?
        get() {
            // Null doubles as "not loaded", so while no ID is stored each get reads the file
            // again.
            if (cachedDeviceId == null) {
                cachedDeviceId = preferences.getString(DEVICE_ID, null)
            }
            return cachedDeviceId
        }
        set(value) {
            scope.launch {
                preferences.edit()
                    .putString(DEVICE_ID, value)
                    .commit()
            }
            cachedDeviceId = value
        }
    private var cachedDeviceId: String? = null

    override var downloadFolder: File
        get() {
            // Falls back from the cache, to the stored path, to the default folder. The default is
            // cached but never written, so it is stored only once a caller sets a folder.
            return cachedDownloadFolder ?: run {
                preferences.getString(DOWNLOAD_FOLDER, null)
                    ?.let { File(it) }
                    ?: context.getDefaultDownloadFolder()
            }.also {
                cachedDownloadFolder = it
            }
        }
        set(value) {
            scope.launch {
                preferences.edit()
                    .putString(DOWNLOAD_FOLDER, value.absolutePath)
                    .commit()
            }
            cachedDownloadFolder = value
        }
    private var cachedDownloadFolder: File? = null

    override var hasBigFullscreenDelay: Boolean
        get() {
            // A Boolean? cache lets false be cached too. A missing key reads as false.
            val result = cachedHasBigFullscreenDelay
                ?: preferences.getBoolean(HAS_BIG_FULLSCREEN_DELAY, false)
            cachedHasBigFullscreenDelay = result
            return result
        }
        set(value) {
            scope.launch {
                preferences.edit()
                    .putBoolean(HAS_BIG_FULLSCREEN_DELAY, value)
                    .commit()
            }
            cachedHasBigFullscreenDelay = value
        }
    private var cachedHasBigFullscreenDelay: Boolean? = null

    override var isCaptionBackgroundEnable: Boolean
        get() {
            val result = captionBackgroundEnabled
                ?: preferences.getBoolean(IS_CAPTION_BACKGROUND_ENABLED, false)
            captionBackgroundEnabled = result
            return result
        }
        set(value) {
            scope.launch {
                preferences.edit()
                    .putBoolean(IS_CAPTION_BACKGROUND_ENABLED, value)
                    .commit()
            }
            captionBackgroundEnabled = value
        }
    private var captionBackgroundEnabled: Boolean? = null

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Every instance opens the same file through the application context, but each keeps its own
     * caches. A value set through one instance is therefore not seen by another that has already
     * cached it.
     */
    private val preferences = context.applicationContext.getSharedPreferences(
        "UMA_PLAYER_PREFERENCES",
        Context.MODE_PRIVATE,
    )

    companion object {

        // Renaming any of these keys leaves values stored under the old name unread.
        private const val DEVICE_ID = "DEVICE_ID"
        private const val DOWNLOAD_FOLDER = "DOWNLOAD_FOLDER"
        private const val HAS_BIG_FULLSCREEN_DELAY = "HAS_BIG_FULLSCREEN_DELAY"
        private const val IS_CAPTION_BACKGROUND_ENABLED = "IS_CAPTION_BACKGROUND_ENABLED"
        private const val ACTIVE_CAPTION_TITLE = "ACTIVE_CAPTION_TITLE"

        // Each call builds a new instance with empty caches.
        fun newInstance(context: Context): PlayerPreferences = PlayerPreferencesImpl(context)
    }
}
