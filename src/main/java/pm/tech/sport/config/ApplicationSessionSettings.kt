/*
 * Keeps mutable session state shared across the process for as long as it runs.
 */
package pm.tech.sport.config

import android.text.TextUtils
import android.view.View
import java.util.Locale

object ApplicationSessionSettings {
    var isSportShakePerformed = false
    var isFiltersShakePerformed = false
    var isTournamentShakePerformed = false

    @Volatile
    var lastLoadedTranslationLanguage = ""

    /**
     * Recomputed on every read from the current default locale, so a locale change shows up at
     * once.
     */
    val isRtl
        get() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                View.LAYOUT_DIRECTION_RTL
}
