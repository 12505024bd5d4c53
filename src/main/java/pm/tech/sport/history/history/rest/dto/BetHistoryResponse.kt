/*
 * Holds one page of bet history items plus the nextTag token for requesting the following page.
 */
package pm.tech.sport.history.history.rest.dto

import com.google.gson.annotations.SerializedName

data class BetHistoryResponse(
    @SerializedName("nextTag") val paginationToken: String?,
    @SerializedName("items") val newPageEntities: List<BetHistoryItem>
)
