/*
 * Holds a track's category; every field starts null and stays null when its key is absent, and two
 * fields read snake_case keys.
 */
package tech.galvatix.player.uma.domain.model.track

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class Category {

    @Expose
    var id: Int? = null

    @Expose @SerializedName("category_url")
    var categoryUrl: String? = null

    @Expose @SerializedName("short_name")
    var shortName: String? = null

    @Expose
    var name: String? = null
}
