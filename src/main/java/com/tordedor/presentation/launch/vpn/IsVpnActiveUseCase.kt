/*
 * Reads the capabilities of the active network from ConnectivityManager and answers true only when
 * they include the VPN transport.
 */
package com.tordedor.presentation.launch.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject

/**
 * Tells whether the active network goes through a VPN.
 */
class IsVpnActiveUseCase @Inject constructor(private val context: Context) {

    operator fun invoke(): Boolean {
        // A missing connectivity service, active network or capabilities each give false.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        return connectivityManager.getNetworkCapabilities(network)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }
}
