/*
 * Declares the advert view contract, which adds a pass-through mode to the base advert view.
 */
package tech.galvatix.player.components.advert.presentation.ui

internal interface AdvertView : BaseAdvertView {
    /** Показать режим PassThrough */
    fun showPassThrough()
}
