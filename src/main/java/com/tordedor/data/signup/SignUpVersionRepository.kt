/*
 * Reports the sign-up version, preferring the remote config value and falling back to the local
 * config repository only when the remote one is null.
 */
package com.tordedor.data.signup

import com.tordedor.common.constants.SignUpVersion
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import javax.inject.Inject

class SignUpVersionRepository @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val configRepository: ConfigRepository
) {
    val signUpVersion: SignUpVersion
        get() = remoteConfigRepository.getConfig().signUpVersion
            ?: configRepository.signUpVersion()
}
