/*
 * Declares mutable player settings: device id, caption options, fullscreen delay flag and download
 * folder.
 */
package tech.galvatix.player.common.domain

import java.io.File
import tech.galvatix.player.components.captions.Caption

interface PlayerPreferences {

    var deviceId: String?

    var isCaptionBackgroundEnable: Boolean

    var activeCaption: Caption?

    var hasBigFullscreenDelay: Boolean

    var downloadFolder: File
}
