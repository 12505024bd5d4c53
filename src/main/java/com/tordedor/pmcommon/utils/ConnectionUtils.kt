/*
 * Answers whether the device is online from the system ConnectivityManager; a missing service
 * counts as offline.
 */
package com.tordedor.pmcommon.utils

import android.content.Context
import android.net.ConnectivityManager

object ConnectionUtils {

    /**
     * Whether the device has a connected network right now.
     */
    @Suppress("DEPRECATION")
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // No active network gives null, which reads as false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
