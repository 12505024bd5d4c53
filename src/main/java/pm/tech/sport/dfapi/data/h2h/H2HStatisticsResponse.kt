/*
 * Gson-mapped response holding an optional head-to-head URL.
 */
package pm.tech.sport.dfapi.data.h2h

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class H2HStatisticsResponse(
    @SerializedName("url")
    val url: String? = null
) : Serializable
