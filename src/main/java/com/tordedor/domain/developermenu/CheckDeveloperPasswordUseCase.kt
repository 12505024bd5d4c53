package com.tordedor.domain.developermenu

import com.tordedor.common.extensions.sha1
import javax.inject.Inject

/**
 * UseCase проверки наличия/верности пароля для доступа к скрытому пункту меню, отвечающему за внутренний режим приложения.
 * @param getTesterPasswordUseCase используется для получения пароля из удалённого конфига
 */
class CheckDeveloperPasswordUseCase @Inject constructor(
    private val getTesterPasswordUseCase: GetTesterPasswordUseCase
) {

    /**
     * The entered password is hashed with sha1 and compared, ignoring case, with the configured
     * hash, so upper and lowercase hex both match.
     */
    operator fun invoke(password: String): Boolean {
        return password.sha1.equals(getTesterPasswordUseCase(), true)
    }
}
