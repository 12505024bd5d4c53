/*
 * Holds one statistic entry read from JSON, mapping each snake_case key onto a property of the
 * shared Stat contract so code that takes a Stat can use it.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import tech.galvatix.player.pub.component.statistic.Stat

/**
 * method is a var whose Kotlin default is "get", so it can be changed after construction.
 */
internal data class UmaStat(
    @Expose @SerializedName("name")
    override val name: String,
    @Expose @SerializedName("url_template")
    override val urlTemplate: String?,
    @Expose @SerializedName("start")
    override val start: Double,
    @Expose @SerializedName("delay")
    override val delay: Double,
    @Expose @SerializedName("body")
    override val body: String?,
    @Expose @SerializedName("method")
    override var method: String = "get",
    @Expose @SerializedName("count")
    override val count: Int
) : Stat
