/*
 * Gson-mapped currency with a required integer id and a nullable name.
 */
package tech.pm.apm.core.common.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Currency constructor(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?
) : Serializable
