/*
 * Type-use annotation, kept at runtime, that marks strings holding extension type names. Its
 * companion groups the known names and a check for them.
 */
package tech.galvatix.player.components.advert.domain.model

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class ExtensionsType {
    companion object {
        const val SKIP_TIME = "skipTime"
        const val SKIP_TIME_2 = "skipTime2"
        const val IS_CLICKABLE = "isClickable"
        const val ADD_CLICK = "addClick"
        const val SKIP_AD = "skipAd"

        const val CONTROLS = "controls"

        const val LINK_TXT = "linkTxt"

        fun isSupportedExtensionsType(
            extensionsType: @ExtensionsType String?,
        ): Boolean = when(extensionsType) {
            // Exact, case-sensitive match against the seven constants. Null or any other string,
            // for example "SkipTime", falls to else and returns false.
            SKIP_TIME,
            SKIP_TIME_2,
            IS_CLICKABLE,
            ADD_CLICK,
            SKIP_AD,
            CONTROLS,
            LINK_TXT -> true
            else -> false
        }
    }
}
