/*
 * Names the allowed cue point kinds as string constants and checks a string against them.
 */
package tech.galvatix.player.uma.domain.model.track

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.TYPE)
internal annotation class CuePointType {
    companion object {
        const val PROGRAM = "PROGRAM"
        const val ADVERTISING = "ADVERTISING"

        const val PROMO = "PROMO"
        const val INTRO = "INTRO"
        const val CAPTIONS = "CAPTIONS"

        private val validTypes = setOf(PROGRAM, ADVERTISING, PROMO, INTRO, CAPTIONS)

        /**
         * The match is exact and case-sensitive, so null or a string like "program" gives false.
         */
        fun isValidType(value: String?): Boolean = validTypes.contains(value)
    }
}
