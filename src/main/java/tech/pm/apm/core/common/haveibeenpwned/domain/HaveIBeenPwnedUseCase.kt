package tech.pm.apm.core.common.haveibeenpwned.domain

import javax.inject.Inject
import tech.pm.apm.core.common.haveibeenpwned.data.HaveIBeenPwnedRepository

/**
 * The warning to show for a password found in data leaks, null for one that was not found.
 */
class HaveIBeenPwnedUseCase @Inject constructor(private val repository: HaveIBeenPwnedRepository) {

    suspend operator fun invoke(password: String): String? = repository.check(password)
}
