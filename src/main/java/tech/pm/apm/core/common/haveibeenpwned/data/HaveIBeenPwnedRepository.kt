/*
 * Checks a password against the leaked-password range service on the IO dispatcher. The request
 * mapper gives the hash prefix, the answer body is read as text, and the response mapper searches
 * that text for the remaining hash suffix.
 */
package tech.pm.apm.core.common.haveibeenpwned.data

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.common.haveibeenpwned.data.mapper.PasswordToRequestMapper
import tech.pm.apm.core.common.haveibeenpwned.data.mapper.PasswordToResponseMapper
import tech.pm.apm.core.common.haveibeenpwned.data.mapper.ResponseToStringMapper
import tech.pm.apm.core.di.IoDispatcher

class HaveIBeenPwnedRepository @Inject constructor(
    private val service: HaveIBeenPwnedService,
    private val passwordToRequestMapper: PasswordToRequestMapper,
    private val responseToStringMapper: ResponseToStringMapper,
    private val passwordToResponseMapper: PasswordToResponseMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Only the hash prefix leaves the device; a failed request throws to the caller.
     */
    suspend fun check(password: String): String? = withContext(dispatcher) {
        // string() reads the whole body into memory and closes it before matching.
        val range = service.getRange(passwordToRequestMapper.map(password)).string()
        responseToStringMapper.map(range, passwordToResponseMapper.map(password))
    }
}
