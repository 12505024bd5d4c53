/*
 * Provides market translations, preferring the saved file when it was written for the current
 * language and otherwise downloading. A downloaded body is written to a file in the app's files
 * directory and read back with Gson. On success, the language is recorded in
 * ApplicationSessionSettings. If the download fails, the saved file is used, and then the bundled
 * asset.
 */
package pm.tech.sport.config.translation

import android.content.Context
import android.util.Log

import com.google.gson.Gson

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.withContext

import pm.tech.sport.common.utils.DelayCallWrapper
import pm.tech.sport.common.utils.JsonFile
import pm.tech.sport.config.ApplicationSessionSettings
import pm.tech.sport.config.translation.dto.Translations

internal class TranslationsDownloader(
    context: Context,
    private val translationService: TranslationService,
    private val language: String,
    private val delayCallWrapper: DelayCallWrapper,
    private val isMarketTooltipAvailable: Boolean
) {

    private val jsonFile by lazy { JsonFile(context) }

    @Suppress("DEPRECATION")
    suspend fun download(): Translations {

        // True when the saved file was last loaded for this language, so it is returned without a
        // request; if it fails to parse, the code falls through to downloading.
        val isLanguagesUpdated = (language == ApplicationSessionSettings.lastLoadedTranslationLanguage)

        if (isLanguagesUpdated) {
            getTranslatorConfig()?.let { return it }
        }

        val translations = delayCallWrapper
            .safeDelayCall { translationService.loadTranslation(language, isMarketTooltipAvailable) }
            ?.takeIf { it.isSuccessful }
            ?.body()
            ?.use { body ->
                // Save the downloaded body to the config file, then parse it back
                withContext(jsonFile.dispatcher) {
                    val bufferedInputStream = when (val inputStream = body.byteStream()) {
                        is BufferedInputStream -> inputStream
                        else -> BufferedInputStream(inputStream)
                    }
                    // FileOutputStream truncates the existing file, and an exception during the
                    // copy escapes from download.
                    FileOutputStream(File(jsonFile.context.filesDir, FILE_NAME)).use { output ->
                        bufferedInputStream.copyTo(output)
                    }
                    getTranslatorConfig()
                }
            }

        return if (translations != null) {
            // The language is updated only after a download parses, so a fallback never marks the
            // saved file as current.
            ApplicationSessionSettings.lastLoadedTranslationLanguage = language
            translations
        } else {
            // If a fresh download was written but failed to parse, this reads the same overwritten
            // file, gets null again and falls back to the asset.
            val savedTranslations = getTranslatorConfig()

            savedTranslations ?: run {
                val defaultTranslations: Translations? = try {
                    jsonFile.context.assets.open(DEFAULT_TRANSLATOR_ASSETS_NAME).bufferedReader().use { reader ->
                        Gson().fromJson(
                            reader,
                            Translations::class.java
                        )
                    }
                } catch (e: Exception) {
                    Log.e(jsonFile::class.simpleName, "Cannot parse assert json", e)
                    null
                }
                // If the asset cannot be opened or parsed, the !! throws a NullPointerException
                // out of download.
                defaultTranslations!!
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun getTranslatorConfig(): Translations? {
        val translatorConfigFile = File(jsonFile.context.filesDir, FILE_NAME)
        return if (translatorConfigFile.exists()) {
            try {
                translatorConfigFile.bufferedReader().use { reader ->
                    Gson().fromJson(
                        reader,
                        Translations::class.java
                    )
                }
            } catch (e: Exception) {
                Log.e(JsonFile::class.simpleName, "Cannot parse json", e)
                null
            }
        } else {
            null
        }
    }

    private companion object {
        @Deprecated("It will be deleted after updating ios translations from v2 api")
        const val DEFAULT_TRANSLATOR_ASSETS_NAME = "default_translator_config"

        /**
         * The same name is used for writing the download and for every read of the saved file.
         */
        @Deprecated("It will be deleted after updating ios translations from v2 api")
        const val FILE_NAME = "translatorConfig.json"

    }
}
