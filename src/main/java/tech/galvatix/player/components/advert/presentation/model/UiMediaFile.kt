/*
 * Parcelable media file details: duration, URL and a timeout value.
 */
package tech.galvatix.player.components.advert.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class UiMediaFile(val duration: Long, val url: String, val timeout: Int) : Parcelable
