/*
 * Pairs a playable URI with a flag telling whether it is live.
 */
package tech.galvatix.player.uma.model

import android.net.Uri

internal data class Stream(
    val uri: Uri,
    val isLive: Boolean
)
