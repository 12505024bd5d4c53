/*
 * Holds one account of an author; every field starts null and stays null when its key is absent,
 * and is_deleted is kept as a string.
 */
package tech.galvatix.player.uma.domain.model.track

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class Account {
    @Expose
    var uid: String? = null

    @Expose
    var phone: Any? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: String? = null

    @Expose
    var net: Int? = null
}
