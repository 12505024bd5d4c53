/*
 * Tracks whether the device is on Wi-Fi or Ethernet, tells registered listeners when that yes/no
 * state flips, and answers one-off questions about the active network's transport. On API 29 and
 * up, changes arrive through a ConnectivityManager network callback; below that, through a
 * broadcast receiver. Both paths end in updateNetworkState, which recomputes the state and
 * notifies only when it differs from the last one. The constructor records a baseline before any
 * listener can be added, so listeners hear only later flips. Register and unregister are guarded
 * by a flag, and the class offers no way to remove a listener.
 */
package tech.galvatix.player.common.data

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.IntDef
import androidx.annotation.RequiresApi

@SuppressLint("MissingPermission")
class ConnectManager(
    private val context: Context,
) {

    /**
     * Used only below API 29. It passes the Context from the broadcast on to updateNetworkState.
     */
    private val networkBroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                updateNetworkState(context)
            }
        }
    }
    /**
     * Used only on API 29 and up. Both events ignore the Network argument and reread the active
     * network, so a change in any matching network triggers a full recompute.
     */
    private val networkCallback by lazy {
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                updateNetworkState(context)
            }

            override fun onLost(network: Network) {
                updateNetworkState(context)
            }
        }
    }
    private val listeners = mutableListOf<WifiChangeListener>()

    /**
     * Null means no state has been computed yet. The init block replaces it before any caller can
     * reach the object.
     */
    private var lastConnectedState: Boolean? = null
    /**
     * Keeps a repeated register or unregister from doing the work twice.
     */
    private var receiversRegistered = false

    fun addListener(wifiChangeListener: WifiChangeListener) {
        listeners.add(wifiChangeListener)
    }

    /**
     * On API 29 and up, transports are checked in the order Wi-Fi, cellular, VPN, so a network
     * with both a VPN and a Wi-Fi transport reports WIFI. Ethernet has no constant and yields
     * NONE. A missing service or no active network also yields NONE.
     */
    fun getConnectType(): @ConnectType Int {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities =
                connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return NONE
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> CELLULAR
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> VPN
                else -> NONE
            }
        } else {
            // The legacy path maps by the single type of the active network; TYPE_ETHERNET and any
            // other type fall to NONE.
            @Suppress("DEPRECATION")
            return when (connectivityManager?.activeNetworkInfo?.type
                ?: return NONE) {
                ConnectivityManager.TYPE_MOBILE -> CELLULAR
                ConnectivityManager.TYPE_WIFI -> WIFI
                ConnectivityManager.TYPE_VPN -> VPN
                else -> NONE
            }
        }
    }

    /**
     * Reads the active network twice, so the two checks may see different networks if the connection
     * changes in between.
     */
    fun isWifiOrEthernet(): Boolean = getConnectType() == WIFI || isEthernet()

    /**
     * Uses the same API 29 split as getConnectType, because ConnectType has no Ethernet value.
     */
    private fun isEthernet(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_ETHERNET
        }
    }

    fun registerReceivers() {
        if (receiversRegistered) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A request with several transport types matches a network that has any one of them.
            val networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                .build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        } else {
            // Either action triggers the same full recompute, so a duplicate broadcast for one
            // change causes at most one notification.
            val intentFilter = IntentFilter().apply {
                addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }
            context.registerReceiver(networkBroadcastReceiver, intentFilter)
        }
        receiversRegistered = true
    }

    /**
     * Takes the same API branch as registerReceivers. Clearing the flag allows a later
     * re-register.
     */
    fun unregisterReceivers() {
        if (!receiversRegistered) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } else {
            context.unregisterReceiver(networkBroadcastReceiver)
        }
        receiversRegistered = false
    }

    /**
     * Runs after listeners and lastConnectedState are initialised. The list is still empty here,
     * so this only sets the baseline and notifies no one.
     */
    init {
        updateNetworkState(context)
    }

    private fun updateNetworkState(context: Context) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities == null) {
                false
            } else {
                // A VPN network counts as connected whenever the Wi-Fi radio is switched on, as
                // reported by isWifiEnabled, whatever network the VPN runs over.
                val preQWifiMobileState = if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    val connMgr = this.context.applicationContext.getSystemService(Context.WIFI_SERVICE)
                    (connMgr as? WifiManager)?.isWifiEnabled ?: false
                } else {
                    false
                }
                preQWifiMobileState ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
        } else {
            // The legacy path checks the Wi-Fi and Ethernet entries directly, not just the active
            // network, so either one being connected gives true.
            @Suppress("DEPRECATION")
            val wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            @Suppress("DEPRECATION")
            val ethernetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)
            wifiInfo?.isConnected == true || ethernetInfo?.isConnected == true
        }
        // Example: the baseline is true, then updates compute true, false, false. Listeners are
        // called once, with false.
        if (lastConnectedState != connected) {
            lastConnectedState = connected
            listeners.forEach {
                it.onNetworkConnectChanged(connected)
            }
        }
    }

    companion object {
        const val NONE = 0
        const val WIFI = 1
        const val CELLULAR = 2
        const val VPN = 3

        /**
         * Targets TYPE so it can annotate the Int return type of getConnectType.
         */
        @IntDef(NONE, WIFI, CELLULAR, VPN)
        @Target(AnnotationTarget.TYPE)
        annotation class ConnectType
    }

    /**
     * The value is the result computed by updateNetworkState, so it also covers the
     * VPN-with-Wi-Fi-on case.
     */
    interface WifiChangeListener {
        fun onNetworkConnectChanged(isWifiOrEthernet: Boolean)
    }
}
