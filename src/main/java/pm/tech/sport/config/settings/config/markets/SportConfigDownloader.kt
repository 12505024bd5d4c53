/*
 * Supplies the sport config. It reads the cached file when the remote version equals the saved
 * one. Otherwise it downloads the config, writes it to the files dir and parses it back. If that
 * fails, it reads a bundled asset. download() is the entry point, and getSportConfig() reads the
 * same cache file that the download step writes. The saved version and the onNewVersionLoaded
 * callback change only after a downloaded config parses.
 */
package pm.tech.sport.config.settings.config.markets

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import kotlin.io.use
import kotlin.text.Charsets
import kotlinx.coroutines.withContext
import pm.tech.sport.common.utils.DelayCallWrapper
import pm.tech.sport.common.utils.JsonFile
import pm.tech.sport.config.storage.ConfigsVersionStorage

class SportConfigDownloader(
    context: Context,
    private val sportConfigService: SportConfigService,
    private val sportSettingStorage: ConfigsVersionStorage,
    private val delayCallWrapper: DelayCallWrapper,
    private val onNewVersionLoaded: () -> Unit,
) {
    private companion object {
        const val FILE_NAME = "sport_config.json"

        const val DEFAULT_CONFIG_ASSETS_NAME = "default_sport_config.json"
    }

    private val jsonFile = JsonFile(context)

    /**
     * Returns null when the cache file is missing or its JSON cannot be parsed, so callers fall
     * through to the next source.
     */
    private fun getSportConfig(): SportConfig? {
        val file = File(jsonFile.context.filesDir, FILE_NAME)
        if (!file.exists()) return null
        return try {
            InputStreamReader(FileInputStream(file), Charsets.UTF_8).buffered().use { reader ->
                Gson().fromJson(reader, SportConfig::class.java)
            }
        } catch (e: Exception) {
            Log.e(JsonFile::class.simpleName, "Cannot parse json", e)
            null
        }
    }

    suspend fun download(): SportConfig {
        // Null when the wrapped call yields null, which still lets the cache check and the
        // download run.
        val remoteVersion = delayCallWrapper.safeDelayCall { sportConfigService.getVersion() }?.version
        val savedVersion = sportSettingStorage.marketConfigVersion

        // A matching version with a missing or unreadable cache file does not return here, so the
        // config is downloaded again.
        if (remoteVersion == savedVersion) getSportConfig()?.let { return it }

        // Non-successful responses and null bodies become null and lead to the asset fallback.
        val downloadedSportConfig = delayCallWrapper.safeDelayCall { sportConfigService.getConfig() }?.takeIf { it.isSuccessful }?.let {
            it.body()?.use { body ->
                // Writes the response into the files dir and parses it back from there.
                withContext(jsonFile.dispatcher) {
                    val input = body.byteStream().buffered()
                    FileOutputStream(File(jsonFile.context.filesDir, FILE_NAME)).use { output ->
                        val buffer = ByteArray(8192)
                        var read = input.read(buffer)
                        while (read != -1) {
                            output.write(buffer, 0, read)
                            read = input.read(buffer)
                        }
                    }
                    // Parsing the written file makes a malformed download yield null instead of a
                    // config.
                    getSportConfig()
                }
            }
        }

        if (downloadedSportConfig != null) {
            // If the version is unknown, the old saved version is kept even though the new file is
            // cached.
            remoteVersion?.let { sportSettingStorage.marketConfigVersion = it }
            onNewVersionLoaded()
            return downloadedSportConfig
        }

        // The asset fallback changes neither the saved version nor the callback.
        val defaultSportConfig: SportConfig? = try {
            val assetsStream = jsonFile.context.assets.open(DEFAULT_CONFIG_ASSETS_NAME)
            InputStreamReader(assetsStream, Charsets.UTF_8).buffered().use { reader ->
                Gson().fromJson(reader, SportConfig::class.java)
            }
        } catch (e: Exception) {
            Log.e(jsonFile::class.simpleName, "Cannot parse assert json", e)
            null
        }
        return defaultSportConfig!!
    }
}
