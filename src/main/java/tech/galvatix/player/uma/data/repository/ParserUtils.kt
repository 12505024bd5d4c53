/*
 * Picks a language from a list, preferring one that the device locales use.
 */
package tech.galvatix.player.uma.data.repository

import androidx.core.os.LocaleListCompat
import tech.galvatix.player.uma.domain.model.lockscreen.Language

internal object ParserUtils {

    fun bestLanguage(languages: List<Language>?): Language? {
        val currentLocales = LocaleListCompat.getDefault()
        val currentLanguages: List<String> = (0 until currentLocales.size()).mapNotNull { currentLocales[it]?.isO3Language }

        // Returns the first entry whose code matches any locale's three-letter code, else the
        // first entry; a null or empty list gives null.
        return languages?.firstOrNull { language -> currentLanguages.contains(language.lang) }
            ?: languages?.firstOrNull()
    }
}
