package com.tordedor.domain.developermenu

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import javax.inject.Inject

/**
 * Возвращает ХЕШ пароля из удалённого конфига.
 * Пароль предназначен для тестеров.
 */
class GetTesterPasswordUseCase @Inject constructor(private val remoteConfigRepository: RemoteConfigRepository) {

    /**
     * Returns the stored hash, not a plain password, read from the remote config on each call.
     */
    operator fun invoke() = remoteConfigRepository.getConfig().testerPassword

}
