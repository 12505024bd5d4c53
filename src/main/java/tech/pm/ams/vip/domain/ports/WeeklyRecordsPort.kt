/*
 * Supplies weekly records as a flow of Result values holding nullable records or an InternetError.
 */
package tech.pm.ams.vip.domain.ports

import com.tordedor.pmcommon.utils.Result
import kotlinx.coroutines.flow.Flow
import tech.pm.ams.vip.domain.InternetError

interface WeeklyRecordsPort {
    suspend fun getWeeklyRecordsValue(): Flow<Result<WeeklyRecords?, InternetError>>
}
