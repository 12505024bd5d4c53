/*
 * Turns an app language code into a language code for Betradar content, using a when-expression
 * over fixed constants and a list of supported codes. Matching is exact and case-sensitive, so
 * regional or capitalised codes take the English fallback.
 */
package pm.tech.sport.directfeed.kit.sports.details.betradar

class BetradarLanguageMapper {

    private companion object {

        const val LANGUAGE_EN = "en"

        const val LANGUAGE_RU = "ru"

        const val LANGUAGE_UK = "uk"

        const val LANGUAGE_UZ = "uz"

        const val LANGUAGE_KY = "ky"

        const val LANGUAGE_TG = "tg"

        const val LANGUAGE_KA = "kk"

        const val LANGUAGE_TK = "tk"

        const val LANGUAGE_UK_BETRADAR = "ukr"

        val availableBetradarLanguages = listOf(
            "en", "de", "fr", "it", "tr", "hr", "sk", "sl", "no", "se", "da", "es", "nl", "pl", "pt", "cs", "lv",
            "fi", "ru", "th", "zh", "bs", "hu", "bg", "sr", "el", "ro", "et", "mk", "lt", "vi", "zht", "id",
            "ja", "ko", "aa", "ch", "aze", "ka", "sqi", "br", "srl"
        )
    }

    // Some languages fall back to Russian, Ukrainian uses Betradar's own code, unknown ones fall back to English.
    fun map(language: String): String {
        return when (language) {
            // Branches are tried in order, so these codes are checked before the supported list.
            // For example, "kk" gives "ru", "de" stays "de", and "RU" or "en-GB" give "en".
            LANGUAGE_UZ, LANGUAGE_KY, LANGUAGE_TG, LANGUAGE_KA, LANGUAGE_TK
            -> LANGUAGE_RU
            LANGUAGE_UK
            -> LANGUAGE_UK_BETRADAR
            in availableBetradarLanguages
            -> language
            else
            -> LANGUAGE_EN
        }
    }
}
