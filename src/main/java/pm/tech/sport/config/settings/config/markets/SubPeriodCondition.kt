/*
 * Gson-mapped condition with two nullable parts: a Boolean flag and a Long list.
 */
package pm.tech.sport.config.settings.config.markets

import com.google.gson.annotations.SerializedName

data class SubPeriodCondition(
    @SerializedName("anyNotNull") val anyNotNull: Boolean?,
    @SerializedName("specificPeriod") val specificPeriod: List<Long>?,
)
