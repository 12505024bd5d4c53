/*
 * Gson-read daily record figures mapped into the domain WeeklyRecords type; conversion succeeds
 * only when all four fields are present, so one missing key drops the whole record.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import tech.pm.ams.vip.data.Mappable
import tech.pm.ams.vip.domain.ports.WeeklyRecords

data class DailyRecordsDTO(
    @SerializedName("expressOfDay") val expressOfDay: Int? = null,
    @SerializedName("biggestGain") val biggestGain: String? = null,
    @SerializedName("biggestCoefficient") val biggestCoefficient: Double? = null,
    @SerializedName("jackpot") val jackpot: String? = null
) : Mappable<WeeklyRecords> {
    override fun mapOrNull(): WeeklyRecords? {
        // Fields are checked in declaration order, and the first null ends mapping; for example, a
        // payload lacking only jackpot maps to null.
        val expressOfDay = expressOfDay ?: return null
        val biggestGain = biggestGain ?: return null
        val biggestCoefficient = biggestCoefficient ?: return null
        val jackpot = jackpot ?: return null

        return WeeklyRecords(
            expressOfDay = expressOfDay,
            biggestGain = biggestGain,
            biggestCoefficient = biggestCoefficient,
            jackpot = jackpot
        )
    }
}
