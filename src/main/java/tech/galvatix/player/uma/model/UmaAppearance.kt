/*
 * Mutable Appearance whose skin color and thumbnail URL stay null until set.
 */
package tech.galvatix.player.uma.model

import tech.galvatix.player.pub.provider.model.Appearance

internal class UmaAppearance(
    override var skinColor: Int? = null,
    override var thumbnailImageUrl: String? = null,
) : Appearance
