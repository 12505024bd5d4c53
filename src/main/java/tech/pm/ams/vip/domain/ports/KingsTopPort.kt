/*
 * Streams the kings top as Results: a nullable KingsTop or an InternetError.
 */
package tech.pm.ams.vip.domain.ports

import com.tordedor.pmcommon.utils.Result
import kotlinx.coroutines.flow.Flow
import tech.pm.ams.vip.domain.InternetError

interface KingsTopPort {

    suspend fun getKingsTopValue(): Flow<Result<KingsTop?, InternetError>>

}
