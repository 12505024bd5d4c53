/*
 * Gson request body listing bet numbers to check, plus a language code.
 */
package pm.tech.sport.overask.rest.data

import com.google.gson.annotations.SerializedName

data class CheckOverAskRequest(
    @SerializedName("betNumber") val betNumber: List<String>,
    @SerializedName("lang") val lang: String
)
