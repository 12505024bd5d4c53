/*
 * Tournament name only; without SerializedName, Gson matches the property name.
 */
package pm.tech.sport.history.history.rest.dto

import java.io.Serializable

data class Tournament(
    val name: String? = null
) : Serializable
