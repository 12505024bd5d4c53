/*
 * Type-use annotation kept at runtime, with flags for player UI elements; each flag is a single
 * distinct bit, so several flags combine with or into one Int mask.
 */
package tech.galvatix.player.pub.component

@Target(
    AnnotationTarget.TYPE
)
@Retention(
    AnnotationRetention.RUNTIME
)
annotation class PaintableElement {
    companion object {
        const val CENTER_BUTTON = 0x00000001
        const val NEXT_PREV = 0x00000002
        const val TIME = 0x00000004
        const val SEEK_BAR = 0x00000008
        const val VOLUME = 0x00000010
        const val BRIGHTNESS = 0x00000020
        const val QUICK_SEEK = 0x00000040
        const val BOTTOM_BUTTONS = 0x00000080

        /** панель смены качества видео */
        const val PROGRESS_BAR = 0x00000100

        /** галочка перемотки */
        const val CHECK_MARK = 0x00000200

        /**
         * True only when the mask is non-null and holds every bit of element, e.g. mask 0x05
         * contains TIME 0x04 but not NEXT_PREV 0x02.
         */
        inline fun Int?.contains(element: Int):Boolean {
            return this != null && this and element == element
        }
    }
}
