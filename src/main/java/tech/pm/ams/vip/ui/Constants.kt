/*
 * Internal deep link scheme and the place numbers one, two and three.
 */
package tech.pm.ams.vip.ui

internal const val DEEPLINK_SCHEME = "tordedor"

internal const val KINGS_GOLDEN_PLACE = 1
internal const val KINGS_SILVER_PLACE = 2
internal const val KINGS_BRONZE_PLACE = 3
