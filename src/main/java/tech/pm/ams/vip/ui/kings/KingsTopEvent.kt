/*
 * The events the kings top screen sends through its output callback.
 */
package tech.pm.ams.vip.ui.kings

sealed class KingsTopEvent {

    object OnGoBetsClicked : KingsTopEvent()

    object OnVipKingsTopInfoClicked : KingsTopEvent()

}
