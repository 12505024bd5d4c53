/*
 * Describes a track's author, including its accounts; every field is nullable, and keys other than
 * name match the property names.
 */
package tech.galvatix.player.uma.domain.model.track

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class Author(
    @Expose val id: Int?,
    @Expose val url: String?,
    @Expose val accounts: Array<Account>?,
    @Expose val logo: Any?,
    @Expose @SerializedName("name") val name: String?
)
