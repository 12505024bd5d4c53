/*
 * Called with a caption's title, possibly null, when it fails to load.
 */
package tech.galvatix.player.components.captions

interface CaptionErrorLoadListener {

    fun onCaptionLoadError(captionTitle: String?)

}
