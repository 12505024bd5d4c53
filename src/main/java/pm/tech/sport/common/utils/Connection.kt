package pm.tech.sport.common.utils

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

/**
 * Whether the device has a connected network right now.
 */
object Connection {

    @Suppress("DEPRECATION")
    fun isThereInternetConnection(context: Context): Boolean =
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            ?.activeNetworkInfo
            ?.isConnected == true
}
