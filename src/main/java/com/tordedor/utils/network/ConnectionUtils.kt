package com.tordedor.utils.network

/** Whether the device is online now, as NetworkConnectionObserver sees it. */
object ConnectionUtils {

    @JvmStatic
    fun isInternetAvailable(): Boolean = NetworkConnectionObserver.isConnected()
}
