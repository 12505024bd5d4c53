/*
 * A marker annotation for caption formats; SRT is its sole constant.
 */
package tech.galvatix.player.components.captions

@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
annotation class CaptionFormat {
    companion object {
        const val SRT = "srt"
    }
}
