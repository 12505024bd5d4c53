/*
 * Keeps the latest connectivity in a BehaviorSubject. init seeds it from the active network and
 * registers a default-network callback that pushes updates. Subscribers get the latest value and
 * then each change, with repeats dropped.
 */
package com.tordedor.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Watches the device's default network from the moment the application calls init(context):
 * getConnectedObservable() gives the current state and each change.
 */
object NetworkConnectionObserver {

    private lateinit var connectivityManager: ConnectivityManager
    private val connected = BehaviorSubject.create<Boolean>()

    @JvmStatic
    fun init(context: Context) {
        connectivityManager = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connected.onNext(isConnected())
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connected.onNext(true)
            }

            override fun onLost(network: Network) {
                // Another network may already be active when one is lost, so the state is read
                // again rather than set to false.
                connected.onNext(isConnected())
            }
        })
    }

    /**
     * Reads the manager directly, so a call before init throws on the uninitialised lateinit
     * field.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    @JvmStatic
    fun getConnectedObservable(): Observable<Boolean> = connected.distinctUntilChanged()
}
