/*
 * Helpers that turn a parsed Vast into player adverts and parse VAST-style time strings.
 * getUiAdverts gets inline ads through getInlineAds and hands each one a single stat object joined
 * from every ad, so tracking gathered anywhere in the document reaches each UiAdvert.
 */
package tech.galvatix.player.components.advert.domain.interactor

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.advert.domain.mapper.collectAdvertStats
import tech.galvatix.player.components.advert.domain.mapper.getFirstInlineAd
import tech.galvatix.player.components.advert.domain.mapper.getUiAdvert
import tech.galvatix.player.components.advert.domain.mapper.jointStat
import tech.galvatix.player.components.advert.domain.model.Ad
import tech.galvatix.player.components.advert.domain.model.Vast
import tech.galvatix.player.components.advert.presentation.model.UiAdvert

internal fun Vast.getFirstAd(): Ad? = ads.firstOrNull()

internal fun Vast.getInlineAds(): List<Ad> {
  return ads.mapNotNull { it.getFirstInlineAd() }
}

/**
 * Stats are collected from all ads, not only the inline ones, and inline ads whose mapping returns
 * null are dropped.
 */
internal fun Vast.getUiAdverts(widthVideo: Int, timeout: Double): List<UiAdvert> {
  val stat = ads.flatMap { ad -> ad.collectAdvertStats() }.jointStat()

  return getInlineAds().mapNotNull { inlineAd ->
    inlineAd.getUiAdvert(
      jointAdvertStat = stat,
      widthVideo = widthVideo,
      timeout = timeout
    )
  }
}

/**
 * Formats are tried lazily in this order, in UTC, and the first one that yields a value wins, so
 * "01:02:03" gives 3723000 ms.
 */
internal fun String.toLongTimeOrNull(): Long? =
  sequenceOf("HH:mm:ss", "mm:ss", "ss")
    .map { SimpleDateFormat(it, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") } }
    .mapNotNull {
      Utils.tryOrNull {
        it.parse(this)?.time
      }
    }
    .firstOrNull()
