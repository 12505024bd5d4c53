/*
 * Describes one entry of the options JSON's advert array and exposes it through the player's
 * public advert interface, which shares the simple name Advert and is therefore fully qualified.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.SerializedName

/**
 * Because xmlTimeout and adTimeout have no defaults, Kotlin makes no no-arg constructor for this
 * class. start, count, delay and onlyFire are not part of the public interface.
 */
data class Advert(
    @SerializedName("name") override val name: String = "",
    @SerializedName("url_template") override val urlTemplate: String = "",
    @SerializedName("start") val start: Double = 0.0,
    @SerializedName("count") val count: Int = 0,
    @SerializedName("delay") val delay: Double = 0.0,
    @SerializedName("only_fire") val onlyFire: Boolean = false,
    @SerializedName("xmltimeout") override val xmlTimeout: Double?,
    @SerializedName("adtimeout") override val adTimeout: Double?
) : tech.galvatix.player.pub.component.advert.Advert
