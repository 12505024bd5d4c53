package com.tordedor.domain.modules

import android.app.Application
import android.content.Context
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import javax.inject.Inject
import tech.pm.network.data.network_utils.OkHttpNetworkComponent

/**
 * Hands the network module the current base URL's host (with its port, if any) and the services'
 * log setting of the remote config.
 */
class UpdateNetworkModuleUseCase @Inject constructor(
    private val context: Context,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {
    operator fun invoke() {
        OkHttpNetworkComponent.update(
            context.applicationContext as Application,
            sharedPreferencesRepository.getBaseUrl().host,
            remoteConfigRepository.getConfig().servicesLogStatus
        )
    }
}
