/*
 * Parcelable display model of one advert: its media file, two optional skip times, link text and
 * click target.
 */
package tech.galvatix.player.components.advert.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class UiAdvert(
    val uiMediaFile: UiMediaFile,
    val skipTime: Long?,
    val skipTime2: Long?,
    val linkTxt: String,
    val clickThrough: String,
    val isClickable: Boolean,
    val advertStart: AdvertStat
) : Parcelable
