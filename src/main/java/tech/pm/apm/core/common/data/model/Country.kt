/*
 * Gson-mapped country whose fields are all nullable and default to null. The dialing prefix is
 * read from either telephoneDialingPrefix or telephone_dialing_prefix.
 */
package tech.pm.apm.core.common.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Country(

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("iso3")
    val iso3: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName(value = "telephoneDialingPrefix", alternate = ["telephone_dialing_prefix"])
    var phonePrefix: String? = null
) : Serializable
