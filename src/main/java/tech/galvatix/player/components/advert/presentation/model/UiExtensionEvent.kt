/*
 * Parcelable pairing of an extension event name with its URL.
 */
package tech.galvatix.player.components.advert.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class UiExtensionEvent(val event: String, val url: String) : Parcelable
