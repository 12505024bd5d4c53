/*
 * Reads connectivity from the deprecated active NetworkInfo; a context with no
 * ConnectivityManager, or no active network, gives false.
 */
package com.tordedor.utils

import android.content.Context
import android.net.ConnectivityManager

/** True while the active network is connected. */
@Suppress("DEPRECATION")
fun isThereInternetConnection(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return manager.activeNetworkInfo?.isConnected == true
}
