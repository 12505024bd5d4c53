/*
 * This object holds the process-wide Dagger network component and the host's NetworkContract,
 * which the header transformer and the token-expiry interceptor read on each request. init must
 * run before the first request, because reading either lateinit field while it is unset throws
 * UninitializedPropertyAccessException.
 */
package tech.pm.network.data.network_utils

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import tech.pm.network.data.prefs.PreferencesStorage
import tech.pm.network.di.DaggerNetworkComponent
import tech.pm.network.di.NetworkComponent
import tech.pm.network.di.NetworkModule

object OkHttpNetworkComponent {

    internal lateinit var component: NetworkComponent

    internal lateinit var networkContract: NetworkContract

    fun init(app: Application, networkContract: NetworkContract) {
        component = provideNetworkComponent(app)
        this.networkContract = networkContract
    }

    fun provideNetworkComponent(app: Application): NetworkComponent =
        DaggerNetworkComponent.builder()
            .networkModule(
                NetworkModule(app)
            )
            .build()

    /**
     * This writes to the same "prefs" SharedPreferences that PMOkHttpProvider reads. A blank host
     * leaves the stored base URL as it is, while the log status is overwritten on every call.
     */
    fun update(app: Application, host: String, servicesLogStatus: String) {
        val sharedPreferences = app.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val preferencesStorage = PreferencesStorage(sharedPreferences, Gson())

        if (host.isNotBlank()) {
            preferencesStorage.setBaseUrl(host)
        }
        preferencesStorage.servicesLogStatus = servicesLogStatus
    }

}
