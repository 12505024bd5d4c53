/*
 * Loads the brand's password validator on the IO dispatcher, so callers on the main thread do not
 * block on the network call and mapping.
 */
package tech.pm.apm.core.changepassword.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.changepassword.data.repository.ChangePasswordRepository
import tech.pm.apm.core.common.validation.RegValidator
import tech.pm.apm.core.di.IoDispatcher

class GetRegValidatorUseCase @Inject constructor(
    private val repository: ChangePasswordRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The brand value goes into the metadata URL path.
     */
    suspend fun getData(brand: String): RegValidator {
        return withContext(ioDispatcher) {
            repository.getRegPassValidator(brand)
        }
    }
}
