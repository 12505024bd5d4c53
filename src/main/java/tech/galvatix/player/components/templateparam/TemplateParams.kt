package tech.galvatix.player.components.templateparam

import android.content.Context
import kotlin.random.Random
import tech.galvatix.player.components.statistic.domain.model.Stat
import tech.galvatix.player.components.statistic.utils.StatUtils
import tech.galvatix.player.pub.UmaEnvironment

/**
 * Values that the URL templates of statistics and adverts refer to. A statistic template names a
 * value as {name}, an advert template as [name]; unknown names stay as they are. Values of the
 * playback are set by [TemplateParamsHolder].
 */
class TemplateParams internal constructor(context: Context, deviceId: String) {

    private val params = mutableMapOf<String, String>()

    init {
        params[DEVICE_ID] = deviceId
        params[VERSION] = UmaEnvironment.version
        params[PACKAGE] = context.packageName
        StatUtils.getPlatform(context)?.let { params[PLATFORM] = it }
        StatUtils.getReferer(context)?.let { params[REFERER] = it }
        updateParamMap()
    }

    /**
     * Sets a value; null removes it.
     */
    operator fun set(name: String, value: Any?) {
        if (value == null) params.remove(name) else params[name] = value.toString()
    }

    operator fun get(name: String): String? = params[name]

    /**
     * Takes a new timestamp and random number, so requests are not served from caches.
     */
    fun updateParamMap() {
        params[TIMESTAMP] = System.currentTimeMillis().toString()
        params[RANDOM] = Random.nextInt(0, Int.MAX_VALUE).toString()
    }

    fun getResolvedString(template: String, brackets: Boolean): String {
        val (open, close) = if (brackets) '[' to ']' else '{' to '}'
        return params.entries.fold(template) { resolved, (name, value) ->
            resolved.replace("$open$name$close", value)
        }
    }

    /**
     * The statistic's url and body with the values put in.
     */
    internal fun getResolvedPairUrlAndBody(stat: Stat): Pair<String, String> =
        getResolvedString(stat.urlTemplate.orEmpty(), brackets = false) to
            getResolvedString(stat.body.orEmpty(), brackets = false)

    companion object {
        const val DEVICE_ID = "device_id"
        const val VERSION = "version"
        const val PACKAGE = "package"
        const val PLATFORM = "platform"
        const val REFERER = "referer"
        const val TIMESTAMP = "timestamp"
        const val RANDOM = "random"
        const val CONTENT_ID = "content_id"
        const val PLAYBACK_ID = "playback_id"
        const val IS_LIVE = "is_live"
        const val VIDEO_ID = "video_id"
        const val VIEWER_ID = "viewer_id"
        const val POSITION = "position"
        const val DURATION = "duration"
        const val BITRATE = "bitrate"
        const val TRACK_URL = "track_url"
        const val FTS = "fts"
        const val PROFILE = "profile"
        const val CAPTIONS = "captions"
    }
}
