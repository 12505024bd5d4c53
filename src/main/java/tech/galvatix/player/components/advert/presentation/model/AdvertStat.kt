/*
 * Groups an advert's event lists so they can be parcelled; only extensionEvents is non-null.
 */
package tech.galvatix.player.components.advert.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class AdvertStat(
    val throughEvents: List<String>?,
    val impressionEvents: List<String>?,
    val trackingEvents: List<UiTrackingEvent>?,
    val extensionEvents: List<UiExtensionEvent>
) : Parcelable
