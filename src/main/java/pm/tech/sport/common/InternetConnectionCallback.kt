/*
 * Reports whether any network is usable by registering a ConnectivityManager callback at
 * construction and recording each network's available or lost flag in a map. After each callback
 * the map is reduced to "any true" and pushed into a BehaviorSubject, which callers subscribe to
 * or read synchronously.
 */
package pm.tech.sport.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

class InternetConnectionCallback(private val context: Context) {

    private val state = BehaviorSubject<Boolean>()
    private val connectivityManager: ConnectivityManager by lazy {
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!
    }
    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                states[network] = true
                state.onNext(states.values.any { it })
            }

            override fun onLost(network: Network) {
                state.onNext(false)
                states[network] = false
                state.onNext(states.values.any { it })
            }

            override fun onUnavailable() {
                states.clear()
                state.onNext(false)
            }
        }
    private val states = kotlin.collections.LinkedHashMap<Network, Boolean>()

    /**
     * Registration must stay after the states initializer, since callbacks can arrive as soon as
     * it is registered and they write to that map.
     */
    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            networkCallback
        )
    }

    fun isInternetAvailable(): Boolean {
        // Until the first callback emits, lastValue is null, so the answer comes from the active
        // network, or is false when there is none.
        val currentValue = state.lastValue ?: return connectivityManager.activeNetworkInfo?.isConnected ?: false
        return currentValue
    }

    fun observable(): Observable<Boolean> = state
}
