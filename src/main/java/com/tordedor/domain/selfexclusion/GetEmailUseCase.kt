/*
 * Returns the support contact email from the config defaults, or an empty string when none is set.
 */
package com.tordedor.domain.selfexclusion

import com.tordedor.data.common.ConfigRepository
import javax.inject.Inject

class GetEmailUseCase @Inject constructor(private val configRepository: ConfigRepository) {
    operator fun invoke() = configRepository.supportContactsDefaults.email ?: ""
}
