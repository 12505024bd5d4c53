/*
 * Tracks each network the system reports as having internet in a set guarded by its own lock. Any
 * arrival emits true, and a loss emits whether any network remains. The callback is registered
 * only while there are active observers, and the set is emptied when they leave.
 */
package com.tordedor.pmcommon.livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

/**
 * Whether the device has a network with internet, kept up to date while observed.
 * On first observation it posts the state of the moment, then each change.
 */
class InternetConnectionLiveData(context: Context) : LiveData<Boolean>() {

    /**
     * Null when the service is missing; then nothing is registered and the one-off check yields
     * false.
     */
    private val connectivityManager: ConnectivityManager? =
        ContextCompat.getSystemService(context.applicationContext ?: context, ConnectivityManager::class.java)

    private val networks = mutableSetOf<Network>()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            synchronized(networks) { networks.add(network) }
            postValue(true)
        }

        override fun onLost(network: Network) {
            val anyLeft = synchronized(networks) {
                networks.remove(network)
                networks.isNotEmpty()
            }
            // Losing one of several networks still reports true, e.g. wifi lost while mobile data
            // stays up.
            postValue(anyLeft)
        }
    }

    override fun onActive() {
        // Set synchronously, so observers get an answer before the callback's first post arrives.
        value = isConnectedNow()
        val manager = connectivityManager ?: return
        manager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback
        )
    }

    override fun onInactive() {
        connectivityManager?.unregisterNetworkCallback(callback)
        synchronized(networks) { networks.clear() }
    }

    @Suppress("DEPRECATION")
    private fun isConnectedNow(): Boolean = connectivityManager?.activeNetworkInfo?.isConnected == true
}
