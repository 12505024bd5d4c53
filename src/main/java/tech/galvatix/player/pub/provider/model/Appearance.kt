package tech.galvatix.player.pub.provider.model

/**
 * Appearance info which should be described by its provider
 * and should be used to initialize UMA Player UI.
 */
interface Appearance {

    /**
     * Variant of thumbnails for the progress bar
     */
    var thumbnailImageUrl: String?

    /**
     * Seekbar skin color in #333333 format
     */
    var skinColor: Int?
}
