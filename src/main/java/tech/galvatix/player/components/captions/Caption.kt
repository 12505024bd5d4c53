/*
 * A parcelable caption that carries just a title, built through an internal constructor.
 */
package tech.galvatix.player.components.captions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Caption internal constructor(val title: String) : Parcelable
