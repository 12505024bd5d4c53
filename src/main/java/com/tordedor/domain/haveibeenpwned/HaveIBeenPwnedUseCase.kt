package com.tordedor.domain.haveibeenpwned

import com.tordedor.data.thirdparty.HaveIBeenPwnedService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Checks a password against the known leaks of the HaveIBeenPwned range API and gives the
 * warning to show (empty when the password is not listed).
 */
class HaveIBeenPwnedUseCase @Inject constructor(
    private val service: HaveIBeenPwnedService,
    private val requestMapper: PasswordToRequestMapper,
    private val responseToStringMapper: ResponseToStringMapper,
    private val responseMapper: PasswordToResponseMapper
) {
    operator fun invoke(password: String): Single<String> {
        return service.getHaveIBeenPwnedService(requestMapper.map(password))
            .map { responseToStringMapper.map(responseMapper.map(password, it)) }
    }
}
